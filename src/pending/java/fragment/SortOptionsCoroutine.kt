package fragment

import app.OptionsCache

import com.dratebex.R

import event.OptionEditEvent

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

/**
 * Applies new sort values from sortMap to the visible list and the cache, then posts an edit
 * event.
 */
internal class SortOptionsCoroutine(
    private val fragment: OptionListFragment,
    private val sortMap: HashMap<String, Int>,
    private val entryId: String,
    private val entrySortList: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        val optionList = fragment.binding.optionView.optionAdapter.data
        val optionSize = optionList.size
        var entryPosition = -1
        (0 until optionSize).forEach { index ->
            optionList[index].putSort = sortMap[optionList[index].id ?: "0"] ?: 0
            if (optionList[index].id == entryId) {
                entryPosition = index
            }
        }
        if (entrySortList.isNotEmpty()) {
            // A pinned entry moves to the top, otherwise the whole list is re-sorted
            if (entryPosition in 0..optionList.lastIndex) {
                fragment.binding.optionView.optionAdapter.notifyItemChanged(entryPosition, R.id.Bg)
                // A positive sort moves the single entry to index 0 instead of re-sorting the
                // whole list.
                if (optionList[entryPosition].putSort > 0) {
                    val cpOption = optionList[entryPosition]
                    fragment.binding.optionView.optionAdapter.removeAt(entryPosition)
                    fragment.binding.optionView.optionAdapter.addData(0, cpOption)
                } else {
                    fragment.binding.optionView.optionAdapter.setList(fragment.sortOptionList(optionList))
                }
            }
        } else {
            fragment.binding.optionView.optionAdapter.setList(fragment.sortOptionList(optionList))
        }
        val allOptions = OptionsCache.getAllOptions()
        val allSize = allOptions.size
        (0 until allSize).forEach { index ->
            allOptions[index].putSort = sortMap[allOptions[index].id ?: "0"] ?: 0
        }
        // The cache gets the same sort values, so it matches the adapter.
        OptionsCache.replaceAll(allOptions)
        EventBus.getDefault().post(
            OptionEditEvent(marketType = fragment.marketType, type = "sort")
        )
    }
}
