/*
 * Carries one bidding snapshot for an instrument. It holds the identity values inherited from
 * StockIdBean plus eight numeric bidding values, each with a plain getter and setter. copy builds
 * an independent instance with the same values. The class is Serializable, so instances can go
 * through Java serialization; a field of a non-serializable type added later would make that fail
 * at runtime.
 */
package bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class BiddingBean extends StockIdBean implements Serializable {
    /**
     * All eight bidding fields are primitives that start at 0 (0.0, or 0L for the time) until a
     * setter runs, so an unset value looks the same as a real zero.
     */
    private double biddingAmount;
    private double biddingChg;
    private double biddingGain;
    private double biddingHigh;
    private double biddingLow;
    private double biddingPrice;
    private long biddingTime;
    private double biddingVolume;

    /**
     * Builds a new instance in two steps: first the three inherited identity values go through
     * their getters and setters, then each of the eight bidding fields is copied. A field added
     * later must also be copied here, or copies will quietly keep its default. The bidding fields
     * are primitives, so changing the copy afterwards leaves this instance unchanged.
     */
    @NotNull
    public final BiddingBean copy() {
        BiddingBean result = new BiddingBean();

        result.setMarket(this.getMarket());
        result.setSecurityType(this.getSecurityType());
        result.setSymbol(this.getSymbol());

        result.setBiddingTime(this.biddingTime);
        result.setBiddingPrice(this.biddingPrice);
        result.setBiddingGain(this.biddingGain);
        result.setBiddingChg(this.biddingChg);
        result.setBiddingHigh(this.biddingHigh);
        result.setBiddingLow(this.biddingLow);
        result.setBiddingVolume(this.biddingVolume);
        result.setBiddingAmount(this.biddingAmount);

        return result;
    }

    public final double getBiddingAmount() {
        return this.biddingAmount;
    }

    public final double getBiddingChg() {
        return this.biddingChg;
    }

    public final double getBiddingGain() {
        return this.biddingGain;
    }

    public final double getBiddingHigh() {
        return this.biddingHigh;
    }

    public final double getBiddingLow() {
        return this.biddingLow;
    }

    public final double getBiddingPrice() {
        return this.biddingPrice;
    }

    public final long getBiddingTime() {
        return this.biddingTime;
    }

    public final double getBiddingVolume() {
        return this.biddingVolume;
    }

    public final void setBiddingAmount(double biddingAmount) {
        this.biddingAmount = biddingAmount;
    }

    public final void setBiddingChg(double biddingChg) {
        this.biddingChg = biddingChg;
    }

    public final void setBiddingGain(double biddingGain) {
        this.biddingGain = biddingGain;
    }

    public final void setBiddingHigh(double biddingHigh) {
        this.biddingHigh = biddingHigh;
    }

    public final void setBiddingLow(double biddingLow) {
        this.biddingLow = biddingLow;
    }

    public final void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public final void setBiddingTime(long biddingTime) {
        this.biddingTime = biddingTime;
    }

    public final void setBiddingVolume(double biddingVolume) {
        this.biddingVolume = biddingVolume;
    }
}
