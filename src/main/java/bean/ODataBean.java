/*
 * Holds bid and ask lists of WDBean entries for an instrument, plus an order time. Both lists are
 * created empty, never replaced and returned directly, so callers fill and clear them through the
 * getters.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ODataBean extends StockIdBean {

    @NotNull
    private final List<WDBean> asks = new ArrayList<WDBean>();
    @NotNull
    private final List<WDBean> bids = new ArrayList<WDBean>();
    private long orderTime ;


    @NotNull
    public final List<WDBean> getAsks() {
        return this.asks;
    }

    @NotNull
    public final List<WDBean> getBids() {
        return this.bids;
    }

     public final long getOrderTime() {
        return orderTime;
    }

    public final void setOrderTime( long orderTime ) {
        this.orderTime = orderTime;
    }


}
