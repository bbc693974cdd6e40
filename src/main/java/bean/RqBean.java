/*
 * Holds a list of per-instrument entries. Each ListBean is a flat record of public fields:
 * identifiers, price, gain, and the margin, fee and surplus figures its fields name. There is no
 * logic, and list stays null until something assigns it.
 */
package bean;

import java.util.List;

public class RqBean {

    public static class ListBean {
        public double gain;
        public String instrument;
        public double latestPrice;
        public double maintenanceMarginRate;
        public String market;
        public String name;
        public double overnightMarginRate;
        public int precision;
        public int securityType;
        public double shortMarginFeeRate;
        public double shortMarginRate;
        public double shortSurplus;
        public String symbol;
    }

    public List<ListBean> list;
}
