/*
 * Pairs two nullable DxBean values named hk2sh and hk2sz. It has the same layout as CnTotalBean
 * with different field names, and both values start null until set.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class HkTotalBean {


    @Nullable
    private DxBean hk2sh;
    @Nullable
    private DxBean hk2sz;

    @Nullable
    public final DxBean getHk2sh() {
        return this.hk2sh;
    }

    @Nullable
    public final DxBean getHk2sz() {
        return this.hk2sz;
    }

    public final void setHk2sh(@Nullable DxBean hk2sh) {
        this.hk2sh = hk2sh;
    }

    public final void setHk2sz(@Nullable DxBean hk2sz) {
        this.hk2sz = hk2sz;
    }
}
