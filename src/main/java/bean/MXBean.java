/*
 * Holds one trade record for an instrument. It combines the inherited identity values with a
 * nullable direction string, a price, a long time and a volume. copy returns a new instance
 * carrying the same identity and trade values.
 */
package bean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MXBean extends StockIdBean {

    @Nullable
    private String direction;
    private double tradePrice;
    /**
     * The time is a long, while the price and volume are doubles; all three start at zero until
     * set.
     */
    private long tradeTime ;
    private double tradeVolume;    

    /**
     * Copies the three identity values through the inherited getters and setters, then the four
     * trade fields. Any new field needs its own line here, or copies keep its default. The
     * direction string is shared by reference, which is harmless because Java strings are
     * immutable.
     */
    @NotNull
    public final MXBean copy() {


        MXBean result = new MXBean();

        result.setMarket(this.getMarket() );
        result.setSecurityType(this.getSecurityType() );
        result.setSymbol(this.getSymbol()  );

        result.setDirection(this.direction);
        result.setTradePrice(this.tradePrice);
        result.setTradeTime(this.tradeTime);
        result.setTradeVolume( this.tradeVolume );

        return result;
    }

    @Nullable
    public final String getDirection() {
        return this.direction;
    }

    public final double getTradePrice() {
        return this.tradePrice;
    }

    public final long getTradeTime() {
        return this.tradeTime;
    }

     public final double getTradeVolume() {
        return this.tradeVolume;
    }

    public final void setDirection(@Nullable String direction) {
        this.direction = direction;
    }

    public final void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public final void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public final void setTradeVolume(double tradeVolume ) {
        this.tradeVolume = tradeVolume;
    }


}
