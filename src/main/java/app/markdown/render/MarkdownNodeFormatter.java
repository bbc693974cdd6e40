package app.markdown.render;

import org.commonmark.node.Node;

/**
 * Formats a node either into a given Appendable or into a String.
 */
public interface MarkdownNodeFormatter {
    /**
     * Render the specified node to the output.
     *
     * @param node the node to render
     */
    void formatTo(Node node, Appendable output);

    /**
     * @param node the node to render
     * @return text result
     */
    String formatAsText(Node node);
}
