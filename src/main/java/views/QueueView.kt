/*
 * Shows buy and sell broker queues in two stacked RecyclerViews. queueList turns each side of a
 * QueueListBean into rows: a price row (ItemQueueBean type 0), then its broker rows (type 1),
 * padded with blank broker rows up to maxCount. setBase sets the adapters' price formatting, and
 * setHttpData fills both adapters and switches between firstLayout and secondLayout. setWsData
 * only refreshes once the sell adapter already holds rows, so the HTTP snapshot must come first.
 * setPanKouData stores depth lists that queueList (in isPanKou mode) and updateQueuePanKou use to
 * override level prices and counts.
 */
package views

import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguageStore
import app.UserStore
import bean.BrokerNameBean
import bean.ItemQueueBean
import bean.QueueBean
import bean.QueueListBean
import bean.WDBean
import cn.hutool.core.collection.CollUtil
import com.dratebex.R
import com.dratebex.databinding.RecyclerListBinding5
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Type
import razerdp.basepopup.BasePopupWindow
import popWindow.OptionSelectPopWindow
import skin.support.widget.SkinCompatLinearLayout
import utils.JsonUtils
import utils.QueueDiffCallback
import utils.ToastUtils
import utils.WrapContentLinearLayoutManager

class QueueView : SkinCompatLinearLayout {

    /**
     * Inflated from view_queue in the constructor; holds both RecyclerViews, dinText and the two
     * layout groups that setHttpData and setHttpFailed toggle.
     */
    internal var bindView: RecyclerListBinding5

    /**
     * Created lazily, but the constructor touches both adapters, so they exist before any public
     * setter runs.
     */
    internal val mQueueBuyAdapter: BrokerQueueBuyAdapter by lazy {
        BrokerQueueBuyAdapter(null)
    }
    internal val mQueueSellAdapter: BrokerQueueSellAdapter by lazy {
        BrokerQueueSellAdapter(null)
    }

    /**
     * Passes null attrs, so showDw falls back to true and scroll to false.
     */
    constructor(context: Context) : this(context, null)

    /**
     * The body runs after every property initializer, so the assignments here (precision 2,
     * maxCount 40) replace the defaults declared further down.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_queue, this, true)
        name = ""
        precision = 2
        isShowDw = true

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QueueView)
        try {
            isShowDw = typedArray.getBoolean(R.styleable.QueueView_showDw, true)

            isScroll = typedArray.getBoolean(R.styleable.QueueView_scroll, false)

            // item 高度自适应recyclerView
            bindView.recyclerView.layoutManager = WrapContentLinearLayoutManager(context).apply {
                // The layout manager scrolls only when scroll is true and showDw is false. For
                // example, scroll=true with showDw=true still gives a non-scrolling list.
                setScrollEnabled(isScroll && !isShowDw)
            }
            bindView.secondRecyclerView.layoutManager =
                WrapContentLinearLayoutManager(context).apply {
                    setScrollEnabled(isScroll && !isShowDw)
                }
            // setRv gets the raw scroll flag, so nested scrolling is switched off whenever scroll
            // is false, whatever showDw is.
            setRv(bindView.recyclerView, isScroll)
            setRv(bindView.secondRecyclerView, isScroll)

        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        // 买盘背景颜色
        bindView.recyclerView.setBackgroundColor(
            ToastUtils.getColor(
                context, R.color.buyBackground
            )
        )
        // 卖盘背景颜色
        bindView.secondRecyclerView.setBackgroundColor(
            ToastUtils.getColor(
                context,
                R.color.sellBackground
            )
        )


        // Each adapter gets its own QueueDiffCallback, which setDiffNewData in setWsData and
        // updateQueuePanKou depend on to diff rows.
        mQueueBuyAdapter.setDiffCallback(QueueDiffCallback())
        bindView.recyclerView.adapter = mQueueBuyAdapter
        mQueueSellAdapter.setDiffCallback(QueueDiffCallback())
        bindView.secondRecyclerView.adapter = mQueueSellAdapter

        // Starts with the stored depth setting; setHttpData later overwrites it with hkPosition,
        // which is 0 when isShowDw is false.
        bindView.dinText.text = UserStore.getDetailQueue().toString()
        bindView.dinText.setOnClickListener {
            // The popup is anchored below the tapped dinText, and its colors are refreshed after
            // it is shown.
            mDwPopWindow.linkTo(it)
                .setPopupGravity(
                    BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                    Gravity.BOTTOM
                )
                .showPopupWindow(it)
            mDwPopWindow.refreshColors()
        }

        // Row cap for every list that queueList builds. Price rows, broker rows and padding always
        // add up to exactly this many rows.
        maxCount = 40
    }

    /**
     * 根据经纪号获取经纪名称
     */
    private fun queryBrokerName(brokerId: String): String {
        /** 经纪语言 */
        return if (langStr == "zh-CN") {
            // Simplified-Chinese order: zh_CN, then en. A blank or missing name falls through, and
            // an unknown brokerId gives an empty string.
            when {
                !(mBrokerNameMap[brokerId]?.zh_CN ?: "").isBlank() -> mBrokerNameMap[brokerId]?.zh_CN
                    ?: ""
                !(mBrokerNameMap[brokerId]?.en
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.en ?: ""
                !(mBrokerNameMap[brokerId]?.en
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.en ?: ""
                else -> ""
            }
        } else if (langStr == "tc") {
            // Order for tc: tc, then zh_CN, then en.
            when {
                !(mBrokerNameMap[brokerId]?.tc ?: "").isBlank() -> mBrokerNameMap[brokerId]?.tc
                    ?: ""
                !(mBrokerNameMap[brokerId]?.zh_CN
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.zh_CN ?: ""
                !(mBrokerNameMap[brokerId]?.en
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.en ?: ""
                else -> ""
            }
        } else {
            // Any other language: en, then zh_CN, then tc. langStr is read once per view, so a
            // later language change is not picked up here.
            when {
                !(mBrokerNameMap[brokerId]?.en ?: "").isBlank() -> mBrokerNameMap[brokerId]?.en
                    ?: ""
                !(mBrokerNameMap[brokerId]?.zh_CN
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.zh_CN ?: ""
                !(mBrokerNameMap[brokerId]?.tc
                    ?: "").isBlank() -> mBrokerNameMap[brokerId]?.tc ?: ""
                else -> ""
            }
        }
    }

    /** 格式化后的集合数据 */
    internal val mBuyList by lazy { ArrayList<ItemQueueBean>() }
    /**
     * Both lists are cleared and refilled on every HTTP or WS update. setHttpData may hand these
     * same instances straight to the adapters.
     */
    internal val mSellList by lazy { ArrayList<ItemQueueBean>() }

    /**
     * 买卖盘格式化
     */
    private fun queueList(
        isPanKou: Boolean,
        isBuy: Boolean,
        queueList: List<QueueBean>
    ): List<ItemQueueBean> {
        // Reads at most maxCount source levels. Each index is also checked against queueList.size,
        // so missing levels are simply skipped.
        val marketPriceList = ArrayList<ItemQueueBean>()
        (0 until maxCount).forEach { index ->
            if (index < queueList.size && marketPriceList.size < maxCount) {
                val instanceSell = ItemQueueBean(0)
                instanceSell.level = queueList[index].level
                // In depth mode, level is treated as 1-based: level 1 reads depth entry 0. If the
                // depth list is null or empty, price and num keep the ItemQueueBean defaults.
                if (isPanKou) {
                    if (isBuy) { // 买
                        if (!mPanKouBuyList.isNullOrEmpty()) {
                            if (instanceSell.level - 1 < mPanKouBuyList!!.size) {
                                instanceSell.price =
                                    mPanKouBuyList!![instanceSell.level - 1].price
                                instanceSell.num =
                                    mPanKouBuyList!![instanceSell.level - 1].no ?: 0
                            } else {
                                // 空挡的数据，buy需要减priceTick
                                val priceTick = ToastUtils.getSpreadLeftOpen(
                                    mPanKouBuyList!!.last().price, mMarket ?: "", mSymbol ?: ""
                                )

                                // Number of levels past the last depth entry. With 5 depth entries
                                // and level 8, (5 until 8) has 3 values, so the price is the last
                                // price minus 3 ticks.
                                val priceSub = (0 until (mPanKouBuyList!!.size until instanceSell.level).count())
                                    .fold(0.0) { sum, _ ->
                                        sum - priceTick
                                    }
                                instanceSell.price = mPanKouBuyList!!.last().price + priceSub

                                // Beyond the depth list, num is the number of brokers at that
                                // level, not a depth quantity.
                                instanceSell.num = queueList[index].list?.size ?: 0
                            }
                        }
                    } else { // 卖
                        // 卖盘有数据才有数据数
                        if (!mPanKouSellList.isNullOrEmpty()) {
                            if (instanceSell.level - 1 < mPanKouSellList!!.size) {
                                instanceSell.price =
                                    mPanKouSellList!![instanceSell.level - 1].price
                                instanceSell.num =
                                    mPanKouSellList!![instanceSell.level - 1].no ?: 0
                            } else {
                                // 空挡的数据，sell需要加priceTick
                                val priceTick = ToastUtils.getSpreadUnitRightOpen(
                                    mPanKouSellList!!.last().price, mMarket ?: "", mSymbol ?: ""
                                )

                                // Mirror of the buy case with ticks added. With 5 entries and
                                // level 6, one tick is added to the last sell price.
                                val priceSub = (0 until (mPanKouSellList!!.size until instanceSell.level).count())
                                    .fold(0.0) { sum, _ ->
                                        sum + priceTick
                                    }
                                instanceSell.price = mPanKouSellList!!.last().price + priceSub

                                instanceSell.num = queueList[index].list?.size ?: 0

                            }
                        }
                    }
                } else {
                    // The HTTP path takes price and num straight from the source level.
                    instanceSell.price = queueList[index].price
                    instanceSell.num = queueList[index].num
                }
                marketPriceList.add(instanceSell)

                // Broker rows follow their price row, and names are looked up through
                // queryBrokerName; a null brokerId gives an empty name. Once maxCount rows exist,
                // later price rows are skipped as well.
                queueList[index].list?.let { list ->
                    if (list.isNotEmpty()) {
                        // 经纪号 超出maxCount的不再添加
                        (0 until list.size).forEach { position ->
                            if (marketPriceList.size < maxCount) {
                                val instanceDescription =
                                    ItemQueueBean(1)
                                instanceDescription.brokerId = list[position].brokerId
                                instanceDescription.brokerName =
                                    list[position].brokerId?.let {
                                        queryBrokerName(
                                            it
                                        )
                                    } ?: ""
                                marketPriceList.add(instanceDescription)
                            }
                        }
                    }
                }
            }
        }

        // Pads with blank broker rows. For example, 12 filled rows and maxCount 40 add 28 blanks,
        // so the adapters always diff same-length lists.
        if (marketPriceList.size < maxCount) {
            val addCount = (marketPriceList.size until maxCount).count()
            // 补足maxCount - size个空数据
            (0 until addCount).forEach { _ ->
                val instanceDescription = ItemQueueBean(1)
                instanceDescription.brokerId = ""
                instanceDescription.brokerName = ""
                marketPriceList.add(instanceDescription)
            }
        }
        return marketPriceList
    }

    /**
     * setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so it
     * can skip re-measuring.
     */
    private fun setRv(view: RecyclerView, isNestedScrollingEnable: Boolean) {
        view.setHasFixedSize(true)
        if (!isNestedScrollingEnable) {
            view.isNestedScrollingEnabled = false
            view.isFocusable = false
        }

        // Animations
        view.itemAnimator?.addDuration = 200

        view.itemAnimator?.changeDuration = 200

        view.itemAnimator?.moveDuration = 200

        view.itemAnimator?.removeDuration = 200

        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    /**
     * Built on the first dinText click.
     */
    private val mDwPopWindow by lazy {
        OptionSelectPopWindow(
            context,
            QueueViewMDwPopWindowClosure2x1(this, context)
        )
    }

    internal var name: String = ""
    internal var precision: Int = 0
    internal var close: Double = 0.0
    internal var mMarket: String? = null
    internal var mSymbol: String? = null
    internal var mSecurityType: String? = null


    /**
     * Set only by setPanKouData; null until it is called, which leaves depth-mode rows at their
     * defaults.
     */
    private var mPanKouBuyList: List<WDBean>? = null

    private var mPanKouSellList: List<WDBean>? = null

    private var isScroll: Boolean = false
    private var isShowDw: Boolean = true
    private var maxCount: Int = 0


    private val langStr by lazy { LanguageStore.getLanguage() }

    /** 经纪Map */
    private val mBrokerNameMap: Map<String, BrokerNameBean> by lazy {
        // Reads a JSON string stored in Hawk under brokerNameMap. An empty string or a null parse
        // result gives an empty map, so every lookup returns an empty name.
        val brokerNameMapStr = Hawk.get("brokerNameMap", "")!!
        if (brokerNameMapStr.isNotEmpty()) {
            val type: Type = QueueViewMBrokerNameMapTypeClosure2x1().type
            JsonUtils.gson.fromJson<Map<String, BrokerNameBean>?>(
                brokerNameMapStr, type
            ) ?: mapOf()
        } else {
            mapOf()
        }
    }


    /**
     * http初始化的基本数据
     */
    fun setBase(precision: Int, close: Double, name: String) {
        // Stores the values and passes precision and close to both adapters so they format prices.
        this.name = name
        this.precision = precision
        this.close = close
        mQueueBuyAdapter.updatePriceConfig(precision, close)
        mQueueSellAdapter.updatePriceConfig(precision, close)
    }

    /**
     * http请求到的数据
     */
    fun setHttpData(it: QueueListBean?) {

        // With null input, only firstLayout is shown; secondLayout keeps its current visibility.
        if (it != null) {

            mMarket = it.market
            mSecurityType = it.securityType
            mSymbol = it.symbol

            /** 经纪档位 */
            val hkPosition: Int
            if (isShowDw) {
                hkPosition = UserStore.getDetailQueue()

                // With isShowDw on, dinText appears only when the market equals HKEX.
                if (mMarket == "HKEX") {
                    bindView.dinText.visibility = View.VISIBLE
                } else {
                    bindView.dinText.visibility = View.GONE
                }
            } else {
                hkPosition = 0
                bindView.dinText.visibility = View.GONE
            }

            // 买盘经纪号
            val buyBrokerList = it.buy
            mBuyList.apply {
                clear()
                // The HTTP snapshot builds rows without depth data (isPanKou false).
                addAll(queueList(false, true, buyBrokerList))
            }
            // 买方长度
            val wsBuyBrokerSize = buyBrokerList.size
            bindView.dinText.text = hkPosition.toString()
            // Truncates to the depth setting. With hkPosition 10 and 40 rows, only the first 10
            // are shown; with isShowDw off, all 40 are shown.
            if (isShowDw && hkPosition < mBuyList.size) {
                mQueueBuyAdapter.setNewInstance(CollUtil.sub(mBuyList, 0, hkPosition))
            } else {
                mQueueBuyAdapter.setNewInstance(mBuyList)
            }

            // 卖盘经纪号
            val sellBrokerList = it.sell
            mSellList.apply {
                clear()
                addAll(queueList(false, false, sellBrokerList))
            }
            // 卖方长度
            val wsSellBrokerSize = sellBrokerList.size
            if (isShowDw && hkPosition < mSellList.size) {
                mQueueSellAdapter.setNewInstance(CollUtil.sub(mSellList, 0, hkPosition))
            } else {
                mQueueSellAdapter.setNewInstance(mSellList)
            }

            // Chosen from the raw source level counts, since the row lists always have maxCount
            // rows.
            if (wsBuyBrokerSize + wsSellBrokerSize > 0) {
                bindView.firstLayout.visibility = View.GONE
                bindView.secondLayout.visibility = View.VISIBLE
            } else {
                bindView.firstLayout.visibility = View.VISIBLE
                bindView.secondLayout.visibility = View.GONE
            }
        } else {
            bindView.firstLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 实时数据失败
     */
    fun setHttpFailed() {
        // Shows the empty layout only if no buy rows were ever loaded, so earlier data stays
        // visible after a failure.
        if (mQueueBuyAdapter.data.isEmpty()) {
            bindView.firstLayout.visibility = View.VISIBLE
            bindView.secondLayout.visibility = View.GONE
        }
    }

    /**
     * http盘口数据
     */
    fun setPanKouData(mPanKouBuyList: List<WDBean>?, mPanKouSellList: List<WDBean>?) {
        // Only stores the lists; they take effect on the next setWsData or updateQueuePanKou call.
        this.mPanKouBuyList = mPanKouBuyList
        this.mPanKouSellList = mPanKouSellList
    }

    /**
     * wsQueue数据
     */
    @SuppressLint("SetTextI18n")
    fun setWsData(it: QueueListBean) {
        // WS updates are ignored while the sell adapter is empty, for example before setHttpData,
        // or when isShowDw is on and the depth setting is 0.
        if (mQueueSellAdapter.data.isNotEmpty()) {

            val wsQueueBuyList = queueList(true, true, it.buy)
            mBuyList.apply {
                clear()
                addAll(wsQueueBuyList)
            }
            try {
                // The depth setting is read on each message, so a changed setting applies to the
                // next WS update. An IndexOutOfBoundsException from the diff is caught and logged.
                mQueueBuyAdapter.setDiffNewData(if (isShowDw && UserStore.getDetailQueue() < wsQueueBuyList.size) CollUtil.sub(wsQueueBuyList, 0, UserStore.getDetailQueue()).toMutableList() else wsQueueBuyList.toMutableList())
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }

            val wsQueueSellList = queueList(true, false, it.sell)
            mSellList.apply {
                clear()
                addAll(wsQueueSellList)
            }
            try {
                mQueueSellAdapter.setDiffNewData(if (isShowDw && UserStore.getDetailQueue() < wsQueueSellList.size) CollUtil.sub(wsQueueSellList, 0, UserStore.getDetailQueue()).toMutableList() else wsQueueSellList.toMutableList())
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新盘口数据
     */
    fun updateQueuePanKou() {
        // Works on the adapter's current rows, which may be truncated, not on mBuyList. Rows whose
        // level has a depth entry become fresh price rows; other rows are kept unchanged.
        if (mQueueBuyAdapter.data.isNotEmpty()) {
            val item = mutableListOf<ItemQueueBean>()
            mQueueBuyAdapter.data.forEach {
                // Level 0 rows, such as broker rows, are skipped. Level 3 with 5 depth entries
                // reads entry 2, and its depthNo becomes the new level.
                if (it.level > 0 && (it.level - 1 < (mPanKouBuyList?.size ?: 0))) {
                    val instance = ItemQueueBean(0)
                    instance.level = mPanKouBuyList?.get(it.level - 1)?.depthNo ?: 0
                    instance.price = mPanKouBuyList?.get(it.level - 1)?.price ?: 0.0
                    instance.num = mPanKouBuyList?.get(it.level - 1)?.no
                    item.add(instance)
                } else {
                    item.add(it)
                }
            }

            try {
                mQueueBuyAdapter.setDiffNewData(item)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        // Same rebuild for the sell side, using the sell depth list.
        if (mQueueSellAdapter.data.isNotEmpty()) {
            val item = mutableListOf<ItemQueueBean>()
            mQueueSellAdapter.data.forEach {
                if (it.level > 0 && (it.level - 1 < (mPanKouSellList?.size ?: 0))) {
                    val instance = ItemQueueBean(0)
                    instance.level = mPanKouSellList?.get(it.level - 1)?.depthNo ?: 0
                    instance.price = mPanKouSellList?.get(it.level - 1)?.price ?: 0.0
                    instance.num = mPanKouSellList?.get(it.level - 1)?.no
                    item.add(instance)
                } else {
                    item.add(it)
                }
            }

            try {
                mQueueSellAdapter.setDiffNewData(item)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
