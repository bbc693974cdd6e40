/*
 * Defines four market identifier strings as compile-time constants, so uses compare against these
 * exact values.
 */
package com.github.brivelio.childchart.base;

import org.jetbrains.annotations.NotNull;

public final class MarketCodes {

   @NotNull
   public static final String MARKET_HKEX = "HKEX";
   @NotNull
   public static final String MARKET_US = "US";
   @NotNull
   public static final String MARKET_SSE = "SSE";
   @NotNull
   public static final String MARKET_SZSE = "SZSE";
}
