/*
 * Appends one fetched page of IPO rows to the fragment's list, keeping fragment.items, the adapter
 * and fragment.page in step. The scope argument is unused.
 */
package fragment

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

internal class AppendPageListTask(
    private val res: HttpResult<PageListBean<IPOBean>>,
    private val fragment: IpoListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = res.data?.list
        // A null or empty page ends load-more and returns without advancing page.
        if (list.isNullOrEmpty()) {
            fragment.adapter.loadMoreModule.loadMoreEnd()
            return
        }
        //添加list
        val items = fragment.items
        val adapter = fragment.adapter
        // With five items, index is 4. With no items, index is -1, and the isNotEmpty guard below
        // skips it.
        val index = items.size - 1
        if (items.isNotEmpty()) {
            val item = items[index]
            //把底边的结束文案删除掉
            if (item.type == 3) {
                item.isShowBottom = false
                adapter.notifyItemChanged(index, R.id.M0)
            }
        }
        list.forEach {
            it.type = 3
            items.add(it)
        }
        adapter.addData(list)
        adapter.loadMoreModule.loadMoreComplete()
        fragment.page = fragment.page + 1
    }
}
