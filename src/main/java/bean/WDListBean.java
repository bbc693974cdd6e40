/*
 * Holds ask and bid lists of WDBean entries for one instrument, with its latest price and close.
 * Both lists are nullable and stored by reference, so readers must handle null, and later changes
 * to a passed list show up here.
 */
package bean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WDListBean extends StockIdBean {
    @Nullable
    private List<WDBean> ask;
    @Nullable
    private List<WDBean> bid;
    private double close;
    private double latestPrice;


    @Nullable
    public final List<WDBean> getAsk() {
        return this.ask;
    }

    @Nullable
    public final List<WDBean> getBid() {
        return this.bid;
    }

    public final double getClose() {
        return this.close;
    }

    public final double getLatestPrice() {
        return this.latestPrice;
    }

    public final void setAsk(@Nullable List<WDBean> ask) {
        this.ask = ask;
    }

    public final void setBid(@Nullable List<WDBean> bid) {
        this.bid = bid;
    }

    public final void setClose(double close) {
        this.close = close;
    }

    public final void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    /**
     * The only constructor, so identifiers come up front. The implicit super() first sets them to
     * empty strings, then the setters overwrite them.
     */
    public WDListBean(@Nullable String market, @Nullable String securityType, @Nullable String symbol) {
        this.setMarket(market);
        this.setSecurityType(securityType);
        this.setSymbol(symbol);
    }
}
