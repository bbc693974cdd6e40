/*
 * Empty final class carrying no data; only its type is meaningful.
 */
package event;

public final class CounterLoginSuccessEvent {
}
