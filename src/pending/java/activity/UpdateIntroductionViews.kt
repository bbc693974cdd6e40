package activity

import android.view.View

import bean.HttpResult
import bean.StrategyListBean

import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope

/**
 * 根据返回结果更新介绍区域的标题与 Markdown 内容。
 */
class UpdateIntroductionViews(
    private val activity: StrategyDetailsActivity,
    private val result: HttpResult<StrategyListBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var data = result.data
        var list = data?.introduction
        activity.infoList.clear()
        // A null introduction list clears infoList, so stale entries from an earlier result never
        // remain.
        activity.infoList.addAll(list ?: ArrayList())
        // At most three titles are shown, even when the introduction list is longer.
        var size = min(3, activity.infoList.size)
        var binding1 = activity.binding
        for (i in 0 until size) {
            when (i) {
                // Index i is always below size, which comes from infoList, a copy of list, so
                // get(i) stays in range; "???" only covers a null title.
                0 -> binding1.introductionText1.text = list?.get(0)?.title ?: "???"

                1 -> binding1.introductionText2.text = list?.get(1)?.title ?: "???"

                else -> binding1.introductionText3.text = list?.get(2)?.title ?: "???"
            }
        }
        // Sizes 1 to 3 show the container and that many text views; zero hides the whole
        // container.
        if (size == 1) {
            binding1.rgChoose.visibility = View.VISIBLE
            binding1.introductionText1.visibility = View.VISIBLE
            binding1.introductionText2.visibility = View.GONE
            binding1.introductionText3.visibility = View.GONE
        } else if (size == 2) {
            binding1.rgChoose.visibility = View.VISIBLE
            binding1.introductionText1.visibility = View.VISIBLE
            binding1.introductionText2.visibility = View.VISIBLE
            binding1.introductionText3.visibility = View.GONE
        } else if (size == 3) {
            binding1.rgChoose.visibility = View.VISIBLE
            binding1.introductionText1.visibility = View.VISIBLE
            binding1.introductionText2.visibility = View.VISIBLE
            binding1.introductionText3.visibility = View.VISIBLE
        } else {
            binding1.rgChoose.visibility = View.GONE
        }
        val listSize = activity.infoList.size
        // chooseIndex may be outside the new list after a refresh, so content is rendered only for
        // a valid index.
        if (activity.chooseIndex in 0..<listSize) {
            val markwon = Markwon.builder(activity)
                .usePlugin(HtmlPlugin.create())
                .usePlugin(GlideImagesPlugin.create(activity))
                .build()
            markwon.setMarkdown(
                activity.getTipView(activity.trendIndex),
                activity.infoList[activity.chooseIndex].content.orEmpty().trimIndent()
            )
        }
    }
}
