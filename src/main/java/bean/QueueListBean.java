/*
 * Groups the buy and sell QueueBean lists for one instrument. Both lists are created empty and are
 * final, so they are never null; callers add to the returned lists in place.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QueueListBean extends StockIdBean {
    @NotNull
    private final List<QueueBean> buy = new ArrayList<>();
    @NotNull
    private final List<QueueBean> sell = new ArrayList<>();

    @NotNull
    public final List<QueueBean> getBuy() {
        return this.buy;
    }

    @NotNull
    public final List<QueueBean> getSell() {
        return this.sell;
    }
}
