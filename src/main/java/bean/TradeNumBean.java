/*
 * A public int type paired with a string value, with no logic.
 */
package bean;

public class TradeNumBean {
    public int type;
    public String value;
}
