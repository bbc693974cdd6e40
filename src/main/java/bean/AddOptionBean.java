/*
 * Holds one nullable option id, which the constructor fixes for good; there is no setter to change
 * it.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class AddOptionBean {
    @Nullable
    private final String optionId;

    public AddOptionBean(@Nullable String optionId) {
        this.optionId = optionId;
    }

    @Nullable
    public final String getOptionId() {
        return this.optionId;
    }
}
