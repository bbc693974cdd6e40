/*
 * Keeps each indicator's parameters as one comma-separated string constant, with a shared instance
 * behind a private constructor.
 */
package com.github.brivelio;

import org.jetbrains.annotations.NotNull;

public final class IndicatorParams {

    /**
     * MA and EMA list the same six periods, and the BOLL, MACD and KDJ values match the numbers in
     * parentheses in IndicatorNames.
     */
    @NotNull
    public static final String maPeriods = "5,10,20,30,60,120";
    @NotNull
    public static final String emaPeriods = "5,10,20,30,60,120";
    @NotNull
    public static final String bollParams = "20,2";
    @NotNull
    public static final String macdParams = "12,26,9";
    @NotNull
    public static final String kdjParams = "9,3,3";
    @NotNull
    public static final String rsiPeriods = "6,12,24";

    @NotNull
    public static final String noParams = "";

    @NotNull
    public static final IndicatorParams instance = new IndicatorParams();

    private IndicatorParams() {
    }
}
