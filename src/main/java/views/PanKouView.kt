/*
 * Shows a two-sided depth panel of bid and ask levels, each side in its own RecyclerView, with a
 * bar that splits the top-level bid and ask volumes into percentages. initType must run first,
 * because it creates the adapters. setHttpData then loads a full snapshot into buyList and
 * sellList and hands the first UserStore.depthCount() entries to the adapters. setWsData updates
 * those same beans in place through formatData, and refreshes only the rows and fields that
 * changed. Both data paths end by animating the bar from the stored mBuyOld/mSellOld percentages
 * to the new split.
 */
package views

import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.UserStore
import bean.ODataBean
import bean.WDBean
import bean.WDListBean
import cn.hutool.core.collection.CollUtil
import com.dratebex.R
import com.dratebex.databinding.RecordListBinding
import popWindow.RangeSelectPopup
import razerdp.basepopup.BasePopupWindow
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils
import utils.WrapContentLinearLayoutManager

class PanKouView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init with this view as parent, so every other member can use it.
     */
    private lateinit var bindView: RecordListBinding
    private var mPanKouLeftAdapter: PanKouLeftAdapter? = null
    private var mPanKouRightAdapter: PanKouRightAdapter? = null
    /**
     * Full bid snapshot from the last setHttpData. Its length fixes how many rows formatData
     * updates, and WebSocket levels beyond that length are ignored.
     */
    val buyList: MutableList<WDBean> = mutableListOf()
    val sellList: MutableList<WDBean> = mutableListOf()
    /**
     * Level counts from the last setHttpData, reset to 0 on each call. A side whose list is
     * missing from the data stays at 0.
     */
    private var mPanKouBuyNum = 0
    private var mPanKouSellNum = 0
    /**
     * Smallest percentage a non-empty side of the bar may show. It stays 0 until the post in init
     * has measured the layout, so no clamping happens before then.
     */
    private var minBl: Double = 0.0
    /**
     * Percentages reached by the last bar animation, used as the starting point of the next one.
     */
    private var mBuyOld: Double = 0.0
    private var mSellOld: Double = 0.0

    init {
        bindView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.record_list, this, true)
        bindView.listView.setBackgroundColor(ToastUtils.getColor(context, R.color.pan_kou_buy_bg))
        bindView.detailList.setBackgroundColor(ToastUtils.getColor(context, R.color.pan_kou_sell_bg))
        // Posted so that secondRow and emptyContainer have real sizes. For example, height 20,
        // width 220 and emptyContainer width 20 give 20 / 200 * 100 = 10, so the bar is later held
        // within 10..90.
        bindView.secondRow.post {
            minBl = (bindView.secondRow.height.toString().toDouble() / (bindView.secondRow.width.toString().toDouble()
                    - bindView.emptyContainer.width)) * 100
        }
        bindView.secondaryText.text = UserStore.depthCount().toString()
        bindView.secondaryText.setOnClickListener {
            // The popup is built lazily on the first tap and preselects the current bid level
            // count.
            mDwPopWindow.linkTo(it).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                    .showPopupWindow(it)
            mDwPopWindow.updateSelection(mPanKouBuyNum)
        }
    }

    /**
     * Confirming a range only reads the depth count back into the label. The lists are cut to the
     * new count on the next setHttpData.
     */
    private val mDwPopWindow: RangeSelectPopup by lazy {
        RangeSelectPopup(context, object : RangeSelectPopup.OnRangeConfirmListener {
            override fun confirm(dw: Int) {
                bindView.secondaryText.text = UserStore.depthCount().toString()
            }
        })
    }

    /**
     * Walks every index of buyList, then of sellList, comparing it with the same index in oData. A
     * missing new level counts as price 0, vol 0 and count 1. The beans are changed in place: a
     * rise in vol sets is_duo and is_bh, a fall sets is_di and is_bh, and the order count sets the
     * matching *2 flags the same way.
     */
    private fun formatData(oData: ODataBean) {
        if (buyList.isNotEmpty()) {
            // The adapter may hold only the first depthCount entries, so notifications are limited
            // to positions below its size.
            val buyItemCount = mPanKouLeftAdapter?.data?.size ?: 0
            val size = buyList.size
            for (i in 0 until size) {
                val bNewPrice: Double
                val bNewVol: Double
                val bNewCount: Int
                if (i < oData.bids.size) {
                    bNewPrice = oData.bids[i].price
                    bNewVol = oData.bids[i].vol
                    bNewCount = oData.bids[i].no ?: 1
                } else {
                    bNewPrice = 0.0
                    bNewVol = 0.0
                    bNewCount = 1
                }
                val isPriceChanged = bNewPrice != buyList[i].price
                val isVolChanged = bNewVol != buyList[i].vol
                val isCountChanged = bNewCount != (buyList[i].no ?: 0)
                if (isPriceChanged) {
                    buyList[i].price = bNewPrice
                }
                if (isVolChanged) {
                    buyList[i].price = bNewPrice
                    if (bNewVol != buyList[i].vol) {
                        if (bNewVol > buyList[i].vol) {
                            buyList[i].is_di = false
                            buyList[i].is_duo = true
                            buyList[i].is_bh = true
                        } else if (bNewVol < buyList[i].vol) {
                            buyList[i].is_di = true
                            buyList[i].is_duo = false
                            buyList[i].is_bh = true
                        } else {
                            buyList[i].is_bh = false
                            buyList[i].is_di = false
                            buyList[i].is_duo = false
                        }
                        buyList[i].vol = bNewVol
                    }
                }
                if (isCountChanged) {
                    if (bNewCount > (buyList[i].no ?: 0)) {
                        buyList[i].is_di2 = false
                        buyList[i].is_duo2 = true
                        buyList[i].is_bh2 = true
                    } else if (bNewCount < (buyList[i].no ?: 0)) {
                        buyList[i].is_di2 = true
                        buyList[i].is_duo2 = false
                        buyList[i].is_bh2 = true
                    } else {
                        buyList[i].is_bh2 = false
                        buyList[i].is_di2 = false
                        buyList[i].is_duo2 = false
                    }
                    buyList[i].no = bNewCount
                }
                // 按每条数据 1 次通知刷新
                if (isPriceChanged && isVolChanged && isCountChanged) {
                    if (i < buyItemCount) {
                        mPanKouLeftAdapter?.notifyItemChanged(i, 1)
                    }
                } else {
                    if (isPriceChanged && i < buyItemCount) mPanKouLeftAdapter?.notifyItemChanged(i, R.id.priceTv)
                    if (isVolChanged && i < buyItemCount) mPanKouLeftAdapter?.notifyItemChanged(i, R.id.volTv)
                    if (isCountChanged && i < buyItemCount) mPanKouLeftAdapter?.notifyItemChanged(i, R.id.orderTv)
                }
            }
        }
        if (sellList.isNotEmpty()) {
            // Same bounding as on the bid side, using the ask adapter's current size.
            val sellItemCount = mPanKouRightAdapter?.data?.size ?: 0
            val size = sellList.size
            for (i in 0 until size) {
                val sNewPrice: Double
                val sNewVol: Double
                val sNewCount: Int
                if (i < oData.asks.size) {
                    sNewPrice = oData.asks[i].price
                    sNewVol = oData.asks[i].vol
                    sNewCount = oData.asks[i].no ?: 1
                } else {
                    sNewPrice = 0.0
                    sNewVol = 0.0
                    sNewCount = 1
                }
                val isPriceChanged = sNewPrice != sellList[i].price
                val isVolChanged = sNewVol != sellList[i].vol
                val isCountChanged = sNewCount != (sellList[i].no ?: 0)
                if (isPriceChanged) {
                    sellList[i].price = sNewPrice
                }
                if (isVolChanged) {
                    sellList[i].price = sNewPrice
                    if (sNewVol != sellList[i].vol) {
                        if (sNewVol > sellList[i].vol) {
                            sellList[i].is_di = false
                            sellList[i].is_duo = true
                            sellList[i].is_bh = true
                        } else if (sNewVol < sellList[i].vol) {
                            sellList[i].is_di = true
                            sellList[i].is_duo = false
                            sellList[i].is_bh = true
                        } else {
                            sellList[i].is_bh = false
                            sellList[i].is_di = false
                            sellList[i].is_duo = false
                        }
                        sellList[i].vol = sNewVol
                    }
                }
                if (isCountChanged) {
                    if (sNewCount > (sellList[i].no ?: 0)) {
                        sellList[i].is_di2 = false
                        sellList[i].is_duo2 = true
                        sellList[i].is_bh2 = true
                    } else if (sNewCount < (sellList[i].no ?: 0)) {
                        sellList[i].is_di2 = true
                        sellList[i].is_duo2 = false
                        sellList[i].is_bh2 = true
                    } else {
                        sellList[i].is_bh2 = false
                        sellList[i].is_di2 = false
                        sellList[i].is_duo2 = false
                    }
                    sellList[i].no = sNewCount
                }
                // 按每条数据 1 次通知刷新
                if (isPriceChanged && isVolChanged && isCountChanged) {
                    if (i < sellItemCount) {
                        mPanKouRightAdapter?.notifyItemChanged(i, 1)
                    }
                } else {
                    if (isPriceChanged && i < sellItemCount) mPanKouRightAdapter?.notifyItemChanged(i, R.id.tv_price)
                    if (isVolChanged && i < sellItemCount) mPanKouRightAdapter?.notifyItemChanged(i, R.id.tv_vol)
                    if (isCountChanged && i < sellItemCount) mPanKouRightAdapter?.notifyItemChanged(i, R.id.tv_no)
                }
            }
        }
    }

    /**
     * Animates the LinearLayout weight of view from oldProcess to newProcess percent over 200 ms,
     * dividing by 100 so that 100 becomes weight 1.
     */
    private fun setProcessAnimation(view: View, oldProcess: Double, newProcess: Double) {
        ValueAnimator.ofFloat(oldProcess.toFloat(), newProcess.toFloat()).setDuration(200)
                .also { animator ->
                    animator.addUpdateListener {
                        val process = it.animatedValue.toString().toFloat() / 100
                        // At exactly 0 or 1 only one side is drawn, so the spacer is hidden. Both
                        // bar animators run this check on every frame.
                        if (process == 0F || process == 1F) {
                            bindView.emptyContainer.setVisibility(View.GONE)
                        } else {
                            bindView.emptyContainer.setVisibility(View.VISIBLE)
                        }
                        val params: LinearLayout.LayoutParams = view.layoutParams as LinearLayout.LayoutParams
                        params.weight = process
                        view.layoutParams = params
                    }
                }.start()
    }

    /**
     * Disabling change animations keeps the frequent payload-based notifyItemChanged calls from
     * cross-fading whole rows.
     */
    private fun setRv(rv: RecyclerView) {
        ToastUtils.initRecyclerView(rv)
        rv.setItemViewCacheSize(10)
        rv.itemAnimator?.addDuration = 200
        rv.itemAnimator?.changeDuration = 200
        rv.itemAnimator?.moveDuration = 200
        rv.itemAnimator?.removeDuration = 200
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /*初始化*/
    fun initType(flag: Int, market: String) {
        // Flag 0 only sets a background. Any other flag adds 20dp side padding and, under a
        // FrameLayout parent, an end margin on the depth label.
        if (flag == 0) {
            bindView.thirdRow.setBackgroundResource(R.color.pan_kou_bg)
        } else {
            val mar = ToastUtils.dp2px(context, 20f)
            bindView.firstLabel.setPadding(mar, 0, mar, 0)
            bindView.primaryText.setPadding(mar, 0, 1, 0)
            bindView.tertiaryText.setPadding(1, 0, mar, 0)
            if (bindView.secondaryText.layoutParams is FrameLayout.LayoutParams) {
                val params = bindView.secondaryText.layoutParams
                        as FrameLayout.LayoutParams
                params.setMarginEnd(mar)
                bindView.secondaryText.layoutParams = params
            }
        }

        // Adapters are created only while a list has none, so later calls keep the market and flag
        // passed the first time.
        if (bindView.listView.adapter == null) {
            setRv(bindView.listView)
            bindView.listView.layoutManager = WrapContentLinearLayoutManager(context)
                    .apply { setScrollEnabled(false) }
            mPanKouLeftAdapter = PanKouLeftAdapter(null, market, flag)
            bindView.listView.adapter = mPanKouLeftAdapter
        }
        if (bindView.detailList.adapter == null) {
            setRv(bindView.detailList)
            bindView.detailList.layoutManager = WrapContentLinearLayoutManager(context)
                    .apply { setScrollEnabled(false) }
            mPanKouRightAdapter = PanKouRightAdapter(null, market, flag)
            bindView.detailList.adapter = mPanKouRightAdapter
        }
    }

    /*数据设置精度*/
    fun setBase(unit: Int, base: Double) {
        // Forwards the same precision unit and base to both adapters, which expose different
        // method names for it.
        mPanKouLeftAdapter?.updatePricing(unit, base)
        mPanKouRightAdapter?.setPrecisionAndBase(unit, base)
    }

    /*接口数据处理*/
    @SuppressLint("SetTextI18n")
    fun setHttpData(data: WDListBean?) {
        /*刷新档数*/
        bindView.secondaryText.text = UserStore.depthCount().toString()
        // Read once and used both to cut the lists and to size the HKEX list height.
        val needCount = UserStore.depthCount()

        /*买入档处理*/
        var buyTotalVol = 0.0
        mPanKouBuyNum = 0
        mPanKouSellNum = 0

        // A null bid list leaves buyList untouched but still counts as zero levels, because
        // mPanKouBuyNum was reset above.
        data?.bid?.let {
            buyList.clear()
            buyList.addAll(it)
            if (it.isNotEmpty()) {
                mPanKouBuyNum = it.size
                // Only the first level's volume goes into the ratio, despite the variable's name.
                buyTotalVol += it[0].vol
            }
            // For example, with needCount 10 and 20 bids, the adapter gets entries 0..9 while
            // buyList keeps all 20.
            if (needCount < buyList.size) {
                mPanKouLeftAdapter?.setList(CollUtil.sub(buyList, 0, needCount))
            } else {
                mPanKouLeftAdapter?.setList(buyList)
            }
        }

        /*卖出档处理*/
        var sellTotalVol = 0.0
        data?.ask?.let {
            sellList.clear()
            sellList.addAll(it)
            if (it.isNotEmpty()) {
                mPanKouSellNum = it.size
                sellTotalVol += it[0].vol
            }
            if (needCount < sellList.size) {
                mPanKouRightAdapter?.setList(CollUtil.sub(sellList, 0, needCount))
            } else {
                mPanKouRightAdapter?.setList(sellList)
            }
        }
        /*首行处理*/
        if (mPanKouBuyNum + mPanKouSellNum > 0) {
            bindView.firstRow.visibility = View.GONE
        } else {
            bindView.firstRow.visibility = View.VISIBLE
        }
        if (data?.market == "HKEX" && mPanKouBuyNum > 0) {
            bindView.secondaryText.visibility = View.VISIBLE
            // Both lists are capped at needCount rows of the bid adapter's item height. The cap is
            // written only when it differs from the current value.
            val need = needCount * (mPanKouLeftAdapter?.itemHeight ?: 0)
            if (bindView.listView.maxHeight != need) {
                bindView.listView.maxHeight = need
            }
            if (bindView.detailList.maxHeight != need) {
                bindView.detailList.maxHeight = need
            }
        } else {
            bindView.secondaryText.visibility = View.GONE
        }

        /*买一卖一量-买入占比*/
        val interval = buyTotalVol / (sellTotalVol + buyTotalVol)
        // With nothing to compare, the bar animates to an even 50/50 split and the labels show
        // "--".
        if (interval.isNaN()) {
            bindView.primaryText.text = "--"
            bindView.tertiaryText.text = "--"
            setProcessAnimation(bindView.iconImage, mBuyOld, 50.0)
            setProcessAnimation(bindView.tertiaryIcon, mSellOld, 50.0)
            mBuyOld = 50.0
            mSellOld = 50.0
            return
        }
        val buyText = ToastUtils.formatDouble(interval * 100)
        // The number is parsed back from the formatted text, so the bar and the label agree on
        // rounding.
        val buyInterval = buyText.toDouble()
        bindView.primaryText.text = "$buyText%"
        bindView.tertiaryText.text = "${ToastUtils.formatNumber(100 - buyInterval)}%"
        /*进度条*/
        val bItem = if (buyInterval == 0.0 || buyInterval == 100.0) {
            buyInterval
        } else if (buyInterval < minBl) {
            minBl
        } else if (buyInterval > 100 - minBl) {
            100 - minBl
        } else {
            buyInterval
        }
        setProcessAnimation(bindView.iconImage, mBuyOld, bItem)
        setProcessAnimation(bindView.tertiaryIcon, mSellOld, 100 - bItem)
        mBuyOld = bItem
        mSellOld = 100 - bItem
    }

    /**
     * Keeps the depth label current and shows firstRow only if the bid adapter holds no rows.
     */
    fun setHttpFailed() {
        bindView.secondaryText.text = UserStore.depthCount().toString()
        if (mPanKouLeftAdapter?.data.isNullOrEmpty()) {
            bindView.firstRow.visibility = View.VISIBLE
        } else {
            bindView.firstRow.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setWsData(depth: ODataBean) {
        /*买卖档处理*/
        formatData(depth)
        /*买一卖一量-买入占比*/
        val sellFirst = depth.asks.firstOrNull()?.vol ?: 0.0
        val buyFirst = depth.bids.firstOrNull()?.vol ?: 0.0
        val interval = buyFirst / (sellFirst + buyFirst)
        if (interval.isNaN()) {
            bindView.primaryText.text = "--"
            bindView.tertiaryText.text = "--"
            setProcessAnimation(bindView.iconImage, mBuyOld, 50.0)
            setProcessAnimation(bindView.tertiaryIcon, mSellOld, 50.0)
            mBuyOld = 50.0
            mSellOld = 50.0
            return
        }
        val buyText = ToastUtils.formatDouble(interval * 100)
        val buyInterval = buyText.toDouble()
        bindView.primaryText.text = "$buyText%"
        bindView.tertiaryText.text = "${ToastUtils.formatNumber(100 - buyInterval)}%"
        /*进度条*/
        val bItem = if (buyInterval == 0.0 || buyInterval == 100.0) {
            buyInterval
        } else if (buyInterval < minBl) {
            minBl
        } else if (buyInterval > 100 - minBl) {
            100 - minBl
        } else {
            buyInterval
        }
        setProcessAnimation(bindView.iconImage, mBuyOld, bItem)
        setProcessAnimation(bindView.tertiaryIcon, mSellOld, 100 - bItem)
        mBuyOld = bItem
        mSellOld = 100 - bItem
    }
}
