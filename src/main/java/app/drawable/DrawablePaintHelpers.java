/*
 * Final class with only a private constructor, so it can never be instantiated.
 */
package app.drawable;

public final class DrawablePaintHelpers {
    private DrawablePaintHelpers() {
    }
}
