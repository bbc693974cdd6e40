/*
 * Pairs a nullable Cn2hkBean with a nullable Hk2cnBean. Both start null and are set and read
 * independently, with no checks.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class FlowBean {
    @Nullable
    private Cn2hkBean cn2hk;
    @Nullable
    private Hk2cnBean hk2cn;

    @Nullable
    public final Cn2hkBean getCn2hk() {
        return this.cn2hk;
    }

    @Nullable
    public final Hk2cnBean getHk2cn() {
        return this.hk2cn;
    }

    public final void setCn2hk(@Nullable Cn2hkBean cn2hk) {
        this.cn2hk = cn2hk;
    }

    public final void setHk2cn(@Nullable Hk2cnBean hk2cn) {
        this.hk2cn = hk2cn;
    }
}
