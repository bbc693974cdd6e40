/*
 * One data point in a series, made of a nullable date string plus four doubles named hk2sh, hk2sz,
 * shIndex and szIndex, each with a plain getter and setter. It has the same layout as CNLineBean
 * but carries a different set of values.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class HKLineBean {
    @Nullable
    private String date;
    /**
     * Each double stays 0.0 when its setter is never called, so a missing value reads as zero.
     */
    private double hk2sh;
    private double hk2sz;
    private double shIndex;
    private double szIndex;

    @Nullable
    public final String getDate() {
        return this.date;
    }

    public final double getHk2sh() {
        return this.hk2sh;
    }

    public final double getHk2sz() {
        return this.hk2sz;
    }

    public final double getShIndex() {
        return this.shIndex;
    }

    public final double getSzIndex() {
        return this.szIndex;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setHk2sh(double hk2sh) {
        this.hk2sh = hk2sh;
    }

    public final void setHk2sz(double hk2sz) {
        this.hk2sz = hk2sz;
    }

    public final void setShIndex(double shIndex) {
        this.shIndex = shIndex;
    }

    public final void setSzIndex(double szIndex) {
        this.szIndex = szIndex;
    }
}
