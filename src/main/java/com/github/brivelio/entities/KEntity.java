package com.github.brivelio.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One point of a chart: a candle (open/high/low/close), or a time-sharing point (price and
 * average price), with volume, amount and a time. Prices are kept as doubles; the IKEntity
 * getters hand them to the drawing code as floats. A null price or average is "no value".
 * Entities that only fill the empty slots of a chart carry FLAG_EMPTY (see obtainEmptyKEntity).
 */
public class KEntity implements IKEntity {

    /** Flag of a placeholder entity: charts and indicators skip it. */
    public static final int FLAG_EMPTY = 1;

    private long time;
    @Nullable
    private Double price;
    @Nullable
    private Double avgPrice;
    private double high;
    private double low;
    private double open;
    private double close;
    private double volume;
    private double amount;
    private int flag;

    public KEntity(long time, @Nullable Double price, @Nullable Double avgPrice, @Nullable Double high,
                   @Nullable Double low, @Nullable Double open, @Nullable Double close,
                   @Nullable Double volume, @Nullable Double amount, int flag) {
        this.time = time;
        this.price = price;
        this.avgPrice = avgPrice;
        this.high = orZero(high);
        this.low = orZero(low);
        this.open = orZero(open);
        this.close = orZero(close);
        this.volume = orZero(volume);
        this.amount = orZero(amount);
        this.flag = flag;
    }

    public KEntity(long time, @Nullable Double price, @Nullable Double avgPrice, @Nullable Double high,
                   @Nullable Double low, @Nullable Double open, @Nullable Double close,
                   @Nullable Double volume, @Nullable Double amount) {
        this(time, price, avgPrice, high, low, open, close, volume, amount, 0);
    }

    /** A placeholder that keeps a slot of the chart free; it has no values and is not drawn. */
    @NotNull
    public static KEntity obtainEmptyKEntity() {
        return new KEntity(0L, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, FLAG_EMPTY);
    }

    private static double orZero(@Nullable Double value) {
        return value == null ? 0.0 : value;
    }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }

    @Nullable
    public Double getPrice() { return price; }

    public void setPrice(@Nullable Double price) { this.price = price; }

    @Nullable
    public Double getAvgPrice() { return avgPrice; }

    public void setAvgPrice(@Nullable Double avgPrice) { this.avgPrice = avgPrice; }

    public double getHigh() { return high; }

    public double getLow() { return low; }

    public double getOpen() { return open; }

    public double getClose() { return close; }

    public double getVolume() { return volume; }

    public double getAmount() { return amount; }

    /** The time-sharing price, or the close when the entity has no price. */
    @Override
    public float getNowPrice() { return price != null ? price.floatValue() : (float) close; }

    @Override
    public void setNowPrice(double nowPrice) { this.price = nowPrice; }

    @Override
    public float getOpenPrice() { return (float) open; }

    @Override
    public void setOpenPrice(double openPrice) { this.open = openPrice; }

    @Override
    public float getClosePrice() { return (float) close; }

    @Override
    public void setClosePrice(double closePrice) { this.close = closePrice; }

    @Override
    public float getHighPrice() { return (float) high; }

    @Override
    public void setHighPrice(double highPrice) { this.high = highPrice; }

    @Override
    public float getLowPrice() { return (float) low; }

    @Override
    public void setLowPrice(double lowPrice) { this.low = lowPrice; }

    @Nullable
    @Override
    public Float getDotAvgPrice() { return avgPrice == null ? null : avgPrice.floatValue(); }

    @Override
    public void setDotAvgPrice(@Nullable Double dotAvgPrice) { this.avgPrice = dotAvgPrice; }

    @Override
    public float getDotVolume() { return (float) volume; }

    @Override
    public void setDotVolume(double dotVolume) { this.volume = dotVolume; }

    @Override
    public float getDotAmount() { return (float) amount; }

    @Override
    public void setDotAmount(double dotAmount) { this.amount = dotAmount; }

    @Override
    public long getDotTime() { return time; }

    @Override
    public void setDotTime(long dotTime) { this.time = dotTime; }

    @Override
    public int getDotFlag() { return flag; }

    @Override
    public void setDotFlag(int dotFlag) { this.flag = dotFlag; }
}
