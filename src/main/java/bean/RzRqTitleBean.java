/*
 * A parent node for the same expandable tree list, starting collapsed. getChildNode returns the
 * constructor's list as is and takes no copy, so later changes to that list also change this
 * node's children.
 */
package bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RzRqTitleBean extends BaseExpandNode {
    public String mTitle;
    private List<BaseNode> mList;

    public RzRqTitleBean(List<BaseNode> list, String nameStr) {
        mList = list;
        mTitle = nameStr;
        setExpanded(false);
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return mList;
    }
}
