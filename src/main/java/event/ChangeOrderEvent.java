/*
 * Mutable holder for a single public symbol string field, initially null.
 */
package event;

public class ChangeOrderEvent {
    public ChangeOrderEvent() {
    }

    public String symbol;//交易代码
}
