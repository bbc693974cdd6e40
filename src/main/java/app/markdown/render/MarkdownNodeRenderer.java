package app.markdown.render;

import java.util.Set;

import org.commonmark.node.Node;

/**
 * Custom node renderer.
 * <p>
 * A renderer should handle the node types returned by {@link #getNodeTypes()} and render them in {@link #render}.
 */
public interface MarkdownNodeRenderer {
    /**
     * @return the node types that this renderer class will handle
     */
    Set<Class<? extends Node>> getNodeTypes();

    /**
     * Render the specified node.
     *
     * @param node the node to render
     */
    void render(Node node);
}
