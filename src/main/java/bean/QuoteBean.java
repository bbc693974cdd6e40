/*
 * Carries the full quote for one instrument: the inherited market, security type and symbol plus
 * prices, share counts, ratios, price limits and optional bidding and warrant details. It is
 * filled through setters after one of the two constructors and read through the matching getters.
 * The one derived value, getVWAP, is worked out on each call from the stored amount and volume
 * rather than kept in a field, so it follows the latest setAmount and setVolume calls. Being
 * Serializable, it can be written with Java serialization together with its nested bidding and
 * warrant objects.
 */
package bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class QuoteBean extends StockIdBean implements Serializable {
    /**
     * Numerator of getVWAP, with volume as the denominator.
     */
    private double amount;
    private double amplitude;
    /**
     * Null until setBiddingInfo is called. Java serialization of this bean writes this object too,
     * so when it is non-null its class must be Serializable or writing fails.
     */
    @Nullable
    private BiddingBean biddingInfo;
    private double chg;
    private double close;
    @Nullable
    private String currency;
    private double dividend;
    private double dividendRate;
    private double floatShare;
    private double gain;
    private double high;
    private double high52w;
    @Nullable
    private String industryPlate;
    private double latestPrice;
    private long latestTime;
    /**
     * Starts at 1 rather than 0, so a bean never given a lot size still reports a non-zero value.
     */
    private int lotSize = 1;
    private double low;
    private double low52w;
    private double marketValue;
    @Nullable
    private String name;
    @Nullable
    private String noProfit = "";
    private double open;
    private double pb;
    private double peLyr;
    private double peStatic;
    private double peTtm;
    /**
     * Starts at 3 until setPrecision overrides it; nothing in this class rounds values with it.
     */
    private int precision = 3;
    private double priceDownLimited;
    private double priceUpLimited;
    private int securityStatus;
    @Nullable
    private String spreadTableCode;
    @Nullable
    private String tag;
    private double totalShares;
    private double turnover;
    private double volume;
    /**
     * Null until setWarrantInfo is called, and serialized along with the bean in the same way as
     * biddingInfo.
     */
    @Nullable
    private WarrantInfoBean warrantInfo;

    public final double getAmount() {
        return this.amount;
    }

    public final double getAmplitude() {
        return this.amplitude;
    }

    @Nullable
    public final BiddingBean getBiddingInfo() {
        return this.biddingInfo;
    }

    public final double getChg() {
        return this.chg;
    }

    public final double getClose() {
        return this.close;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    public final double getDividend() {
        return this.dividend;
    }

    public final double getDividendRate() {
        return this.dividendRate;
    }

    public final double getFloatShare() {
        return this.floatShare;
    }

    public final double getGain() {
        return this.gain;
    }

    public final double getHigh() {
        return this.high;
    }

    public final double getHigh52w() {
        return this.high52w;
    }

    @Nullable
    public final String getIndustryPlate() {
        return this.industryPlate;
    }

    public final double getLatestPrice() {
        return this.latestPrice;
    }

    public final long getLatestTime() {
        return this.latestTime;
    }

    public final int getLotSize() {
        return this.lotSize;
    }

    public final double getLow() {
        return this.low;
    }

    public final double getLow52w() {
        return this.low52w;
    }

    public final double getMarketValue() {
        return this.marketValue;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getNoProfit() {
        return this.noProfit;
    }

    public final double getOpen() {
        return this.open;
    }

    public final double getPb() {
        return this.pb;
    }

    public final double getPeLyr() {
        return this.peLyr;
    }

    public final double getPeStatic() {
        return this.peStatic;
    }

    public final double getPeTtm() {
        return this.peTtm;
    }

    public final int getPrecision() {
        return this.precision;
    }

    public final double getPriceDownLimited() {
        return this.priceDownLimited;
    }

    public final double getPriceUpLimited() {
        return this.priceUpLimited;
    }

    public final int getSecurityStatus() {
        return this.securityStatus;
    }

    @Nullable
    public final String getSpreadTableCode() {
        return this.spreadTableCode;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    public final double getTotalShares() {
        return this.totalShares;
    }

    public final double getTurnover() {
        return this.turnover;
    }

    // Volume-weighted average price; 0 when there is no volume
    public final double getVWAP() {
        // Worked example: amount 1500 and volume 100 give 15.0. A volume of 0 or below returns 0.0
        // before any division, so a zero volume never produces infinity or NaN.
        double tradedAmount;
        double tradedVolume = this.volume;
        if (tradedVolume > 0) {
            tradedAmount = this.amount;

        } else {
            return 0.0;
        }

        return tradedAmount / tradedVolume;
    }

    public final double getVolume() {
        return this.volume;
    }

    @Nullable
    public final WarrantInfoBean getWarrantInfo() {
        return this.warrantInfo;
    }

    /**
     * Changes the numerator of getVWAP from the next call on.
     */
    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setAmplitude(double amplitude) {
        this.amplitude = amplitude;
    }

    public final void setBiddingInfo(@Nullable BiddingBean biddingBean) {
        this.biddingInfo = biddingBean;
    }

    public final void setChg(double chg) {
        this.chg = chg;
    }

    public final void setClose(double close) {
        this.close = close;
    }

    public final void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    public final void setDividend(double dividend) {
        this.dividend = dividend;
    }

    public final void setDividendRate(double dividendRate) {
        this.dividendRate = dividendRate;
    }

    public final void setFloatShare(double floatShare) {
        this.floatShare = floatShare;
    }

    public final void setGain(double gain) {
        this.gain = gain;
    }

    public final void setHigh(double high) {
        this.high = high;
    }

    public final void setHigh52w(double high52w) {
        this.high52w = high52w;
    }

    public final void setIndustryPlate(@Nullable String industryPlate) {
        this.industryPlate = industryPlate;
    }

    public final void setLatestPrice(double latestPrice) {
        this.latestPrice = latestPrice;
    }

    public final void setLatestTime(long latestTime) {
        this.latestTime = latestTime;
    }

    public final void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public final void setLow(double low) {
        this.low = low;
    }

    public final void setLow52w(double low52w) {
        this.low52w = low52w;
    }

    public final void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setNoProfit(@Nullable String noProfit) {
        this.noProfit = noProfit;
    }

    public final void setOpen(double open) {
        this.open = open;
    }

    public final void setPb(double pb) {
        this.pb = pb;
    }

    public final void setPeLyr(double peLyr) {
        this.peLyr = peLyr;
    }

    public final void setPeStatic(double peStatic) {
        this.peStatic = peStatic;
    }

    public final void setPeTtm(double peTtm) {
        this.peTtm = peTtm;
    }

    public final void setPrecision(int precision) {
        this.precision = precision;
    }

    public final void setPriceDownLimited(double priceDownLimited) {
        this.priceDownLimited = priceDownLimited;
    }

    public final void setPriceUpLimited(double priceUpLimited) {
        this.priceUpLimited = priceUpLimited;
    }

    public final void setSecurityStatus(int securityStatus) {
        this.securityStatus = securityStatus;
    }

    public final void setSpreadTableCode(@Nullable String spreadTableCode) {
        this.spreadTableCode = spreadTableCode;
    }

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public final void setTotalShares(double totalShares) {
        this.totalShares = totalShares;
    }

    public final void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    /**
     * Changes the denominator of getVWAP; a value of 0 or less makes getVWAP return 0.0.
     */
    public final void setVolume(double volume) {
        this.volume = volume;
    }

    public final void setWarrantInfo(@Nullable WarrantInfoBean warrantInfoBean) {
        this.warrantInfo = warrantInfoBean;
    }

    /**
     * The implicit super() call first runs StockIdBean's no-argument constructor, which sets the
     * three identifiers to empty strings. The setters below then overwrite them with the
     * arguments, including null.
     */
    public QuoteBean(@Nullable String market, @Nullable String securityType, @Nullable String symbol) {
        this.setMarket(market);
        this.setSecurityType(securityType);
        this.setSymbol(symbol);
    }

    /**
     * Declared explicitly because the three-argument constructor removes Java's default one. It
     * leaves no identifier null, so getInstrument does not contain the text null unless a setter
     * later stores null.
     */
    public QuoteBean() {
        this.setMarket("");
        this.setSecurityType("");
        this.setSymbol("");
    }
}
