/*
 * Mutable pair of an int num and a double price, both zero until set.
 */
package bean;

public final class PriceGearBean {
    private int num;
    private double price;

    public final int getNum() {
        return this.num;
    }

    public final double getPrice() {
        return this.price;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setPrice(double price) {
        this.price = price;
    }
}
