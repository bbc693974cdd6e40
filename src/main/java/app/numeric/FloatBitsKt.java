/*
 * Reinterprets an int's raw bits as a float rather than doing a numeric cast.
 */
package app.numeric;

import kotlin.PublishedApi;

public final class FloatBitsKt {
    @PublishedApi
    public static final float bitsToFloat(int i) {
        return Float.intBitsToFloat(i);
    }
}
