/*
 * Toggles the like state of the first comment in CommentListFragment's adapter data whose id
 * equals commentId, then refreshes only that row. Liking plays a "+1" animation at the view and
 * adds one to the count.
 */
package fragment

import android.view.View
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

/**
 * 点赞操作
 */
internal class LikeToggleAction(
    private val fragment: CommentListFragment,
    private val commentId: Int,
    private val view: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.commentAdapter.data.forEachIndexed { index, comment ->
            if (comment.id == commentId) {
                // Only 0 counts as not liked; any other value takes the unlike branch and is reset
                // to 0.
                if (comment.isFabulous == 0) {
                    // 显示点赞动画
                    fragment.goodView.showText("+1", fragment.requireContext().getColor(R.color.V3), 14)
                    fragment.goodView.showAt(view)
                    comment.isFabulous = 1
                    comment.fabulousNum += 1
                } else {
                    // Floors the count at zero, so a count of 0 stays 0 instead of becoming -1.
                    comment.fabulousNum = if (comment.fabulousNum - 1 < 0) 0 else comment.fabulousNum - 1
                    comment.isFabulous = 0
                }
                fragment.commentAdapter.notifyItemChanged(index)
                // Returns from invoke on the first match, so later comments with the same id stay
                // unchanged.
                return
            }
        }
    }
}
