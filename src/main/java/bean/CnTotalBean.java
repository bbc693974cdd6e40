/*
 * Pairs two nullable DxBean values named sh2hk and sz2hk, each replaced on its own by its setter
 * and null until set.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class CnTotalBean {
    @Nullable
    private DxBean sh2hk;
    @Nullable
    private DxBean sz2hk;

    @Nullable
    public final DxBean getSh2hk() {
        return this.sh2hk;
    }

    @Nullable
    public final DxBean getSz2hk() {
        return this.sz2hk;
    }

    public final void setSh2hk(@Nullable DxBean sh2hk) {
        this.sh2hk = sh2hk;
    }

    public final void setSz2hk(@Nullable DxBean sz2hk) {
        this.sz2hk = sz2hk;
    }
}
