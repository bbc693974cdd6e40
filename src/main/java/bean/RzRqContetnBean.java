/*
 * A leaf node for an expandable tree list. It holds one text in content, starts collapsed, and
 * returns null from getChildNode, so it has no children to expand.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RzRqContetnBean extends BaseExpandNode {

    public String content;

    public RzRqContetnBean(String nameStr) {
        content = nameStr;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
