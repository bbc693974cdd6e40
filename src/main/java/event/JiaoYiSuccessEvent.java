/*
 * Holds a market code and a trade type as public, mutable int fields.
 */
package event;

public class JiaoYiSuccessEvent {
    public int market;
    public int tradeType;

    public JiaoYiSuccessEvent(int market, int tradeType) {
        this.market = market;
        this.tradeType = tradeType;
    }
}
