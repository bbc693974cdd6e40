/*
 * Mutable holder of four nullable InOutBean values, each read and replaced on its own through a
 * matching getter and setter. Nothing is set at construction, so all four start null until a
 * setter runs. Callers must null-check every getter result before reading the amounts inside.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class AmountBean {

    @Nullable
    private InOutBean hk2sh;
    @Nullable
    private InOutBean hk2sz;
    @Nullable
    private InOutBean sh2hk;
    @Nullable
    private InOutBean sz2hk;

    @Nullable
    public final InOutBean getHk2sh() {
        return this.hk2sh;
    }

    @Nullable
    public final InOutBean getHk2sz() {
        return this.hk2sz;
    }

    @Nullable
    public final InOutBean getSh2hk() {
        return this.sh2hk;
    }

    @Nullable
    public final InOutBean getSz2hk() {
        return this.sz2hk;
    }

    public final void setHk2sh(@Nullable InOutBean hk2sh) {
        this.hk2sh = hk2sh;
    }

    public final void setHk2sz(@Nullable InOutBean hk2sz) {
        this.hk2sz = hk2sz;
    }

    public final void setSh2hk(@Nullable InOutBean sh2hk) {
        this.sh2hk = sh2hk;
    }

    public final void setSz2hk(@Nullable InOutBean sz2hk) {
        this.sz2hk = sz2hk;
    }
}
