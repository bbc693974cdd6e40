/*
 * Shows a list of OptionalsBean entries from OptionsCache so the user can select, pin, reorder and
 * delete them, optionally limited to one market type passed in the intent. initData loads the
 * entries, sortOptionals orders them with this class's own compare plus market grouping, and the
 * adapter holds the result; later edits change the adapter's data list in place and then notify
 * rows or re-sort. Selection lives in each bean's isSelect, and the header checkbox and
 * binding.emptyText's enabled state are resynced after every change. Pin state is kept in putSort
 * and in-market order in sort; saving, deleting and order refreshes run in launched helper objects
 * that receive this activity.
 */
package activity

import adapter.OptionalEditAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.MarketStatusCache
import app.OptionsCache
import base.BaseActivity
import bean.OptionalsBean
import cn.hutool.core.collection.CollUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.dratebex.R
import com.dratebex.databinding.RecyclerPageBinding
import event.MineWarningListFragmentEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import popWindow.DefPopWindow
import utils.ToastUtils
import views.AllDialog
import java.util.Comparator

/**
 * The activity is its own Comparator, which sortOptionals passes to CollUtil.sort; it is also the
 * click, child-click and dialog listener.
 */
class OptionalEditActivity(
    private val layoutRes: Int = R.layout.activity_optional_edit
) : BaseActivity<RecyclerPageBinding>(),
    Comparator<OptionalsBean>,
    View.OnClickListener, OnItemChildClickListener, AllDialog.ViewClickListener {
    /**
     * Built on first use, so every getOptionalAdapter call returns the same adapter instance.
     */
    private val adapterLazy = lazy { initAdapter() }
    /**
     * Blank means all markets. Otherwise only entries whose ToastUtils.getMarketType result equals
     * this value are kept by sortOptionals.
     */
    private var marketType: String = ""
    /**
     * Id of an entry to preselect when the data loads; blank when the intent has none.
     */
    private var optionalId: String = ""
    /**
     * The confirmation popup is built once, on first getActionPopWindow call, and reused for every
     * later delete request.
     */
    private val actionPopWindowLazy = lazy {
        DefPopWindow(this@OptionalEditActivity).also { popWindow ->
            popWindow.setContentText(
                ToastUtils.getResString(
                    this@OptionalEditActivity,
                    R.string.delete_optional_confirm
                ), R.id.yk
            )
            val cancelTv = popWindow.contentView.findViewById<View>(R.id.q1)!!
            cancelTv.setOnClickListener { popWindow.dismiss() }
            val deleteTv = popWindow.contentView.findViewById<View>(R.id.N2)!!
            deleteTv.setOnClickListener {
                popWindow.dismiss()
                // The selection is read again when the user confirms, so it reflects the list at
                // that moment rather than when the popup opened.
                val adapterData = getOptionalAdapter().data
                // Collects the ids of selected items as one comma-separated string, for example
                // "a,b,c"; the first id is added without a leading comma.
                val symbolsBuilder = StringBuilder()
                for (i in adapterData.indices) {
                    if (adapterData[i].isSelect) {
                        if (symbolsBuilder.isBlank()) {
                            symbolsBuilder.append("${adapterData[i].id}")
                        } else {
                            symbolsBuilder.append("," + adapterData[i].id)
                        }
                    }
                }
                if (!symbolsBuilder.isBlank()) {
                    deleteByIds(
                        symbolsBuilder.toString()
                    )
                } else {
                    ToastUtils.showToast(
                        ToastUtils.getResString(
                            this@OptionalEditActivity,
                            R.string.please_select_optional
                        )
                    )
                }
            }
        }
    }

    /**
     * Adapter position where the current drag began; -1 means no drag is recorded.
     */
    private var dragFromPosition: Int = -1

    /**
     * Shows the progress dialog first; the launched SubmitEditCoroutine gets the comma-joined ids
     * and this activity.
     */
    private fun deleteByIds(ids: String) {
        showProgressDialog()
        lifecycleScope.launch { SubmitEditCoroutine(ids,this@OptionalEditActivity)() }
    }

    private fun getOptionalAdapter() = adapterLazy.value

    private fun getActionPopWindow() = actionPopWindowLazy.value

    /**
     * If either entry is pinned (putSort > 0), only putSort is compared, with a missing or null
     * entry counting as 0; otherwise sort is compared. For example, putSort 2 vs 1 puts the 1
     * first, and an unpinned entry (0) sorts before a pinned one, so sortOptionals moves pinned
     * entries to the front afterwards.
     */
    override fun compare(o1: OptionalsBean?, o2: OptionalsBean?): Int {
        return if ((o1?.putSort ?: 0) > 0 || (o2?.putSort ?: 0) > 0) {
            (o1?.putSort ?: 0).compareTo(o2?.putSort ?: 0)
        } else {
            (o1?.sort ?: 0).compareTo(o2?.sort ?: 0)
        }
    }


    /**
     * Any non-null MineWarningListFragmentEvent reloads the whole list from the cache.
     */
    @Subscribe
    fun event(event: MineWarningListFragmentEvent?) {
        event?.let {
            initData()
        }
    }

    override fun getLayoutRes(): Int {
        return layoutRes
    }

    /**
     * Rebuilds the list from OptionsCache. The entry matching optionalId, if any, is marked
     * selected before sorting, and binding.emptyText is enabled only in that case.
     */
    override fun initData() {
        var isOk = false
        val optionalList = OptionsCache.getAllOptions()
        // Only the first match is selected, even if several entries share the id.
        val the = optionalList.filter { it.id == optionalId }
        if (the.isNotEmpty()) {
            the[0].isSelect = true
            binding.emptyText.alpha = 1f
            binding.emptyText.isEnabled = true
            isOk = true
        }
        if (!isOk) {
            binding.emptyText.alpha = 0.3f
            binding.emptyText.isEnabled = false
        }
        getOptionalAdapter().setList(sortOptionals(optionalList))
    }

    // Pinned items come first; the rest is grouped by market, ordered by the markets' trading status
    private fun sortOptionals(optionalList: List<OptionalsBean>?): MutableList<OptionalsBean> {
        // A null input is treated as an empty list, so an empty list comes back.
        val optionals = CollUtil.sort(optionalList ?: mutableListOf<OptionalsBean>(), this)
        val sortOptionals = mutableListOf<OptionalsBean>()
        if (marketType.isNotBlank()) {
            // Next insert index for pinned entries. Inserting at hk and then incrementing keeps
            // pinned entries at the front in comparator order, while unpinned entries are appended
            // after them.
            var hk = 0
            optionals.forEach {
                if (ToastUtils.getMarketType(it.market) == marketType) {
                    if (it.putSort > 0) {
                        sortOptionals.add(hk, it)
                        hk++
                    } else {
                        sortOptionals.add(it)
                    }
                }
            }
            return sortOptionals
        } else {
            // A market missing from MarketStatusCache counts as status 0.
            val hkStatus = MarketStatusCache.getStatus("HK")?.status ?: 0
            val usStatus = MarketStatusCache.getStatus("US")?.status ?: 0
            val hkSortList: MutableList<OptionalsBean>? = mutableListOf<OptionalsBean>()
            val shSortList: MutableList<OptionalsBean>? = mutableListOf<OptionalsBean>()
            val usSortList: MutableList<OptionalsBean>? = mutableListOf<OptionalsBean>()
            // Pinned entries go straight into the result in comparator order, ahead of every
            // market group. Unpinned entries whose market is not HKEX, SSE, SZSE or US fall in no
            // list and are left out of the result.
            optionals.forEach {
                if (it.putSort > 0) {
                    sortOptionals.add(it)
                } else {
                    when (it.market) {
                        "HKEX" -> {
                            hkSortList?.add(it)
                        }

                        "SSE", "SZSE" -> {
                            shSortList?.add(it)
                        }

                        "US" -> {
                            usSortList?.add(it)
                        }
                    }
                }
            }
            // Group order depends on the statuses. US status 2 gives US, SSE/SZSE, HK. US status 4
            // gives HK, SSE/SZSE, US. Otherwise an HK status other than 0 or 4 gives HK first, and
            // anything else gives US first.
            if (usStatus == 2) {
                usSortList?.let {
                    sortOptionals.addAll(it)
                }
                shSortList?.let {
                    sortOptionals.addAll(it)
                }
                hkSortList?.let {
                    sortOptionals.addAll(it)
                }
            } else if (usStatus == 4) {
                hkSortList?.let {
                    sortOptionals.addAll(it)
                }
                shSortList?.let {
                    sortOptionals.addAll(it)
                }
                usSortList?.let {
                    sortOptionals.addAll(it)
                }
            } else {
                if (hkStatus != 0 && hkStatus != 4) {
                    hkSortList?.let {
                        sortOptionals.addAll(it)
                    }
                    shSortList?.let {
                        sortOptionals.addAll(it)
                    }
                    usSortList?.let {
                        sortOptionals.addAll(it)
                    }
                } else {
                    usSortList?.let {
                        sortOptionals.addAll(it)
                    }
                    shSortList?.let {
                        sortOptionals.addAll(it)
                    }
                    hkSortList?.let {
                        sortOptionals.addAll(it)
                    }
                }
            }

            return sortOptionals
        }
    }

    /**
     * The intent extras must be read before any data loads, because initData and sortOptionals
     * depend on optionalId and marketType.
     */
    override fun initView(savedInstanceState: Bundle?) {
        marketType = intentExtras.getString("marketType", "")
        optionalId = intentExtras.getString("id", "")
        // Saving sends every id in current display order plus the ids of pinned entries, with a
        // null id sent as "". An empty list just closes the screen.
        binding.bar.rightTitle.setOnClickListener {
            val adapterData = getOptionalAdapter().data
            if (adapterData.isNotEmpty()) {
                val positionList = mutableListOf<String>()
                val putPositionList = mutableListOf<String>()
                for (i in adapterData.indices) {
                    positionList.add(adapterData[i].id ?: "")
                    if (adapterData[i].putSort > 0) {
                        putPositionList.add(adapterData[i].id ?: "")
                    }
                }
                saveOrder(positionList, putPositionList)
            } else {
                finish()
            }
        }
        // Only rows whose selection actually changes are notified, using the R.id.Ch payload.
        // binding.emptyText is then enabled if any row ends up selected, which is false for an
        // empty list.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val adapterData = getOptionalAdapter().data
            for (i in adapterData.indices) {
                if (adapterData[i].isSelect != isChecked) {
                    adapterData[i].isSelect = isChecked
                    getOptionalAdapter().notifyItemChanged(i, R.id.Ch)
                }
            }
            for (i in adapterData.indices) {
                if (adapterData[i].isSelect) {
                    binding.emptyText.alpha = 1f
                    binding.emptyText.isEnabled = true
                    return@setOnCheckedChangeListener
                }
            }
            binding.emptyText.alpha = 0.3f
            binding.emptyText.isEnabled = false
        }
        binding.emptyText.setOnClickListener(this)
        val mLayoutManager = LinearLayoutManager(this@OptionalEditActivity)
        binding.recyclerView.layoutManager = mLayoutManager
        // Clicks on these row views reach onItemChildClick.
        getOptionalAdapter().addChildClickViewIds(
            R.id.iv_top, R.id.iv_warning, R.id.ll_select
        )
        // Drag starts on a long press. The order is only saved when the right title is clicked.
        getOptionalAdapter().draggableModule.isDragEnabled = true
        getOptionalAdapter().draggableModule.isDragOnLongPressEnabled = true
        getOptionalAdapter().draggableModule
            .setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    dragFromPosition = pos
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
                ) {
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    val items = getOptionalAdapter().data
                    // Nothing happens if either position is unknown or the item was dropped where
                    // it started.
                    if (dragFromPosition > -1 && pos > -1 && dragFromPosition != pos) {
                        // Moving across the border of the pinned block pins or unpins the item
                        if (dragFromPosition > pos) {
                            // Dragged upward: an unpinned item placed directly above a pinned one
                            // becomes pinned with putSort 1. Dragged downward: a pinned item
                            // placed directly below an unpinned one loses its pin.
                            if (items[pos].putSort == 0 && items[pos + 1].putSort > 0) {
                                items[pos].putSort = 1
                                getOptionalAdapter().notifyItemChanged(pos, R.id.Mk)
                            }
                        } else {
                            if (items[pos].putSort > 0 && items[pos - 1].putSort == 0) {
                                items[pos].putSort = 0
                                getOptionalAdapter().notifyItemChanged(pos, R.id.Mk)
                            }
                        }

                        // For an unpinned item, if either neighbour has the same market type, it
                        // is still inside its group and nothing is renumbered. Position 0 checks
                        // only the next item, and the last position checks only the one before it.
                        if (items.size > 1 && items[pos].putSort == 0) {
                            val market = ToastUtils.getMarketType(items[pos].market)
                            if (pos in 1..<items.lastIndex) {
                                if (ToastUtils.getMarketType(items[pos - 1].market) == market || ToastUtils.getMarketType(items[pos + 1].market) == market) {
                                    return
                                }
                            } else if (pos == 0) {
                                if (ToastUtils.getMarketType(items[1].market) == market) {
                                    return
                                }
                            } else {
//                                最末位
                                if (ToastUtils.getMarketType(items[items.lastIndex - 1].market) == market) {
                                    return
                                }
                            }
                            // Dropped outside its market group: renumber the group's sort values
                            var baseSort: Int = -1
                            // Dragged upward, the item takes the sort value of the first other
                            // same-market item in list order, and every other member is renumbered
                            // from one above that. For example, members at 5, 6, 7 give the
                            // dropped item 5 and the others 6, 7, 8. If no other member exists,
                            // the dropped item's sort is left unchanged.
                            if (dragFromPosition > pos) {
                                items.forEachIndexed { index, item ->
                                    if (index != pos && ToastUtils.getMarketType(item.market) == market) {
                                        if (baseSort == -1) {
                                            baseSort = items[index].sort
                                            items[pos].sort = baseSort
                                        }
                                        baseSort++
                                        items[index].sort = baseSort
                                    }
                                }
                            } else {
                                // Dragged downward, the other members are renumbered from one
                                // above the first member's value, and the dropped item gets one
                                // more than the last. For example, 5, 6, 7 become 6, 7, 8 and the
                                // item gets 9. With no other member, baseSort stays -1 and the
                                // item gets 0.
                                items.forEachIndexed { index, item ->
                                    if (index != pos && ToastUtils.getMarketType(item.market) == market) {
                                        if (baseSort == -1) {
                                            baseSort = items[index].sort
                                        }
                                        baseSort++
                                        items[index].sort = baseSort
                                    }
                                }
                                items[pos].sort = baseSort + 1
                            }

                            // The list is rebuilt from the re-sorted data 300 ms later, on the
                            // recycler view's message queue.
                            binding.recyclerView.postDelayed({
                                getOptionalAdapter().setList(sortOptionals(items))
                            }, 300)
                        }
                    }
                }
            })
        getOptionalAdapter().setOnItemChildClickListener(this)
        binding.recyclerView.adapter = getOptionalAdapter()
    }

    /**
     * State 1 loads the data if the base class has not marked it as loaded yet, and hides the bar
     * tip. Any other state shows the tip.
     */
    override fun network(networkState: Int) {
        if (networkState == 1) {
            if (!isDataInitiated) {
                initData()
            }
            binding.bar.hideTip()
        } else {
            binding.bar.showTip()
        }
    }

    /**
     * Shows the progress dialog, then hands both id lists and this activity to LoadSortDataAction.
     */
    private fun saveOrder(positionList: MutableList<String>, putPositionList: MutableList<String>) {
        showProgressDialog()
        lifecycleScope.launch { LoadSortDataAction(positionList,this@OptionalEditActivity, putPositionList)() }
    }

    /**
     * Launches SaveSortTask with the given ids and this activity, on the activity's lifecycle
     * scope.
     */
    internal fun refreshList(positionList: MutableList<String>) {
        lifecycleScope.launch {
            SaveSortTask(positionList,this@OptionalEditActivity)()
        }
    }

    /**
     * Starts with no data; initData fills it with setList.
     */
    private fun initAdapter(): OptionalEditAdapter {
        return OptionalEditAdapter(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 130 matches the one used by the iv_warning click. The returned position is
        // the one placed in that request's bundle, and the row is marked as having a warning with
        // the R.id.Vc payload.
        if (requestCode == 130 && data != null) {
            val position = data.getIntExtra("position", 0)
            getOptionalAdapter().data[position].isWarning = true
            getOptionalAdapter().notifyItemChanged(position, R.id.Vc)
        }
    }

    /**
     * Only the delete text (X3) is handled. It opens the confirmation popup when at least one item is
     * selected, and shows a toast otherwise.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.X3) {
            // The ids are joined here only to test whether anything is selected; the actual id
            // string is built again when the popup is confirmed.
            val adapterData = getOptionalAdapter().data
            val symbolsBuilder = StringBuilder()
            for (i in adapterData.indices) {
                if (adapterData[i].isSelect) {
                    if (symbolsBuilder.isBlank()) {
                        symbolsBuilder.append("${adapterData[i].id}")
                    } else {
                        symbolsBuilder.append("," + adapterData[i].id)
                    }
                }
            }
            if (!symbolsBuilder.isBlank()) {
                getActionPopWindow().showPopupWindow()
            } else {
                ToastUtils.showToast(
                    ToastUtils.getResString(
                        this@OptionalEditActivity,
                        R.string.please_select_optional
                    )
                )
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_warning -> {
                val item = getOptionalAdapter().data[position]
                // Restricted markets open nothing. Otherwise the entry's market data and row
                // position are passed along, with "1" and 3 used when securityType or greyFlag is
                // null.
                if (!ToastUtils.isMarketRestricted(this@OptionalEditActivity, item.market)) {
                    baseStartActivityForResult(AddWarnActivity::class.java, Bundle().apply {
                        putString("symbol", item.symbol)
                        putString("market", item.market)
                        putString("securityType", item.securityType ?: "1")
                        putInt("greyFlag", item.greyFlag ?: 3)
                        putInt("position", position)
                    }, 130)
                }
            }

            R.id.iv_top -> {
                // Renumbers pinned entries 1, 2, 3, … in list order after each toggle. For
                // example, pinning a third entry while two have putSort 1 and 2 moves it to index
                // 0, and the three become 1, 2, 3.
                var itemPositionSort = 1
                val items = getOptionalAdapter().data
                // Unpinning re-sorts the whole list so the entry returns to its market group.
                // Pinning only moves the entry to the top.
                if (items[position].putSort > 0) {
                    items[position].putSort = 0
                    getOptionalAdapter().setList(sortOptionals(items))

                } else {
                    items[position].putSort = 1
                    getOptionalAdapter().notifyItemChanged(position, R.id.Mk)
                    // An entry already at index 0 is only flagged, not moved.
                    if (position > 0) {
                        val itemData = items[position]
                        getOptionalAdapter().removeAt(position)
                        getOptionalAdapter().addData(0, itemData)
                    }
                }
                items.forEachIndexed { index, item ->
                    if (item.putSort > 0) {
                        item.putSort = itemPositionSort
                        itemPositionSort++
                    }

                }
            }

            R.id.ll_select -> {
                val items = getOptionalAdapter().data
                // The tapped row's selection is flipped. The header checkbox is synced only when
                // every row now has the same state, and binding.emptyText stays enabled while at
                // least one row is selected.
                val tmpSelect = !items[position].isSelect
                items[position].isSelect = tmpSelect
                getOptionalAdapter().notifyItemChanged(position, R.id.Ch)

                val allEquals = items.all { it.isSelect == tmpSelect }

                val allOkEquals = items.any { it.isSelect }

                if (allEquals) {
                    // setChecked fires the checkbox listener only if the state changes, and that
                    // listener finds no row left to change.
                    binding.checkBox.setChecked(items[position].isSelect)
                }

                if (allOkEquals) {
                    binding.emptyText.alpha = 1f
                    binding.emptyText.isEnabled = true

                } else {
                    binding.emptyText.alpha = 0.3f
                    binding.emptyText.isEnabled = false
                }
            }
        }

    }

    /**
     * Removes deleted entries from the list after the progress dialog is dismissed, then clears
     * the selection UI.
     */
    internal class DeleteOptionalsCoroutine(
        private val activity: OptionalEditActivity,
        private val ids: String,
    ) {
        /**
         * For each comma-separated id, the first adapter row with that id is removed. The break is
         * needed because removeAt shifts the positions that come after it, and ids that match no
         * row are skipped. Afterwards binding.emptyText is disabled and the header checkbox is
         * unchecked.
         */
        internal fun invokeSuspend() {
            this@DeleteOptionalsCoroutine.activity.dismissProgressDialog()
            val submitIds = ids.split(",")
            submitIds.forEach {
                for (i in this@DeleteOptionalsCoroutine.activity.getOptionalAdapter()
                    .data
                    .indices) {
                    if (this@DeleteOptionalsCoroutine.activity.getOptionalAdapter()
                            .data[i].id == it
                    ) {
                        this@DeleteOptionalsCoroutine.activity.getOptionalAdapter().removeAt(i)
                        break
                    }
                }
            }
            this@DeleteOptionalsCoroutine.activity.binding.emptyText.alpha = 0.3f
            this@DeleteOptionalsCoroutine.activity.binding.emptyText.isEnabled = false
            this@DeleteOptionalsCoroutine.activity.binding.checkBox.setChecked(false)
        }
    }
}
