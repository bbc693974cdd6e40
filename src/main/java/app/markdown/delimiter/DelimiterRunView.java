/*
 * Read-only view of a delimiter run: whether it can open or close, and its current versus original
 * length.
 */
package app.markdown.delimiter;

public interface DelimiterRunView {
    boolean isCanOpen();

    boolean isCanClose();

    int length();

    int getOriginalLength();
}
