package event;

/**
 * Class with only a public no-argument constructor and no fields.
 */
public class TradePassEvent {
    public TradePassEvent() {
    }
}
