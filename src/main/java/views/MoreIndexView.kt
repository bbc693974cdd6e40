/*
 * Shows a quote's figures as labeled cells in two three-column grids, the first always visible and
 * the second expanded or collapsed by a tap on the view or on any cell. setData builds the full
 * cell list from a QuoteBean, picking extra cells by securityType and market. Unless securityType
 * is "2", it puts the first six cells in valueAdapter and the rest in moreValueAdapter. preData
 * fills only the first grid, either from QuoteCache or with "--" placeholders. updateData then
 * rewrites values in place for cells with a nonzero id and leaves cells built with id 0 as they
 * were; because it only changes cells already in the adapters, setData or preData must run first,
 * and the shared isShowMore flag decides whether the hidden grid is refreshed at all.
 */
package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.QuoteCache
import bean.KeyValueBean
import bean.QuoteBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import skin.support.widget.SkinCompatLinearLayout
import utils.ToastUtils
import utils.collapseView
import utils.expandView

/**
 * A vertical layout that inflates h8_2 into itself and registers itself as the item click listener
 * of both adapters, so a tap on any cell toggles expansion just as a tap on the view does.
 */
class MoreIndexView
@JvmOverloads
constructor(context: Context, atts: AttributeSet? = null) :
    SkinCompatLinearLayout(context, atts), OnItemClickListener {

    // Backs the always-visible grid R.id.Sk; setData gives it at most spanCount*2 cells (all of
    // them for type "2") and preData gives it exactly six.
    private val valueAdapter by lazy { KeyValueAdapter(null) }

    // Backs the expandable grid exRv and receives cells seven onward from setData; preData never
    // touches it, so after preData alone it keeps whatever an earlier setData left there.
    private val moreValueAdapter by lazy { KeyValueAdapter(null) }

    // True while exRv is expanded; starts false, is flipped only by toggleExpand, and is read by
    // updateData and by the arrow rotation in preData and setData.
    private var isShowMore: Boolean = false

    // Column count of both grids; spanCount*2 = 6 is also the number of cells setData keeps in the
    // first grid, which is two full rows.
    private val spanCount = 3

    // Resolved lazily at first use, which happens in init after inflate, so R.id.D5 already
    // exists; a first read before inflation would cache null for the view's whole life and the !!
    // calls would then throw.
    private val exRv by lazy { findViewById<RecyclerView>(R.id.D5) }
    // Also lazy; passed as rotateView to the expand and collapse calls, and its rotation and
    // visibility are set directly in preData and setData.
    private val  arrow by lazy { findViewById<ImageView>(R.id.L)}


    // Last quote given to setData or looked up by preData; it becomes null when preData finds no
    // cache entry for the key.
    private var mQuote : QuoteBean? = null

    // Inflation must come first because both grids and the arrow are looked up among the inflated
    // children.
    init {
        orientation = LinearLayout.VERTICAL

        // With attachToRoot set to true, the layout's children are added directly to this
        // LinearLayout, which is why findViewById on this view finds R.id.Sk, R.id.D5 and R.id.L.
        LayoutInflater.from(context).inflate(R.layout.h8_2, this, true)
        // This grid is looked up once and kept only through its adapter and layout manager, while
        // exRv stays a field because toggling needs it later.
        val rv = findViewById<RecyclerView>(R.id.Sk)

        // The cast on the next line throws if the item animator is missing or of another type.
        // With change animations off, the notifyItemChanged calls from updateChild rebind cells
        // without the default cross-fade.
        ToastUtils.initRecyclerView(rv!!)
        (rv!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Three columns, so setData's six-cell first grid shows as two rows of three.
        rv!!.layoutManager = GridLayoutManager(context, spanCount)
        // Both adapters route clicks to this view's onItemClick, so the tapped grid makes no
        // difference.
        valueAdapter.setOnItemClickListener(this)
        rv!!.adapter = valueAdapter

        // Same setup as the first grid, so updateChild's partial refreshes behave the same in
        // both.
        ToastUtils.initRecyclerView(exRv!!)
        (exRv!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        exRv!!.layoutManager = GridLayoutManager(context, spanCount)
        moreValueAdapter.setOnItemClickListener(this)
        exRv!!.adapter = moreValueAdapter

        // Clicks on the view outside the grids arrive here; taps on cells reach toggleExpand
        // through onItemClick instead.
        this.setOnClickListener {
            toggleExpand()
        }
    }

    // Flips the flag first and then picks the animation from the new value: false becomes true and
    // exRv expands, true becomes false and it collapses. The arrow goes to both calls as
    // rotateView.
    private fun toggleExpand() {
        isShowMore = !isShowMore
        if (isShowMore) {
            exRv!!.expandView(rotateView = arrow)
        } else {
            exRv!!.collapseView(rotateView = arrow)
        }
    }

    // Walks every cell of mAdapter by index and overwrites gain, value or values from quoteBean
    // according to the cell's id, then notifies that index with payload R.id.viewIdValue. A cell
    // with a nonzero id that matches no branch is still notified, with its old contents. The zero
    // checks mirror setData: high 12.5 and close 12.0 give gain 0.5, while high 0.0 gives gain 0.0
    // whatever close is.
    private fun updateChild(mAdapter: KeyValueAdapter, quoteBean: QuoteBean){
        for (index in mAdapter.data.indices) {
            val item = mAdapter.data[index]
            // Items with id 0 are static and never refreshed
            if (item.id == 0) continue
            // These ids must match the ones setData and preData assign; a cell added there with id
            // 0 can never be refreshed here.
            when (item.id) {
                R.id.gs -> {
                    mAdapter.getItem(index).gain = if (quoteBean.high == 0.0) 0.0 else quoteBean.high - quoteBean.close
                    mAdapter.getItem(index).value = ToastUtils.formatPrice(quoteBean.high, quoteBean.precision)
                }
                R.id.fs -> {
                    mAdapter.getItem(index).gain = if (quoteBean.low == 0.0) 0.0 else quoteBean.low - quoteBean.close
                    mAdapter.getItem(index).value = ToastUtils.formatPrice(quoteBean.low, quoteBean.precision)
                }
                R.id.cs -> {
                    // A zero amount yields the one-element array ["--"], while a zero marketValue
                    // below yields ["--", ""], matching the arrays setData builds for the same
                    // ids.
                    mAdapter.getItem(index).values = (if(quoteBean.amount == 0.0) arrayOf("--") else ToastUtils.formatVolumeParts(context, quoteBean.amount))
                }
                R.id.`as` -> {
                    mAdapter.getItem(index).values = (
                        if (quoteBean.marketValue == 0.0) arrayOf("--" , "")
                       else ToastUtils.formatVolumeParts(context,  quoteBean.marketValue))
                }
                R.id.bs -> {
                    // Unlike amount and marketValue, volume is split with quoteBean.market passed
                    // along, as setData and preData also do for this id.
                    mAdapter.getItem(index).values = (
                        if(quoteBean.volume == 0.0) arrayOf("--")
                        else ToastUtils.formatVolumeSplit(context, quoteBean.volume, quoteBean.market))
                }
                R.id.Yr -> {
                    // Gain is taken against close, so open 9.8 with close 10.0 gives -0.2; an open
                    // of 0.0 forces gain 0.0.
                    mAdapter.getItem(index).gain = if (quoteBean.open == 0.0) 0.0 else quoteBean.open - quoteBean.close
                    mAdapter.getItem(index).value = ToastUtils.formatPrice(quoteBean.open, quoteBean.precision)
                }
                R.id.Zr -> {
                    // vwap only sets value and leaves gain unchanged; 0.0 shows "--".
                    mAdapter.getItem(index).value = if (quoteBean.vwap == 0.0) "--" else ToastUtils.formatDecimal(quoteBean.vwap, quoteBean.precision)
                }
                R.id.es -> {
                    mAdapter.getItem(index).value = ToastUtils.formatPrice(quoteBean.close, quoteBean.precision)
                }
                R.id.ds -> {
                    // turnover is scaled by 100 with no zero check, so 0.0345 becomes
                    // formatNumber(3.45) plus "%", and 0.0 still goes through formatNumber instead
                    // of showing "--".
                    mAdapter.getItem(index).value = ToastUtils.formatNumber(quoteBean.turnover * 100) + "%"
                }
                R.id.hs -> {
                    mAdapter.getItem(index).value =
                        if (quoteBean.dividendRate == 0.0) "--" else ToastUtils.formatNumber(quoteBean.dividendRate * 100) + "%"
                }

            }
            // Notifying each index instead of the whole data set keeps positions stable and lets
            // the payload limit what the adapter rebinds.
            mAdapter.notifyItemChanged(index, R.id.viewIdValue)
        }
    }

    // Refreshes the first grid on every call but the hidden grid only while it is expanded, so
    // after collapsing and expanding again it shows values from the last refresh made while open,
    // or from setData if there was none.
    fun updateData(quote: QuoteBean) {
        updateChild(valueAdapter, quote)
        if (isShowMore){
            updateChild(moreValueAdapter, quote)
        }
    }

    // Ignores which adapter, view and position were tapped.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        toggleExpand()
    }

    // Fills only the first grid with six cells from the quote cached under "market|symbol"; market
    // "SSE" with symbol "600000" gives the key "SSE|600000". Here securityType only decides the
    // arrow, and no extra cells are added for any type.
    fun preData(market: String,  securityType: String,  symbol: String){
        val veDataCache = QuoteCache.getQuote("$market|$symbol")
        val dataList = ArrayList<KeyValueBean>()
        mQuote = veDataCache
        // With a cached quote, the six cells carry formatted values, and the three price cells
        // also get a gain taken against close; without one, every cell gets "--" through the
        // constructor that has no gain.
        if (mQuote != null) {
            val quoteBean = veDataCache!!
            dataList.add(KeyValueBean(R.id.gs,ToastUtils.getString(context,R.string.fx) ,
                ToastUtils.formatPrice(quoteBean.high, quoteBean.precision) ,
                if (quoteBean.high == 0.0) 0.0 else quoteBean.high - quoteBean.close))
            dataList.add(KeyValueBean(R.id.Yr,ToastUtils.getString(context,R.string.ga),
                ToastUtils.formatPrice(quoteBean.open, quoteBean.precision),
                if (quoteBean.open == 0.0) 0.0 else quoteBean.open - quoteBean.close))
            dataList.add(KeyValueBean(R.id.cs,ToastUtils.getString(context,R.string.L1),
                if(quoteBean.amount == 0.0)  arrayOf("--") else  ToastUtils.formatVolumeParts(context, quoteBean.amount)))
            dataList.add(KeyValueBean(R.id.fs,ToastUtils.getString(context,R.string.yw), ToastUtils.formatPrice(quoteBean.low, quoteBean.precision),
                if (quoteBean.low == 0.0) 0.0 else quoteBean.low - quoteBean.close))
            dataList.add(KeyValueBean(R.id.es,ToastUtils.getString(context,R.string.Jy),
                ToastUtils.formatPrice(quoteBean.close, quoteBean.precision)
            ))
            dataList.add(KeyValueBean(R.id.bs,ToastUtils.getString(context,R.string.Q1), if(quoteBean.volume == 0.0) arrayOf("--") else  ToastUtils.formatVolumeSplit(context, quoteBean.volume, quoteBean.market)))
        }else{
            // Same ids and labels, in the same order, as the cached branch, so a later updateData
            // finds the same cells to overwrite either way.
            dataList.add(KeyValueBean(R.id.gs,ToastUtils.getString(context,R.string.fx) ,"--"))
            dataList.add(KeyValueBean(R.id.Yr,ToastUtils.getString(context,R.string.ga), "--"))
            dataList.add(KeyValueBean(R.id.cs,ToastUtils.getString(context,R.string.L1),"--"))
            dataList.add(KeyValueBean(R.id.fs,ToastUtils.getString(context,R.string.yw), "--"))
            dataList.add(KeyValueBean(R.id.es,ToastUtils.getString(context,R.string.Jy),  "--"))
            dataList.add(KeyValueBean(R.id.bs,ToastUtils.getString(context,R.string.Q1), "--"))
        }
        // setList replaces the first grid's whole list, while the hidden grid keeps its previous
        // contents.
        valueAdapter.setList(dataList)
        // Security type "2" hides the expand arrow
        if(securityType != "2"){
            // Rotation mirrors isShowMore, so rebinding keeps the arrow consistent with whether
            // exRv is open.
            arrow!!.rotation = if (isShowMore) 180f.toFloat() else 0f
            arrow!!.visibility =  View.VISIBLE
        }else{
            // INVISIBLE keeps the arrow's layout space, unlike GONE, so the surrounding layout
            // keeps its size.
            arrow!!.visibility =  View.INVISIBLE
        }
    }

    // Rebuilds both grids from detail: six common cells first, then cells chosen by type and
    // market, then the split below. A type "1" quote with market "SZSE" gets 6 + 15 = 21 cells:
    // six go to the first grid and 15 to the hidden one, which three columns lay out as five rows.
    fun setData(detail: QuoteBean) {
        mQuote = detail
        val dataList = ArrayList<KeyValueBean>()
        dataList.add(KeyValueBean(R.id.gs,ToastUtils.getString(context,R.string.fx), ToastUtils.formatPrice(detail.high, detail.precision), if (detail.high == 0.0) 0.0 else detail.high - detail.close))
        dataList.add(KeyValueBean(R.id.Yr,ToastUtils.getString(context,R.string.ga), ToastUtils.formatPrice(detail.open, detail.precision), if (detail.open == 0.0) 0.0 else detail.open - detail.close))
        dataList.add(KeyValueBean(R.id.cs,ToastUtils.getString(context,R.string.L1), if(detail.amount == 0.0) arrayOf("--") else ToastUtils.formatVolumeParts(context, detail.amount)))
        dataList.add(KeyValueBean(R.id.fs,ToastUtils.getString(context,R.string.yw), ToastUtils.formatPrice(detail.low, detail.precision), if (detail.low == 0.0) 0.0 else detail.low - detail.close))
        dataList.add(KeyValueBean(R.id.es,ToastUtils.getString(context,R.string.Jy), ToastUtils.formatPrice(detail.close, detail.precision)))
        dataList.add(KeyValueBean(R.id.bs,ToastUtils.getString(context,R.string.Q1), if(detail.volume == 0.0) arrayOf("--") else ToastUtils.formatVolumeSplit(context, detail.volume, detail.market)))
        // A securityType matching none of these branches adds nothing, leaving only the six common
        // cells and an empty hidden grid.
        when(detail.securityType){
            "1", "41", "14", "15" -> {
                // contains is a substring test on this comma-joined string. A null market is
                // replaced by "--", which does not match, so it goes on to the "US" check and then
                // to else. A market such as "CN" does match.
                val cnShareArray = "SZSE,SSE,CN"
                when {
                    cnShareArray.contains(detail.market ?: "--") -> {
                        // Only the exact values "SZSE" and "SSE" add cells here; any other market
                        // that passed the substring test gets just the six common cells.
                        when (detail.market) {
                            "SZSE" -> { // 深股
                                // The ids `as`, ds, hs and Zr make these cells refreshable by
                                // updateChild; the id-0 cells keep the values built here until the
                                // next setData.
                                dataList.add(KeyValueBean(R.id.`as`,ToastUtils.getString(context,R.string.bz),
                                    if(detail.marketValue == 0.0) arrayOf("--" , "")
                                    else ToastUtils.formatVolumeParts(context, detail.marketValue)))
                                dataList.add(KeyValueBean(R.id.ds,ToastUtils.getString(context,R.string.e9), ToastUtils.formatNumber(detail.turnover * 100) + "%"))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Pn), if (detail.peTtm == 0.0) "--" else ToastUtils.formatNumber(detail.peTtm)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jx), ToastUtils.formatAmount(context, detail.totalShares)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.fA), if (detail.high52w == 0.0) "--" else ToastUtils.formatDecimal(detail.high52w, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Nn), if (detail.peStatic == 0.0) "--" else ToastUtils.formatNumber(detail.peStatic)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jd), ToastUtils.formatAmount(context, detail.floatShare)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.eA), if (detail.low52w == 0.0) "--" else ToastUtils.formatDecimal(detail.low52w, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Mn), if (detail.peLyr == 0.0) "--" else ToastUtils.formatNumber(detail.peLyr)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.I7), if (detail.dividend == 0.0) "--" else ToastUtils.formatDecimal(detail.dividend, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Vw), if (detail.amplitude == 0.0) "--" else ToastUtils.formatNumber(detail.amplitude * 100) + "%"))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.gm), if (detail.pb == 0.0) "--" else ToastUtils.formatNumber(detail.pb)))
                                dataList.add(KeyValueBean(R.id.hs,ToastUtils.getString(context,R.string.J7),
                                    if (detail.dividendRate == 0.0) "--" else ToastUtils.formatNumber(detail.dividendRate * 100) + "%"))
                                dataList.add(KeyValueBean(R.id.Zr,ToastUtils.getString(context,R.string.Op), if (detail.vwap == 0.0) "--" else ToastUtils.formatDecimal(detail.vwap, detail.precision)))
                                // The last cell passes a two-element array of lotSize and the
                                // R.string.f6 text instead of a single value.
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))
                            }
                            "SSE" -> { // 沪股
                                dataList.add(KeyValueBean(R.id.`as`,ToastUtils.getString(context,R.string.bz),
                                    if(detail.marketValue == 0.0) arrayOf("--" , "")
                                    else ToastUtils.formatVolumeParts(context, detail.marketValue)))
                                dataList.add(KeyValueBean(R.id.ds,ToastUtils.getString(context,R.string.e9), ToastUtils.formatNumber(detail.turnover * 100) + "%"))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Pn), if (detail.peTtm == 0.0) "--" else ToastUtils.formatNumber(detail.peTtm)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jx), ToastUtils.formatAmount(context, detail.totalShares)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.fA), if (detail.high52w == 0.0) "--" else ToastUtils.formatDecimal(detail.high52w, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Nn), if (detail.peStatic == 0.0) "--" else ToastUtils.formatNumber(detail.peStatic)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jd), ToastUtils.formatAmount(context, detail.floatShare)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.eA), if (detail.low52w == 0.0) "--" else ToastUtils.formatDecimal(detail.low52w, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Mn), if (detail.peLyr == 0.0) "--" else ToastUtils.formatNumber(detail.peLyr)))
                                // The SSE list is the SZSE list plus the R.string.Jw and
                                // R.string.k3 cells, which format priceUpLimited and
                                // priceDownLimited with no zero check, and it moves I7 after them;
                                // the order added here is the order shown in the grids.
                                dataList.add(KeyValueBean(0, ToastUtils.getString(context,R.string.Jw), ToastUtils.formatNumber(detail.priceUpLimited)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Vw), if (detail.amplitude == 0.0) "--" else ToastUtils.formatNumber(detail.amplitude * 100) + "%"))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.gm), if (detail.pb == 0.0) "--" else ToastUtils.formatNumber(detail.pb)))
                                dataList.add(KeyValueBean(0, ToastUtils.getString(context,R.string.k3), ToastUtils.formatNumber(detail.priceDownLimited)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.I7), if (detail.dividend == 0.0) "--" else ToastUtils.formatDecimal(detail.dividend, detail.precision)))
                                dataList.add(KeyValueBean(R.id.hs,ToastUtils.getString(context,R.string.J7),
                                    if (detail.dividendRate == 0.0) "--" else ToastUtils.formatNumber(detail.dividendRate * 100) + "%"))
                                dataList.add(KeyValueBean(R.id.Zr,ToastUtils.getString(context,R.string.Op), if (detail.vwap == 0.0) "--" else ToastUtils.formatDecimal(detail.vwap, detail.precision)))
                                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() ,ToastUtils.getString(context,R.string.f6))))
                            }
                        }
                    }
                    "US" == detail.market -> {
                        // Reached only when market is exactly "US". It has no jd, Mn or Zr cell,
                        // and amplitude has no zero check, so 0.0 becomes formatNumber(0.0) plus
                        // "%".
                        dataList.add(KeyValueBean(R.id.`as`,ToastUtils.getString(context,R.string.bz),
                            if(detail.marketValue == 0.0) arrayOf("--" , "")
                            else ToastUtils.formatVolumeParts(context, detail.marketValue)))
                        dataList.add(KeyValueBean(R.id.ds,ToastUtils.getString(context,R.string.e9), ToastUtils.formatNumber(detail.turnover * 100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Pn), if (detail.peTtm == 0.0) "--" else ToastUtils.formatNumber(detail.peTtm)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jx), ToastUtils.formatAmount(context, detail.totalShares)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.fA), if (detail.high52w == 0.0) "--" else ToastUtils.formatDecimal(detail.high52w, detail.precision)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Nn), if (detail.peStatic == 0.0) "--" else ToastUtils.formatNumber(detail.peStatic)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Vw), ToastUtils.formatNumber(detail.amplitude*100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.eA), if (detail.low52w == 0.0) "--" else ToastUtils.formatDecimal(detail.low52w, detail.precision)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.gm), if (detail.pb == 0.0) "--" else ToastUtils.formatNumber(detail.pb)))
                        dataList.add(KeyValueBean(0, ToastUtils.getString(context,R.string.I7), if (detail.dividend == 0.0) "--" else ToastUtils.formatDecimal(detail.dividend, detail.precision)))
                        dataList.add(KeyValueBean(R.id.hs,ToastUtils.getString(context,R.string.J7), if (detail.dividendRate == 0.0) "--" else ToastUtils.formatNumber(detail.dividendRate * 100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))

                    }
                    else -> {
                        // Default for these types in any other market, including null. Compared
                        // with the US list it adds Mn but still has no Zr cell, so updateChild's
                        // R.id.Zr branch finds nothing to update.
                        dataList.add(KeyValueBean(R.id.`as`,ToastUtils.getString(context,R.string.bz),
                            if(detail.marketValue == 0.0) arrayOf("--" , "")
                            else ToastUtils.formatVolumeParts(context, detail.marketValue)))
                        dataList.add(KeyValueBean(R.id.ds,ToastUtils.getString(context,R.string.e9), ToastUtils.formatNumber(detail.turnover * 100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Pn), if (detail.peTtm == 0.0) "--" else ToastUtils.formatNumber(detail.peTtm)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.jx), ToastUtils.formatAmount(context, detail.totalShares)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.fA), if (detail.high52w == 0.0) "--" else ToastUtils.formatDecimal(detail.high52w, detail.precision)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Nn), if (detail.peStatic == 0.0) "--" else ToastUtils.formatNumber(detail.peStatic)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Vw), ToastUtils.formatNumber(detail.amplitude*100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.eA), if (detail.low52w == 0.0) "--" else ToastUtils.formatDecimal(detail.low52w, detail.precision)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Mn), if (detail.peLyr == 0.0) "--" else ToastUtils.formatNumber(detail.peLyr)))
                        dataList.add(KeyValueBean(0, ToastUtils.getString(context,R.string.I7), if (detail.dividend == 0.0) "--" else ToastUtils.formatDecimal(detail.dividend, detail.precision)))
                        dataList.add(KeyValueBean(R.id.hs,ToastUtils.getString(context,R.string.J7), if (detail.dividendRate == 0.0) "--" else ToastUtils.formatNumber(detail.dividendRate * 100) + "%"))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.gm), if (detail.pb == 0.0) "--" else ToastUtils.formatNumber(detail.pb)))
                        dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))
                    }
                }
            }
            "2" -> {
                // The only extra cell for type "2"; with seven cells in total nothing is split
                // off, as handled below.
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Vw), ToastUtils.formatNumber(detail.amplitude*100) + "%"))
            }
            "11" ->{
                // Every cell in the "11", "13" and "12" branches uses id 0, so updateData
                // refreshes only the six common cells. If warrantInfo is null, each warrantInfo?.x
                // == 0.0 test is false, so the else side formats the ?: 0.0 fallback instead of
                // showing "--".
                val warrantInfo = detail.warrantInfo
                dataList.add(KeyValueBean(0, ToastUtils.getString(context,R.string.F3), if (warrantInfo?.makePeace == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.makePeace?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Cv), if (warrantInfo?.effectiveLeverage == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.effectiveLeverage?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.V9), if (warrantInfo?.streetRatio == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.streetRatio?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.xu), if (warrantInfo?.premium == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.premium?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.cv), if (warrantInfo?.extendedWave == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.extendedWave?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.X9),
                    if(warrantInfo?.streetVolume == 0.0) arrayOf("--" , "")
                    else ToastUtils.formatVolumeParts(context, warrantInfo?.streetVolume?:0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.m8), if (warrantInfo?.exchangePrice == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.exchangePrice?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.h3), if (warrantInfo?.delta == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.delta?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Qs), if (warrantInfo?.exercisePrice == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.exercisePrice?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.l8), if (warrantInfo?.exchangeRatio == 0.0) "--" else ToastUtils.formatNumber(warrantInfo?.exchangeRatio ?: 0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.x6), if (warrantInfo?.leverageRatio == 0.0) "--" else ToastUtils.formatNumber(warrantInfo?.leverageRatio ?: 0.0)))
                // Dates are shown as the raw strings; a null or blank value, including when
                // warrantInfo itself is null, shows "--".
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.y4), if (warrantInfo?.maturityDate.isNullOrBlank()) "--" else warrantInfo?.maturityDate?:"" ))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.yx), if (warrantInfo?.lastTradeDate.isNullOrBlank()) "--" else warrantInfo?.lastTradeDate?:"" ))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))
            }
            "13" ->{
                // Unlike types "11" and "12", the two strike prices and effective leverage have no
                // zero check, so 0.0 is shown through formatDecimal.
                val warrantInfo = detail.warrantInfo
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Zs), ToastUtils.formatDecimal(warrantInfo?.strikePrice1 ?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Cv), ToastUtils.formatDecimal(warrantInfo?.effectiveLeverage ?:0.0, detail.precision)))
                // inlineFlag 0 selects R.string.qa; any other value, and also a null warrantInfo
                // (null == 0 is false), selects R.string.Wa. The value slot of the array is "" in
                // both cases.
                if(warrantInfo?.inlineFlag == 0){
                    dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.sa),arrayOf("",ToastUtils.getString(context, R.string.qa))))
                }else{
                    dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.sa),arrayOf("",ToastUtils.getString(context, R.string.Wa))))
                }
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.zn), ToastUtils.formatDecimal(warrantInfo?.strikePrice2 ?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.xu), if (warrantInfo?.premium == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.premium?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.V9), if (warrantInfo?.streetRatio == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.streetRatio?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.cv), if (warrantInfo?.extendedWave == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.extendedWave?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.x6), if (warrantInfo?.leverageRatio == 0.0) "--" else ToastUtils.formatNumber(warrantInfo?.leverageRatio ?: 0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.X9),
                    if(warrantInfo?.streetVolume == 0.0) arrayOf("--" , "")
                    else ToastUtils.formatVolumeParts(context, warrantInfo?.streetVolume?:0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.h3), if (warrantInfo?.delta == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.delta?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.y4), if (warrantInfo?.maturityDate.isNullOrBlank()) "--" else warrantInfo?.maturityDate?:"" ))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.yx), if (warrantInfo?.lastTradeDate.isNullOrBlank()) "--" else warrantInfo?.lastTradeDate?:"" ))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))
            }
            "12" ->{
                // The R.string.ra cell is always "--", and backRecoveryPrice is scaled by 100 and
                // shown with "%" like the ratio cells.
                val warrantInfo = detail.warrantInfo
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Wl), if (warrantInfo?.callPrice == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.callPrice?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.xu), if (warrantInfo?.premium == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.premium?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.ra),"--"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ja), if (warrantInfo?.backRecoveryPrice == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.backRecoveryPrice?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.x6), if (warrantInfo?.leverageRatio == 0.0) "--" else ToastUtils.formatNumber(warrantInfo?.leverageRatio ?: 0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.V9), if (warrantInfo?.streetRatio == 0.0) "--" else ToastUtils.formatNumber((warrantInfo?.streetRatio?:0.0) * 100) + "%"))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Qs), if (warrantInfo?.exercisePrice == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.exercisePrice?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.l8), if (warrantInfo?.exchangeRatio == 0.0) "--" else ToastUtils.formatNumber(warrantInfo?.exchangeRatio ?: 0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.X9),
                    if(warrantInfo?.streetVolume == 0.0) arrayOf("--" , "")
                    else ToastUtils.formatVolumeParts(context, warrantInfo?.streetVolume?:0.0)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.F3), if (warrantInfo?.makePeace == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.makePeace?:0.0, detail.precision)))

                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.m8), if (warrantInfo?.exchangePrice == 0.0) "--" else ToastUtils.formatDecimal(warrantInfo?.exchangePrice?:0.0, detail.precision)))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.y4), if (warrantInfo?.maturityDate.isNullOrBlank()) "--" else warrantInfo?.maturityDate?:""))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.yx), if (warrantInfo?.lastTradeDate.isNullOrBlank()) "--" else warrantInfo?.lastTradeDate?:""))
                dataList.add(KeyValueBean(0,ToastUtils.getString(context,R.string.Ie), arrayOf(detail.lotSize.toString() , ToastUtils.getString(context,R.string.f6))))
            }
        }

        // The split point is spanCount*2 = 6. With 21 cells, subList(0, 6) goes to the first grid
        // and subList(6, 21) to the hidden one; with exactly six, the hidden grid is emptied.
        if(detail.securityType != "2"){
            if(dataList.size > spanCount*2){
                valueAdapter.setList(dataList.subList(0, spanCount*2))
            }else{
                valueAdapter.setList(dataList)
            }
            // With six cells or fewer, moreValueAdapter is cleared so no rows from an earlier
            // quote remain.
            if(dataList.size > spanCount*2){
                moreValueAdapter.setList(dataList.subList(spanCount*2, dataList.size))
            }else{
                moreValueAdapter.setList(ArrayList())
            }
        }else{
            // For type "2", every cell goes to the first grid, so its seven cells fill three rows
            // (3, 3, 1) and the hidden grid is emptied even if an earlier quote had filled it.
            valueAdapter.setList(dataList)
            moreValueAdapter.setList(ArrayList())
        }

        // Security type "2" hides the expand arrow
        if(detail.securityType != "2"){
            // setData does not reset isShowMore, so an expanded view stays expanded across quotes;
            // for type "2" the hidden grid stays open but empty while the arrow is invisible.
            arrow!!.rotation = if (isShowMore) 180f.toFloat() else 0f
            arrow!!.visibility =  View.VISIBLE
        }else{
            arrow!!.visibility =  View.INVISIBLE
        }
    }
}
