/*
 * Holds a content text, a link and a version string, plus an enforce flag. The three strings stay
 * null until set, and enforce stays false unless setEnforce(true) is called. No setter checks or
 * changes its value.
 */
package bean;

import org.jetbrains.annotations.Nullable;

public final class UpDataVBean {
    @Nullable
    private String content;
    private boolean enforce;
    @Nullable
    private String link;
    @Nullable
    private String version;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    /**
     * Uses the get prefix rather than is for this boolean.
     */
    public final boolean getEnforce() {
        return this.enforce;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    @Nullable
    public final String getVersion() {
        return this.version;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setEnforce(boolean enforce) {
        this.enforce = enforce;
    }

    public final void setLink(@Nullable String link) {
        this.link = link;
    }

    public final void setVersion(@Nullable String version) {
        this.version = version;
    }

}
