/*
 * One data point in a series, made of a nullable date string and three doubles, all mutable
 * through plain setters. Cn2hkBean keeps a list of these as its kline field.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class CNLineBean {
    @Nullable
    private String date;
    /**
     * The doubles stay 0.0 when no setter is called.
     */
    private double hkIndex;
    private double sh2hk;
    private double sz2hk;

    @Nullable
    public final String getDate() {
        return this.date;
    }

    public final double getHkIndex() {
        return this.hkIndex;
    }

    public final double getSh2hk() {
        return this.sh2hk;
    }

    public final double getSz2hk() {
        return this.sz2hk;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setHkIndex(double hkIndex) {
        this.hkIndex = hkIndex;
    }

    public final void setSh2hk(double sh2hk) {
        this.sh2hk = sh2hk;
    }

    public final void setSz2hk(double sz2hk) {
        this.sz2hk = sz2hk;
    }
}
