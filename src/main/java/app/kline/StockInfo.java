/*
 * Chart period choices, each pairing a display label, a position index, a numeric code, and a
 * period length in milliseconds.
 */
package app.kline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StockInfo {
    /**
     * Duration is the period in milliseconds, e.g. day is 24 × 60 × 60 × 1000 = 86400000. Month
     * assumes 30 days and year 365 days.
     */
    K1("day", 0, 1, 86400000L),
    K7("week", 1, 7, 604800000L),
    K30("month", 2, 30, 2592000000L),
    K365("year", 3, 365, 31536000000L),
    /**
     * Minute periods use codes 10 to 14, not their minute counts, while index continues from 4 to
     * 8 in declaration order.
     */
    K10("1min", 4, 10, 60000L),
    K11("5min", 5, 11, 300000L),
    K12("15min", 6, 12, 900000L),
    K13("30min", 7, 13, 1800000L),
    K14("60min", 8, 14, 3600000L);

    @NotNull
    private static final EnumEntries<StockInfo> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String label;
    private final int index;
    private final long duration;
    private final int value;

    StockInfo(String label, int index, int value, long duration) {
        this.label = label;
        this.index = index;
        this.value = value;
        this.duration = duration;
    }

    @NotNull
    public static EnumEntries<StockInfo> getEntries() {
        return ENTRIES;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getValue() {
        return this.value;
    }
}
