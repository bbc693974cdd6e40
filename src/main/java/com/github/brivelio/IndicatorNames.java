/*
 * Keeps indicator display labels as string constants, some with their parameters in parentheses;
 * the private constructor leaves only the shared instance.
 */
package com.github.brivelio;

import org.jetbrains.annotations.NotNull;

public final class IndicatorNames {

    @NotNull
    public static final String maName = "MA";
    @NotNull
    public static final String emaName = "EMA";
    @NotNull
    public static final String bollName = "BOLL(20,2)";
    @NotNull
    public static final String macdName = "MACD(12,26,9)";
    @NotNull
    public static final String kdjName = "KDJ(9,3,3)";

    @NotNull
    public static final IndicatorNames instance = new IndicatorNames();

    private IndicatorNames() {
    }
}
