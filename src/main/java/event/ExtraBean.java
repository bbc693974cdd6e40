/*
 * Mutable holder for one nullable link string, read and written through accessor methods.
 */
package event;

import org.jetbrains.annotations.Nullable;

public final class ExtraBean {
    @Nullable
    private String link;

    @Nullable
    public final String getLink() {
        return this.link;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }
}
