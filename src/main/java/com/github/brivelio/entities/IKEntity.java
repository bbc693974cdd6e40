/*
 * Declares read and write access to one candle's prices, average, volume, amount, time and flag.
 * Getters return float while setters take double, leaving the narrowing to each implementation.
 */
package com.github.brivelio.entities;

import org.jetbrains.annotations.Nullable;

/**
 * K柱对象接口
 */
public interface IKEntity {

    /**
     * 当前价
     */
    float getNowPrice();

    void setNowPrice(double nowPrice);

    /**
     * 开盘价
     */
    float getOpenPrice();

    void setOpenPrice(double openPrice);

    /**
     * 收盘价
     */
    float getClosePrice();

    void setClosePrice(double closePrice);

    /**
     * 最高价
     */
    float getHighPrice();

    void setHighPrice(double highPrice);

    /**
     * 最低价
     */
    float getLowPrice();

    void setLowPrice(double lowPrice);

    /**
     * 均价
     */
    @Nullable
    Float getDotAvgPrice();

    /**
     * Null is accepted here and may come back from getDotAvgPrice, so readers must handle a
     * missing average.
     */
    void setDotAvgPrice(@Nullable Double dotAvgPrice);

    /**
     * 交易量
     */
    float getDotVolume();

    void setDotVolume(double dotVolume);

    /**
     * 成交额
     */
    float getDotAmount();

    void setDotAmount(double dotAmount);

    /**
     * 交易时间
     */
    long getDotTime();

    /**
     * Time is the only field kept as a long on both the read and write side.
     */
    void setDotTime(long dotTime);

    /**
     * 标志
     */
    int getDotFlag();

    /**
     * 设置标志
     */
    void setDotFlag(int dotFlag);
}
