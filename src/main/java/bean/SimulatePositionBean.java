/*
 * Describes one simulated holding: quantities, prices, profit figures, and margin and financing
 * values, on top of the identifiers, quote lookup and flags inherited from StockBaseBean. It can
 * only be built through the fourteen-argument constructor, which also gives fixed starting values
 * to the five fields it does not take as arguments; setters change any field afterwards. Many
 * numeric fields are boxed and nullable, so check for null before reading one into a primitive.
 */
package bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SimulatePositionBean extends StockBaseBean implements Serializable {
    @Nullable
    private Double ableNum;
    /**
     * Prices are kept as text here while latestPrice is a Double; this class does no parsing
     * between the two.
     */
    @Nullable
    private String avgPrice;
    @Nullable
    private String costPrice;
    @Nullable
    private String currency;
    private int direction;
    /**
     * Both flags are Integer, not boolean. The constructor sets them to 0, and only their setters
     * change them.
     */
    @Nullable
    private Integer isFinance;
    @Nullable
    private Integer isMargin;
    @Nullable
    private Double latestPrice;
    private int margin;
    @Nullable
    private Double marketValue;
    @Nullable
    private String name;
    private int precision;
    @Nullable
    private Double profit;
    @Nullable
    private Double profitRate;
    @Nullable
    private String time;
    @Nullable
    private Double totalNum;
    @Nullable
    private Double tradeFinance;
    private int tradeType;
    @Nullable
    private Double unsettledInterest;

    @Nullable
    public final Double getAbleNum() {
        return this.ableNum;
    }

    @Nullable
    public final String getAvgPrice() {
        return this.avgPrice;
    }

    @Nullable
    public final String getCostPrice() {
        return this.costPrice;
    }

    @Nullable
    public final String getCurrency() {
        return this.currency;
    }

    public final int getDirection() {
        return this.direction;
    }

    @Nullable
    public final Double getLatestPrice() {
        return this.latestPrice;
    }

    public final int getMargin() {
        return this.margin;
    }

    @Nullable
    public final Double getMarketValue() {
        return this.marketValue;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final int getPrecision() {
        return this.precision;
    }

    @Nullable
    public final Double getProfit() {
        return this.profit;
    }

    @Nullable
    public final Double getProfitRate() {
        return this.profitRate;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    @Nullable
    public final Double getTotalNum() {
        return this.totalNum;
    }

    @Nullable
    public final Double getTradeFinance() {
        return this.tradeFinance;
    }

    public final int getTradeType() {
        return this.tradeType;
    }

    @Nullable
    public final Double getUnsettledInterest() {
        return this.unsettledInterest;
    }

    /**
     * Returns the boxed flag. Unboxing it to int throws NullPointerException if setFinance(null)
     * was called.
     */
    @Nullable
    public final Integer isFinance() {
        return this.isFinance;
    }

    @Nullable
    public final Integer isMargin() {
        return this.isMargin;
    }

    public final void setAbleNum(@Nullable Double ableNum) {
        this.ableNum = ableNum;
    }

    public final void setAvgPrice(@Nullable String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public final void setCostPrice(@Nullable String costPrice) {
        this.costPrice = costPrice;
    }

    public final void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Sets the flag that isFinance() returns.
     */
    public final void setFinance(@Nullable Integer isFinance) {
        this.isFinance = isFinance;
    }

    public final void setLatestPrice(@Nullable Double latestPrice) {
        this.latestPrice = latestPrice;
    }

    /**
     * Sets margin, not isMargin. A call such as setMargin(1) with an int argument resolves to this
     * overload; only an Integer argument reaches the setMargin further down, which sets isMargin.
     */
    public final void setMargin(int margin) {
        this.margin = margin;
    }

    public final void setMarketValue(@Nullable Double marketValue) {
        this.marketValue = marketValue;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPrecision(int precision) {
        this.precision = precision;
    }

    public final void setProfit(@Nullable Double profit) {
        this.profit = profit;
    }

    public final void setProfitRate(@Nullable Double profitRate) {
        this.profitRate = profitRate;
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
    }

    public final void setTotalNum(@Nullable Double totalNum) {
        this.totalNum = totalNum;
    }

    public final void setTradeFinance(@Nullable Double tradeFinance) {
        this.tradeFinance = tradeFinance;
    }

    public final void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public final void setUnsettledInterest(@Nullable Double unsettledInterest) {
        this.unsettledInterest = unsettledInterest;
    }

    /**
     * Despite the shared name, this overload writes isMargin. Pass an Integer object, for example
     * Integer.valueOf(1), to reach it; a plain int literal selects setMargin(int) instead.
     */
    public final void setMargin(@Nullable Integer isMargin) {
        this.isMargin = isMargin;
    }

    /**
     * No identifiers are passed in. The implicit super() chain leaves market, security type and
     * symbol as empty strings, so they must be set afterwards for getInstrument, and the quote
     * lookup that uses it, to name this holding.
     */
    public SimulatePositionBean(@Nullable String avgPrice, @Nullable String costPrice, @Nullable String currency, int direction, @Nullable Double ableNum, @Nullable Double latestPrice, int margin, @Nullable Double marketValue, @Nullable String name, int precision, @Nullable Double profit, @Nullable Double profitRate, @Nullable Double totalNum, int tradeType) {
        this.avgPrice = avgPrice;
        this.costPrice = costPrice;
        this.currency = currency;
        this.direction = direction;
        this.ableNum = ableNum;
        this.latestPrice = latestPrice;
        this.margin = margin;
        this.marketValue = marketValue;
        this.name = name;
        this.precision = precision;
        this.profit = profit;
        this.profitRate = profitRate;
        this.totalNum = totalNum;
        this.tradeType = tradeType;
        // The fields not taken as arguments get fixed starting values: 0 for both flags, 0.0 for
        // the two money fields and an empty string for time, so none of them starts null.
        this.isFinance = 0;
        this.isMargin = 0;
        this.tradeFinance = 0.0;
        this.unsettledInterest = 0.0;
        this.time = "";
    }
}
