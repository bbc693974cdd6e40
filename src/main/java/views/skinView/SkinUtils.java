/*
 * Declares an empty final class with no fields or methods.
 */
package views.skinView;

public final class SkinUtils {
}
