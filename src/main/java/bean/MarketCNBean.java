/*
 * Top of a nested holder tree made of a nullable AmountBean and a nullable FlowBean. Each is null
 * until set, so callers must check every level as they walk down.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class MarketCNBean {
    @Nullable
    private AmountBean amount;
    @Nullable
    private FlowBean flow;

    @Nullable
    public final AmountBean getAmount() {
        return this.amount;
    }

    @Nullable
    public final FlowBean getFlow() {
        return this.flow;
    }

    public final void setAmount(@Nullable AmountBean amount) {
        this.amount = amount;
    }

    public final void setFlow(@Nullable FlowBean flow) {
        this.flow = flow;
    }
}
