/*
 * Non-instantiable final class whose private constructor is its only member.
 */
package app.util;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
