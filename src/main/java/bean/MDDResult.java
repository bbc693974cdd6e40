/*
 * Immutable result of four values set once by the constructor: a double mdd and three ints for a
 * start index, an end index and a duration in days. There are only getters, so a result cannot
 * change after it is built.
 */
package bean;

public final class MDDResult {
    private final double mdd;
    private final int startIndex;
    private final int endIndex;
    private final int durationDays;

    public MDDResult(double mdd, int startIndex, int endIndex, int durationDays) {
        this.mdd = mdd;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.durationDays = durationDays;
    }

    public final int getDurationDays() {
        return this.durationDays;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final double getMdd() {
        return this.mdd;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }
}
