/*
 * Mutable holder of three doubles named d5, d20 and d60, each starting at 0.0. CnTotalBean and
 * HkTotalBean use it for their entries.
 */
package bean;

public final class DxBean {
    private double d20;
    private double d5;
    private double d60;

    public final double getD20() {
        return this.d20;
    }

    public final double getD5() {
        return this.d5;
    }

    public final double getD60() {
        return this.d60;
    }

    public final void setD20(double d20) {
        this.d20 = d20;
    }

    public final void setD5(double d5) {
        this.d5 = d5;
    }

    public final void setD60(double d60) {
        this.d60 = d60;
    }
}
