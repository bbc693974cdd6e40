/*
 * Identifies an instrument by market, security type and symbol, and joins market and symbol into
 * the instrument key that StockBaseBean's quote lookup uses. It extends SelectBean, so every bean
 * built on it also carries the selected flag.
 */
package bean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StockIdBean extends SelectBean implements Serializable {
    @Nullable
    private String market;
    @Nullable
    private String securityType;
    @Nullable
    private String symbol;

    @NotNull
    public final String getInstrument() {

        // Example: market US and symbol ABC give US|ABC; security type plays no part. A null field
        // appears as the text null, following Java string concatenation.
        return this.market + "|" + this.symbol;
    }

    @Nullable
    public final String getMarket() {
        return this.market;
    }

    @Nullable
    public final String getSecurityType() {
        return this.securityType;
    }

    @Nullable
    public final String getSymbol() {
        return this.symbol;
    }

    public final void setMarket(@Nullable String market) {
        this.market = market;
    }

    public final void setSecurityType(@Nullable String securityType) {
        this.securityType = securityType;
    }

    public final void setSymbol(@Nullable String symbol) {
        this.symbol = symbol;
    }

    public StockIdBean(@Nullable String market, @Nullable String securityType, @Nullable String symbol) {
        this.market = market;
        this.securityType = securityType;
        this.symbol = symbol;
    }

    public StockIdBean() {
        this.market = "";
        this.securityType = "";
        this.symbol = "";
    }

}
