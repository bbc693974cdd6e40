/*
 * Non-instantiable final class whose private constructor is its only member.
 */
package app.eventbus.android;

public final class EventBusStaticHelper {
    private EventBusStaticHelper() {
    }
}
