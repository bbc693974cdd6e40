/*
 * Adds display and status fields to the instrument identity from StockIdBean, plus a quote lookup.
 * The lookup returns the quote stored on the bean if there is one, otherwise the one the shared
 * QuoteCache holds for the same instrument key. greyFlag starts at 3 rather than null.
 */
package bean;

import app.QuoteCache;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public class StockBaseBean extends StockIdBean implements Serializable {
    private int chartColorStatus;
    @Nullable
    private Integer greyFlag = 3;
    @Nullable
    private String id;
    private boolean isDelay;
    @Nullable
    private QuoteBean quote;

    public final int getChartColorStatus() {
        return this.chartColorStatus;
    }

    @Nullable
    public final Integer getGreyFlag() {
        return this.greyFlag;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    // Falls back to the cached quote for this instrument when none is set
    @Nullable
    public final QuoteBean getQuote() {
        // The cache key is getInstrument(), the market and symbol joined by a vertical bar, so
        // both must be set before the lookup uses the intended key.
        QuoteBean quoteBean = this.quote;
        return quoteBean == null ? QuoteCache.INSTANCE.getQuote(this.getInstrument()) : quoteBean;
    }

    public final boolean isDelay() {
        return this.isDelay;
    }

    public final void setChartColorStatus(int chartColorStatus) {
        this.chartColorStatus = chartColorStatus;
    }

    public final void setDelay(boolean isDelay) {
        this.isDelay = isDelay;
    }

    public final void setGreyFlag(@Nullable Integer greyFlag) {
        this.greyFlag = greyFlag;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }


}
