/*
 * A flat record of public numeric fields with no logic, each 0 until assigned.
 */
package bean;

public class WarnDetailsBean {
    public int account;
    public double dayDecline;
    public double dayGain;
    public int id;
    public double latestPrice;
    public double nowGain;
    //价格超过
    public double targetHigh;
    //价格低于
    public double targetLow;
}
