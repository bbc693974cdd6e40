package fragment

import app.OptionsCache

import bean.OptionalsBean

import event.OptionEditEvent

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

import utils.ToastUtils

/**
 * Writes positions from textList into the cache and the adapter, then moves the current option to
 * the target market's row.
 */
internal class ApplySortResult internal constructor(
    private val fragment: OptionListFragment,
    private val textList: List<String>,
    private val optionTemps: List<OptionalsBean>,
    private val currentOptionMarket: String,
    private val targetMarket: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()

        val map = HashMap<String, Int>()
        for (i in textList.indices) {
            map[textList[i]] = i
        }

        for (i in optionTemps.indices) {
            // An id that is missing from textList gets sort 0, which ties it with the first entry.
            optionTemps[i].sort = map[optionTemps[i].id] ?: 0
        }
        OptionsCache.replaceAll(optionTemps)

        val options = fragment.binding.optionView.optionAdapter.data
        var optionMove = -1 //要移除原来位置的项
        var toInsert = -1 //要插入的位置
        for (i in options.indices) {
            if (options[i].id == currentOptionMarket) {
                optionMove = i
            }

            // When several options match the target market, the last one wins.
            if (targetMarket.get() == ToastUtils.toMarketCode(options[i].market)) {
                toInsert = i
            }

            options[i].sort = map[options[i].id] ?: 0
        }

        // The item is moved only when both the source and the target were found. toInsert may
        // equal size, which appends the item.
        if (optionMove >= 0 && optionMove <= options.size - 1 && toInsert >= 0 && toInsert <= options.size) {
            val optionMoveOption = options[optionMove]
            fragment.binding.optionView.optionAdapter.removeAt(optionMove)
            fragment.binding.optionView.optionAdapter.addData(toInsert, optionMoveOption)
        }

        EventBus.getDefault().post(OptionEditEvent(fragment.marketType, "sort"))
    }
}
