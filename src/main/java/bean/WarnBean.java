/*
 * Keeps upward and downward targets for one instrument, each given both as a price and as a gain.
 * All are nullable strings that are not parsed or checked here. The class adds a name to what
 * StockBaseBean provides, including the quote lookup by instrument key, so the current quote and
 * the targets can be read from the same object.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class WarnBean extends StockBaseBean {
    @Nullable
    private String name;
    /**
     * Gain and price targets are separate fields; setting one does not update the other.
     */
    @Nullable
    private String targetDownGain;
    @Nullable
    private String targetDownPrice;
    @Nullable
    private String targetUpGain;
    @Nullable
    private String targetUpPrice;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getTargetDownGain() {
        return this.targetDownGain;
    }

    @Nullable
    public final String getTargetDownPrice() {
        return this.targetDownPrice;
    }

    @Nullable
    public final String getTargetUpGain() {
        return this.targetUpGain;
    }

    @Nullable
    public final String getTargetUpPrice() {
        return this.targetUpPrice;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setTargetDownGain(@Nullable String targetDownGain) {
        this.targetDownGain = targetDownGain;
    }

    public final void setTargetDownPrice(@Nullable String targetDownPrice) {
        this.targetDownPrice = targetDownPrice;
    }

    public final void setTargetUpGain(@Nullable String targetUpGain) {
        this.targetUpGain = targetUpGain;
    }

    public final void setTargetUpPrice(@Nullable String targetUpPrice) {
        this.targetUpPrice = targetUpPrice;
    }

}
