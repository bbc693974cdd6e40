/*
 * Pairs an integer level with a nullable type string through plain getters and setters. The level
 * starts at -1, not 0, and keeps that value until setLevel is called.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class QuoteCardBean {
    private int level = -1;
    @Nullable
    private String type;

    public final int getLevel() {
        return this.level;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

}
