/*
 * Holds one snapshot of an instrument's price and volume figures on top of the market, security
 * type and symbol it inherits from StockIdBean. Callers fill it through the setters and read it
 * through the getters, and copy() returns a separate instance so one snapshot can change without
 * touching another. Unlike QuoteBean, which works VWAP out from amount and volume, this class
 * keeps VWAP as a plain field that only setVWAP changes.
 */
package bean;

import org.jetbrains.annotations.NotNull;

public final class QDataBean extends StockIdBean {
    private double open;
    private double low;
    private double close;
    private double amount;
    private double latestPrice;
    private double high;
    private double volume;
    private long latestTime;
    private double VWAP;

    @NotNull
    public final QDataBean copy() {
        QDataBean qDataBean = new QDataBean();
        qDataBean.setMarket(this.getMarket());
        qDataBean.setSecurityType(this.getSecurityType());
        qDataBean.setSymbol(this.getSymbol());
        qDataBean.latestTime = this.latestTime;
        qDataBean.latestPrice = this.latestPrice;
        qDataBean.high = this.high;
        qDataBean.open = this.open;
        qDataBean.low = this.low;
        qDataBean.close = this.close;
        qDataBean.volume = this.volume;
        qDataBean.amount = this.amount;
        qDataBean.VWAP = this.VWAP;
        return qDataBean;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final double getClose() {
        return this.close;
    }

    public final double getHigh() {
        return this.high;
    }

    public final double getLatestPrice() {
        return this.latestPrice;
    }

    public final long getLatestTime() {
        return this.latestTime;
    }

    public final double getLow() {
        return this.low;
    }

    public final double getOpen() {
        return this.open;
    }

    public final double getVWAP() {
        return this.VWAP;
    }

    public final double getVolume() {
        return this.volume;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setClose(double close) {
        this.close = close;
    }

    public final void setHigh(double high) {
        this.high = high;
    }

    public final void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    public final void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public final void setLow(double low) {
        this.low = low;
    }

    public final void setOpen(double open) {
        this.open = open;
    }

    public final void setVWAP(double vwap) {
        this.VWAP = vwap;
    }

    public final void setVolume(double volume) {
        this.volume = volume;
    }

}
