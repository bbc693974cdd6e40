/*
 * Mutable pair of doubles, amtRemain and netIn, each starting at 0.0; AmountBean holds four of
 * these.
 */
package bean;

public final class InOutBean {
    private double amtRemain;
    private double netIn;

    public final double getAmtRemain() {
        return this.amtRemain;
    }

    public final double getNetIn() {
        return this.netIn;
    }

    public final void setAmtRemain(double amtRemain) {
        this.amtRemain = amtRemain;
    }

    public final void setNetIn(double netIn) {
        this.netIn = netIn;
    }
}
