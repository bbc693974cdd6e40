/*
 * A panel for a saved-instrument list that shows either a linear list under one of five header
 * styles (0, and 1 to 4) or a two-column recommendation grid, and keeps header sort arrows, column
 * labels and row show fields in step with preferences held in UserStore. Header clicks cycle a
 * field through descending, ascending and unsorted, store the choice, and ask the host through
 * OnCallback to re-sort, while applySkin rereads the stored values and repaints the header. In
 * styles 3 and 4, a horizontal drag on the header scrolls the header row and every registered row
 * view by one shared offset: dispatchTouchEvent tracks the drag, onInterceptTouchEvent claims it
 * from child rows, and a handler loop continues it as a decaying fling. Attributes read in init
 * decide which header row, icon set and row provider are used, so the lazy lists and mMaxX depend
 * on those flags being set before their first access.
 */
package views

import activity.StockDetailLandActivity
import activity.StockDetailsActivity

import adapter.OptionCustomAdapter
import adapter.OptionRecommendAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.UserStore

import bean.OptionalsBean

import com.dratebex.R
import com.dratebex.databinding.ActivityPanelBinding

import popWindow.OptionEditPopWindow
import popWindow.OptionStylePopWindow

import razerdp.basepopup.BasePopupWindow

import skin.support.widget.SkinCompatRelativeLayout

import utils.ToastUtils
import utils.WeakHandler

import views.decoration.OptionRecommendDecoration

import kotlin.math.abs

class OptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =null)
    : SkinCompatRelativeLayout(context, attrs, 0), View.OnClickListener{
    /**
     * The seven sort-arrow images of the scrolling header; isShowSwitchButton picks one set of
     * seven or the other. Because the list is lazy, the flag's value at first access fixes it for
     * good; init sets the flag before applySkin first reads this list. Index i here pairs with
     * index i in mLayouts, and each image's tag holds the sort field name that applySkin and
     * initCurrent compare with UserStore.
     */
    private val mIcons by lazy { if (isShowSwitchButton) arrayListOf(bindView.imageView1, bindView.imageView9, bindView.imageView10, bindView.imageView11,
        bindView.imageView12, bindView.imageView13, bindView.imageView14)
        else arrayListOf(bindView.imageView2, bindView.imageView3, bindView.imageView4, bindView.imageView5,
            bindView.imageView6, bindView.imageView7, bindView.imageView8) }

    /**
     * Column cells of the scrolling header, in the same order as mIcons; their summed widths give
     * the total scroll width, and a tap is turned into a column by its index in this list.
     */
    private val mLayouts by lazy { if (isShowSwitchButton) arrayListOf(bindView.rowLayout1, bindView.rowLayout9, bindView.rowLayout10, bindView.rowLayout11,
        bindView.rowLayout12, bindView.rowLayout13, bindView.rowLayout14)
        else arrayListOf(bindView.rowLayout2, bindView.rowLayout3, bindView.rowLayout4, bindView.rowLayout5,
            bindView.rowLayout6, bindView.rowLayout7, bindView.rowLayout8) }

    /**
     * Built on the first long press. Its four rows use this view's onClick as their listener, and
     * the popup carries the id of the pressed item from the long-press handler to onClick.
     */
    private val mEditPopWindow by lazy {OptionEditPopWindow(context)
            .apply {
                // Only these four rows are wired here; onClick handles tv_move_to_end, tv_edit,
                // tv_delete and tv_pin by id.
                binding.firstLayout.setOnClickListener(this@OptionView)
                binding.thirdLayout.setOnClickListener(this@OptionView)
                binding.secondLayout.setOnClickListener(this@OptionView)
                binding.fourthLayout.setOnClickListener(this@OptionView)
            }}

    /**
     * A chosen style is only passed to the host through switchOptionStyle; this view does not
     * change optionStyle itself, so the header changes only once optionStyle or the stored show
     * style changes and applySkin runs again.
     */
    private val mOptionStylePopWindow by lazy { OptionStylePopWindow(context).apply {
        setListener(object : OptionStylePopWindow.StyleSwitchListener {
            override fun switchStyle(style: Int) {
                this@OptionView.onCallback?.switchOptionStyle(style)
            }
        })
    } }
    /**
     * Inflates activity_panel and attaches it to this layout; every view access goes through this
     * binding, so the first access, inside init, performs the inflation.
     */
    internal val bindView : ActivityPanelBinding by lazy {
        DataBindingUtil.inflate<ActivityPanelBinding>(LayoutInflater.from(context), R.layout.activity_panel, this, true)
    }

    /**
     * Adapter for the two-column recommendation grid, starting with no data; initRecommend
     * attaches it.
     */
    val optionRecommendAdapter by lazy {
        OptionRecommendAdapter(null)
                .apply {
                    // A row click opens the details screen with symbol, market, security type
                    // (default "1") and grey flag (default 3) as extras, without the market check
                    // the linear list performs.
                    setOnItemClickListener { _, _, position ->
                        val item=getItem(position)
                        val bundle = Bundle()
                        bundle.putString("symbol", item.symbol); bundle.putString("market", item.market)
                        bundle.putString("securityType", item.securityType ?: "1")
                        bundle.putInt("greyFlag", item.greyFlag?.toInt() ?: 3)
                        val i = Intent(context, StockDetailsActivity::class.java)
                        i.putExtras(bundle)
                        context.startActivity(i)
                    }
                    addChildClickViewIds(R.id.fl_select)
                    // A click on fl_select flips only the item's isSelect flag and rebinds that
                    // single row, passing R.id.Eh as the payload so a partial bind is possible.
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.fl_select) {
                            val item = getItem(position)
                            item.isSelect = !item.isSelect
                            adapter.notifyItemChanged(position,R.id.Eh)
                        }
                    }
                }
    }

    /**
     * Adapter for the linear list, attached by initOption; it handles row clicks, long presses and
     * taps on the tv_change cell.
     */
    val optionAdapter by lazy {
        OptionCustomAdapter()
                .apply {
                    // tv_change must be registered as a child click id, or the child click
                    // listener below never receives it.
                    addChildClickViewIds(R.id.tv_change)
                    setOnItemClickListener { adapter, view, position ->
                        val item=adapter.getItem(position) as OptionalsBean
                        // The details screen opens only when ToastUtils.isMarketLimited returns
                        // false for the item's market; otherwise the click does nothing here.
                        if(!ToastUtils.isMarketLimited(context, item.market)){
                            val bundle = Bundle()
                            bundle.putString("symbol", item.symbol)
                            bundle.putString("market", item.market)
                            bundle.putString("securityType", item.securityType?:"1")
                            bundle.putInt("greyFlag", item.greyFlag?.toInt()?:3)
                            // With isShowLandButton set, the row opens StockDetailsActivity;
                            // without it, StockDetailLandActivity opens with "from" set to true in
                            // the extras.
                            if(isShowLandButton){
                                val i = Intent(context, StockDetailsActivity::class.java)
                                i.putExtras(bundle)
                                context.startActivity(i)
                            }else{
                                bundle.putBoolean("from",true)
                                val i = Intent(context, StockDetailLandActivity::class.java)
                                i.putExtras(bundle)
                                context.startActivity(i)
                            }
                        }
                    }
                    // The listener returns isSupportEdit, so when editing is off the long press is
                    // not consumed and no popup appears.
                    setOnItemLongClickListener { adapter, view, position ->
                        if(isSupportEdit){
                            val item=adapter.getItem(position) as OptionalsBean
                            // The popup is anchored to the row's ll_item view, which
                            // getViewByPosition finds only for a row currently on screen.
                            val anchorView = adapter.getViewByPosition(position, R.id.ll_item)
                            val marketNow = ToastUtils.getMarketGroup(item.market)
                            // marketNext is the market group of the following row, or "" for the
                            // last row.
                            val marketNext = if (position < data.lastIndex) {
                                val itemNext = adapter.getItem(position + 1) as OptionalsBean
                                ToastUtils.getMarketGroup(itemNext.market)
                            } else ""
                            // The second argument is true for the only item, the last item, or the
                            // last item of its market group. Example: with rows in groups A, A, B,
                            // a long press on index 1 gives A against B, so true; on index 0 it
                            // gives A against A, so false.
                            mEditPopWindow.updateHint(item.putSort, data.size == 1 || (position == data.lastIndex || marketNow != marketNext))
                            // The item id is kept in the popup so onClick can read it back with
                            // getText after the popup is dismissed.
                            mEditPopWindow.setText(item.id)
                            mEditPopWindow.linkTo(anchorView).setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                                Gravity.END or Gravity.CENTER_VERTICAL).showPopupWindow(anchorView)
                        }
                        isSupportEdit
                    }
                    // In styles 0 and 1, a tv_change tap toggles the shown change field between
                    // gain and chg; in every other style, a child click behaves exactly like the
                    // row click above.
                    setOnItemChildClickListener { adapter, view, position ->
                        if (optionStyle == 0 || optionStyle == 1) {
                            if (view.id == R.id.tv_change) {
                                // Example: with show "gain" and sort "gain", both become "chg";
                                // the sort field changed, so only setOptionSortField and
                                // sortOption run, and this branch does not store the new show
                                // field. With show "gain" and sort "latestPrice", the sort stays,
                                // the show field becomes "chg" and is stored, and switchChg("chg")
                                // runs.
                                var sortOption = UserStore.getOptionSortField()
                                var showOption = UserStore.getOptionShowField()
                                if (showOption == "gain"){
                                    if (sortOption.isNotBlank() && sortOption == "gain"){
                                        sortOption = "chg"
                                    }
                                    showOption = "chg"
                                    // The label of whichever header is visible (labelText2 for
                                    // style 1, labelText1 for style 0) changes at once, before the
                                    // host re-sorts or rebinds.
                                    if (optionStyle == 1){bindView.labelText2.text = ToastUtils.getString(context, R.string.option_chg)
                                    }else{bindView.labelText1.text = ToastUtils.getString(context, R.string.option_chg)}
                                } else{
                                    if (sortOption.isNotBlank() && sortOption == "chg"){
                                        sortOption = "gain"
                                    }
                                    showOption = "gain"
                                    if (optionStyle == 1){bindView.labelText2.text = ToastUtils.getString(context, R.string.option_gain)
                                    }else{bindView.labelText1.text = ToastUtils.getString(context, R.string.option_gain)}
                                }
                                // At most one callback fires: a changed sort field wins over a
                                // changed show field.
                                if (sortOption.isNotBlank() && sortOption != UserStore.getOptionSortField()){
                                    UserStore.setOptionSortField(sortOption)
                                    onCallback?.sortOption()
                                }else if(showOption!=UserStore.getOptionShowField()){
                                    UserStore.setOptionShowField(showOption)
                                    onCallback?.switchChg(showOption)
                                }
                            }
                        }else{
                            // This branch repeats the row-click logic, including the market check
                            // and the choice of details screen by isShowLandButton.
                            val item=adapter.getItem(position) as OptionalsBean
                            if(!ToastUtils.isMarketLimited(context, item.market)){
                                val bundle = Bundle()
                                bundle.putString("symbol", item.symbol)
                                bundle.putString("market", item.market)
                                bundle.putString("securityType", item.securityType?:"1")
                                bundle.putInt("greyFlag", item.greyFlag?.toInt()?:3)
                                if(isShowLandButton){
                                    val i = Intent(context, StockDetailsActivity::class.java)
                                    i.putExtras(bundle)
                                    context.startActivity(i)
                                }else{
                                    bundle.putBoolean("from",true)
                                    val i = Intent(context, StockDetailLandActivity::class.java)
                                    i.putExtras(bundle)
                                    context.startActivity(i)
                                }
                            }
                        }
                    }
                }
    }

    /**
     * Item spacing for the grid, taken from two dimension resources. initRecommend adds it and
     * initOption removes it, so it applies only while the grid layout is attached.
     */
    private val mOptionRecommendDecoration by lazy {
        OptionRecommendDecoration(context.resources.getDimension(com.dratebex.R.dimen.recommend_item_space),
                context.resources.getDimension(com.dratebex.R.dimen.recommend_edge_space),2)
    }


    /**
     * Sums the current widths of the header columns; before layout every width is 0, so the result
     * is 0 then.
     */
    private fun getMaxWidth():Int{
        var width=0
        for (mLayout in mLayouts) {
            width+= mLayout.width
        }
        return width
    }
    /**
     * Tests the last DOWN point recorded by dispatchTouchEvent (mRawX, mRawY) against the view's
     * on-screen bounds, edges included; screen coordinates are used because that point came from
     * rawX and rawY.
     */
    private fun isTouchPointInView(view: View): Boolean {
        val location=IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return mRawY in top..bottom && mRawX in left..right
    }

    /**
     * Maps the last DOWN point to a header column: the first layout in mLayouts that contains it
     * wins. If none contains it, index stays -1 and no callback fires. The point is recorded only
     * while the scrolling header is shown and mLayouts and mIcons have equal size.
     */
    private fun onTitleClick(){
        var index=-1
        for (i in mLayouts.indices) {
            val isInClass=isTouchPointInView(mLayouts[i])
            if(isInClass){
                index=i
                break
            }
        }
        if (index in mLayouts.indices)
            onCallback?.onClick(mLayouts[index],index)
    }

    /**
     * The show field last written into the list rows; applySkin compares the stored field with it,
     * so rows are rebound only when the field actually changes.
     */
    private var mShowField = ""
    /**
     * These flags come from XML attributes in init and default to false and 0; isShowSwitchButton
     * also chooses the scrolling header row (rowLayout19 or rowLayout20), the icon and layout
     * sets, and the adapter provider used for horizontal scrolling.
     */
    private var isShowLandButton=false
    private var isShowSwitchButton=false
    var isShowRecommend=false
    var isShowAddButton=false
    private var isSupportEdit=false
    /**
     * A value of 0, or any value outside 1 to 4, shows the rowLayout16 header, and 1 to 4 each
     * show one other header row. With isShowSwitchButton set, applySkin replaces it with
     * UserStore's show style on every run.
     */
    var optionStyle = 0


    init {
        // Seeds mShowField from the stored preference; at this point the list has no data, so the
        // first applySkin returns before rebinding rows.
        mShowField = UserStore.getOptionShowField()
        attrs?.let{
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            val a = context.obtainStyledAttributes(it, R.styleable.OptionView)
            try {
                isShowLandButton=a.getBoolean(R.styleable.OptionView_isShowLandButton,false)
                isShowSwitchButton=a.getBoolean(R.styleable.OptionView_isShowSwitchButton,false)
                isShowRecommend=a.getBoolean(R.styleable.OptionView_isShowRecommend,false)
                isShowAddButton=a.getBoolean(R.styleable.OptionView_isShowAddButton,false)
                isSupportEdit=a.getBoolean(R.styleable.OptionView_isSupportEdit,false)
                optionStyle=a.getInt(R.styleable.OptionView_optionStyle,0)
            }finally {a.recycle()}
        }
        // The title is hidden whenever either button is shown. Otherwise rowLayout15 takes a start
        // margin from ToastUtils.getPageMargin, but only when its layout params are LinearLayout
        // params.
        if(isShowLandButton||isShowSwitchButton){
            bindView.titleText.visibility= View.GONE
        }else{
            bindView.titleText.visibility= View.VISIBLE
            if(bindView.rowLayout15.layoutParams is LinearLayout.LayoutParams){
                val lp=bindView.rowLayout15.layoutParams as LinearLayout.LayoutParams
                lp.marginStart= ToastUtils.getPageMargin(context)
                bindView.rowLayout15.layoutParams=lp
            }
        }
        bindView.backButton.visibility= if (isShowLandButton) View.VISIBLE else View.GONE
        bindView.closeButton.visibility= if (isShowSwitchButton) View.VISIBLE else View.GONE
        // The list keeps up to 11 off-screen item views; add and change animations take 0 ms and
        // move and remove take 200 ms.
        bindView.itemList.setHasFixedSize(true)
        bindView.itemList.setItemViewCacheSize(11)
        bindView.itemList.itemAnimator?.addDuration=0
        bindView.itemList.itemAnimator?.changeDuration=0
        bindView.itemList.itemAnimator?.moveDuration=200
        bindView.itemList.itemAnimator?.removeDuration=200
        (bindView.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.backButton.setOnClickListener(this)
        bindView.closeButton.setOnClickListener(this)
        // Taps on the two scrolling header rows are resolved to a column by onTitleClick, using
        // the DOWN point, rather than by one listener per column.
        bindView.rowLayout19.setOnClickListener { onTitleClick() }
        bindView.rowLayout20.setOnClickListener { onTitleClick() }
        // Runs once at creation, after the flags and listeners are set, so the header matches the
        // stored preferences from the start.
        applySkin()
        // Seven header cells share onClick, which dispatches by view id.
        bindView.rowLayout26.setOnClickListener(this)
        bindView.rowLayout23.setOnClickListener(this)
        bindView.rowLayout27.setOnClickListener(this)
        bindView.rowLayout24.setOnClickListener(this)
        bindView.rowLayout28.setOnClickListener(this)
        bindView.rowLayout22.setOnClickListener(this)
        bindView.rowLayout25.setOnClickListener(this)
    }

    /**
     * Sets the arrow at index current from the stored direction (DESC, ASC, anything else gives
     * the default icon) and resets every other arrow. A current of -1, meaning no icon tag
     * matched, resets all arrows; a current at or past the list size changes nothing.
     */
    private fun refreshIcons(current: Int){
        if(current < mIcons.size){
            for (i in mIcons.indices) {
                if(current != i)
                    mIcons[i].background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                else{
                    val sort=UserStore.getOptionSort()
                    if(sort == "DESC"){
                        mIcons[i].background=ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }else if(sort == "ASC"){
                        mIcons[i].background=ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else{
                        mIcons[i].background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                        }
                }
            }
        }
    }

    /**
     * Rebuilds the header from stored preferences. With isShowSwitchButton, the stored show style
     * first overrides optionStyle. Each style sets the closeButton image and makes exactly one of
     * rowLayout16 to rowLayout20 visible, then marks the sorted column; styles 0 and 1 may also
     * rewrite the row show fields.
     */
    override fun applySkin() {
        super.applySkin()
        if(isShowSwitchButton){
            val optionShowStyle=UserStore.getOptionShowStyle()
            if(optionStyle!=optionShowStyle){
                optionStyle=optionShowStyle
            }
        }
        when(optionStyle){
            // !in 1..4 catches 0 and every unknown value, so any unrecognised style falls back to
            // this default header.
            !in 1..4->{
                bindView.closeButton.setImageResource(R.drawable.ic_option_style_default)
                bindView.rowLayout16.visibility= View.VISIBLE
                bindView.rowLayout17.visibility= View.GONE
                bindView.rowLayout18.visibility= View.GONE
                bindView.rowLayout19.visibility= View.GONE
                bindView.rowLayout20.visibility= View.GONE
                // A gain or chg sort means the change column is the sorted one, so its label
                // follows the sort field and the stored show field is overwritten to match.
                // Example: sort "chg" with show "gain" gives the chg label, stores "chg" as the
                // show field, and rebinds the rows with chg.
                val optionSort=UserStore.getOptionSortField()
                if(optionSort=="gain"||optionSort=="chg"){
                    bindView.imageView16.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                        "DESC"->R.drawable.icon_sort_desc
                        "ASC"->R.drawable.icon_sort_asc
                        else->R.drawable.icon_sort_default
                    })
                    bindView.imageView19.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    if(optionSort=="chg") bindView.labelText1.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText1.text = ToastUtils.getString(context, R.string.option_gain)
                    UserStore.setOptionShowField(optionSort)
                    // The return exits applySkin entirely; nothing follows the when, so it only
                    // skips the row update when there is no data or the field is already applied.
                    if(optionAdapter.data.isEmpty()||mShowField == optionSort)
                        return
                    mShowField = optionSort
                    // Each row's showField is set, then the row is rebound with the tv_change
                    // payload so only that cell needs refreshing.
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= optionSort
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }else if(optionSort=="latestPrice"){
                    bindView.imageView19.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                        "DESC"->R.drawable.icon_sort_desc
                        "ASC"->R.drawable.icon_sort_asc
                        else->R.drawable.icon_sort_default
                    })
                    bindView.imageView16.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    val showOption=UserStore.getOptionShowField()
                    if(showOption=="chg") bindView.labelText1.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText1.text = ToastUtils.getString(context, R.string.option_gain)
                    if(optionAdapter.data.isEmpty()||mShowField == showOption)
                        return
                    mShowField = showOption
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= showOption
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }else{
                    bindView.imageView19.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    bindView.imageView16.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    val showOption=UserStore.getOptionShowField()
                    if(showOption=="chg") bindView.labelText1.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText1.text = ToastUtils.getString(context, R.string.option_gain)
                    if(optionAdapter.data.isEmpty()||mShowField == showOption)
                        return
                    mShowField = showOption
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= showOption
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }
            }
            // Same logic as the default style, applied to the style 1 header views: imageView17,
            // imageView20 and labelText2.
            1->{
                bindView.closeButton.setImageResource(R.drawable.ic_option_style_alternate)
                bindView.rowLayout16.visibility= View.GONE
                bindView.rowLayout17.visibility= View.VISIBLE
                bindView.rowLayout18.visibility= View.GONE
                bindView.rowLayout19.visibility= View.GONE
                bindView.rowLayout20.visibility= View.GONE
                val optionSort=UserStore.getOptionSortField()
                if(optionSort=="gain"||optionSort=="chg"){
                    bindView.imageView17.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                        "DESC"->R.drawable.icon_sort_desc
                        "ASC"->R.drawable.icon_sort_asc
                        else->R.drawable.icon_sort_default
                    })
                    bindView.imageView20.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    if(optionSort=="chg") bindView.labelText2.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText2.text = ToastUtils.getString(context, R.string.option_gain)
                    UserStore.setOptionShowField(optionSort)
                    if(optionAdapter.data.isEmpty()||mShowField == optionSort)
                        return
                    mShowField = optionSort
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= optionSort
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }else if(optionSort=="latestPrice"){
                    bindView.imageView20.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                        "DESC"->R.drawable.icon_sort_desc
                        "ASC"->R.drawable.icon_sort_asc
                        else->R.drawable.icon_sort_default
                    })
                    bindView.imageView17.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    val showOption=UserStore.getOptionShowField()
                    if(showOption=="chg") bindView.labelText2.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText2.text = ToastUtils.getString(context, R.string.option_gain)
                    if(optionAdapter.data.isEmpty()||mShowField == showOption)
                        return
                    mShowField = showOption
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= showOption
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }else{
                    bindView.imageView20.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    bindView.imageView17.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    val showOption=UserStore.getOptionShowField()
                    if(showOption=="chg") bindView.labelText2.text = ToastUtils.getString(context, R.string.option_chg)
                    else bindView.labelText2.text = ToastUtils.getString(context, R.string.option_gain)
                    if(optionAdapter.data.isEmpty()||mShowField == showOption)
                        return
                    mShowField = showOption
                    for (index in 0 until optionAdapter.data.size){
                        (optionAdapter.data[index] as OptionalsBean).showField= showOption
                        optionAdapter.notifyItemChanged(index,R.id.tv_change)
                    }
                }
            }
            // Three columns, each with its own arrow and a fixed field. A sort field other than
            // the three, including "", leaves all three arrows as they were; this style does not
            // touch labels or rows.
            2->{
                bindView.closeButton.setImageResource(R.drawable.ic_option_style_three_column)
                bindView.rowLayout16.visibility= View.GONE
                bindView.rowLayout17.visibility= View.GONE
                bindView.rowLayout18.visibility= View.VISIBLE
                bindView.rowLayout19.visibility= View.GONE
                bindView.rowLayout20.visibility= View.GONE
                val optionSort=UserStore.getOptionSortField()
                when(optionSort){
                    "latestPrice"->{
                        bindView.imageView21.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                            "DESC"->R.drawable.icon_sort_desc
                            "ASC"->R.drawable.icon_sort_asc
                            else->R.drawable.icon_sort_default
                        })
                        bindView.imageView15.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                        bindView.imageView18.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "chg"->{
                        bindView.imageView15.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                            "DESC"->R.drawable.icon_sort_desc
                            "ASC"->R.drawable.icon_sort_asc
                            else->R.drawable.icon_sort_default
                        })
                        bindView.imageView21.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                        bindView.imageView18.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "gain"->{
                        bindView.imageView18.background=ToastUtils.getDrawable(context, when(UserStore.getOptionSort()){
                            "DESC"->R.drawable.icon_sort_desc
                            "ASC"->R.drawable.icon_sort_asc
                            else->R.drawable.icon_sort_default
                        })
                        bindView.imageView21.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                        bindView.imageView15.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                }
            }
            // Finds the column whose icon tag equals the stored sort field and lets refreshIcons
            // repaint; with no match, current stays -1 and every arrow is reset.
            3->{
                bindView.closeButton.setImageResource(R.drawable.ic_option_style_table)
                bindView.rowLayout16.visibility= View.GONE
                bindView.rowLayout17.visibility= View.GONE
                bindView.rowLayout18.visibility= View.GONE
                bindView.rowLayout19.visibility= View.VISIBLE
                bindView.rowLayout20.visibility= View.GONE
                if(mLayouts.size!=mIcons.size)
                    return
                var current=-1
                val sortField=UserStore.getOptionSortField()
                for (index in mIcons.indices) {
                    if(mIcons[index].tag==sortField){
                        current=index; break
                    }
                }
                refreshIcons(current)
            }
            // Identical to style 3 except that rowLayout20 is shown; both styles use the same icon
            // set, chosen by isShowSwitchButton rather than by the style.
            4->{
                bindView.closeButton.setImageResource(R.drawable.ic_option_style_table)
                bindView.rowLayout16.visibility= View.GONE
                bindView.rowLayout17.visibility= View.GONE
                bindView.rowLayout18.visibility= View.GONE
                bindView.rowLayout19.visibility= View.GONE
                bindView.rowLayout20.visibility= View.VISIBLE
                if(mLayouts.size!=mIcons.size)
                    return
                var current=-1
                val sortField=UserStore.getOptionSortField()
                for (index in mIcons.indices) {
                    if(mIcons[index].tag==sortField){
                        current=index; break
                    }
                }
                refreshIcons(current)
            }
        }
    }

    /**
     * Advances the sort state for a tapped column of the scrolling header. Choosing a new column
     * first clears the direction, then the direction cycles: none to DESC, DESC to ASC, ASC to
     * none. Example: with "chg" DESC stored, tapping the column tagged "gain" stores gain with
     * DESC; a second tap gives ASC; a third stores "" as the direction and keeps gain as the
     * field. A current at or past the size changes nothing, and a negative one only resets arrows;
     * no callback fires in either case.
     */
    fun initCurrent(current: Int) {
        if(current < mIcons.size) {
            for (i in mIcons.indices) {
                if (current != i)
                    mIcons[i].background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                else {
                    if(UserStore.getOptionSortField() != mIcons[i].tag){
                        // A null tag is stored as "", the same value the sort buttons use for "no
                        // sort field".
                        UserStore.setOptionSortField(mIcons[i].tag?.toString()?:"")
                        UserStore.setOptionSort("")
                    }
                    when (UserStore.getOptionSort()) {
                        "ASC" -> {
                            UserStore.setOptionSort("")
                            mIcons[i].background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                        }
                        "DESC" -> {
                            UserStore.setOptionSort("ASC")
                            mIcons[i].background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                        }
                        else -> {
                            UserStore.setOptionSort("DESC")
                            mIcons[i].background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                        }
                    }
                }
            }
        }
    }

    /**
     * Host receiver for every event of this view; while it is null, all clicks, scroll reports and
     * sort requests are dropped.
     */
    var onCallback:OnCallback?=null

    fun initOption(){
        // The linear list is set up only when it is not already shown. The scroll listener is
        // replaced, not stacked, when switching back from the recommend grid.
        if(bindView.itemList.adapter !is OptionCustomAdapter) {
            // One LinearLayoutManager instance is captured by both listeners below, so the
            // reported positions come from the manager attached on this line.
            val linearLayout=LinearLayoutManager(context)
            // Removes the grid spacing added by initRecommend before the linear layout goes in.
            bindView.itemList.removeItemDecoration(mOptionRecommendDecoration)
            bindView.itemList.layoutManager=linearLayout
            bindView.itemList.adapter=optionAdapter
            // Only the views in this list follow the header's horizontal offset; they come from
            // the provider that matches the header row in use and are captured once, when the list
            // is set up.
            mMoveViewList = if(isShowSwitchButton) optionAdapter.getSimpleProvider().getViews() else optionAdapter.getScrollProvider().getViews()
            mScrollListener?.let { bindView.itemList.removeOnScrollListener(it) }
            mScrollListener = object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    onCallback?.returnScrollState(newState)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onCallback?.returnFirstAndLastPosition(linearLayout.findFirstVisibleItemPosition(),linearLayout.findLastVisibleItemPosition())
                }
            }
            // Non-null because it was assigned just above.
            bindView.itemList.addOnScrollListener(mScrollListener!!)
            // reports the visible range once the list has been laid out
            bindView.itemList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the visible range is reported only
                    // once per setup.
                    bindView.itemList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    onCallback?.returnFirstAndLastPosition(linearLayout.findFirstVisibleItemPosition(),linearLayout.findLastVisibleItemPosition())
                }
            })
        }
        // rowLayout21 is shown with the list and hidden again by initRecommend.
        bindView.rowLayout21.visibility=View.VISIBLE
    }
    fun initRecommend(){
        // The type check keeps the decoration from being added twice when the grid is already
        // attached.
        if(bindView.itemList.adapter !is OptionRecommendAdapter) {
            bindView.itemList.layoutManager=GridLayoutManager(context,2)
            bindView.itemList.addItemDecoration(mOptionRecommendDecoration)
            bindView.itemList.adapter=optionRecommendAdapter
        }
        bindView.rowLayout21.visibility=View.GONE
    }

    /**
     * Delay in ms between fling frames, the amount each frame subtracts from mFlingTime, and the
     * base pixel step of a frame.
     */
    private val mRefreshTime = 10L
    /**
     * True once initOption or initRecommend has attached an adapter.
     */
    fun isBindAdapter()=bindView.itemList.adapter!=null

    fun setOnCallBack(onCallback: OnCallback){
        this.onCallback=onCallback
    }
    /**
     * Queues the next fling frame 10 ms ahead, clearing pending messages first so at most one is
     * ever queued. A frame is scheduled only while the decay factor is positive, more than 10 ms
     * of budget remain, and the offset lies in [1, mMaxX). Example: a budget of 2000 ms allows at
     * most 199 frames, and the fling ends earlier if the offset reaches 0 or mMaxX.
     */
    private fun scrollFling(){
        weakHandler?.removeCallbacksAndMessages(null)
        if(mFlingS > 0f)
            if(mFlingTime> mRefreshTime)
                if(1<=mMoveOffsetX && mMoveOffsetX<mMaxX)
                    weakHandler?.sendEmptyMessageDelayed(1, mRefreshTime)
    }
    /**
     * Signed drag distance of the last gesture in raw pixels; it is positive when the finger moved
     * left, which raises the offset.
     */
    private var mFlingX=0f
    /**
     * Offset at the end of the last drag or fling frame; the next drag adds its distance to this
     * value.
     */
    private var mFixX=0
    /**
     * Drag speed of the last gesture in pixels per millisecond.
     */
    private var mFlingRate=0f
    /**
     * Decay factor for the fling, reset to 1 at each fling start and multiplied by 0.96 on every
     * frame.
     */
    private var mFlingS=0.98f
    /**
     * Remaining fling budget in ms.
     */
    private var mFlingTime=0L
    /**
     * Largest fling offset: total column width minus the width of the visible scrolling row. Being
     * lazy, it keeps the widths seen at first use, while a drag recomputes its limit from current
     * widths.
     */
    private val mMaxX by lazy {
        getMaxWidth() - if(isShowSwitchButton) bindView.rowLayout19.width else bindView.rowLayout20.width
    }
    /**
     * Current horizontal offset of the header and rows, kept between 0 and the maximum.
     */
    private var mMoveOffsetX=0
    /**
     * Screen position of the DOWN event, used for drag distance and for onTitleClick.
     */
    private var mRawX = 0
    private var mRawY = 0
    /**
     * Local position of the DOWN event, recorded in onInterceptTouchEvent and used for the 30 px
     * threshold checks.
     */
    private var mStartX = 0
    private var mStartY = 0
    private var downTime = 0L
    /**
     * True when the DOWN landed right of rowLayout15, which enables horizontal dragging.
     */
    private var isEnableMoveX = false
    /**
     * Set once a drag has moved the content; only then does UP store the offset and possibly start
     * a fling.
     */
    private var hadMove = false
    /**
     * Row views set by initOption that scroll together with the header; null until then.
     */
    private var mMoveViewList: List<View>? = null
    /**
     * Kept so initOption can remove the previous scroll listener instead of stacking a second one.
     */
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    // keeps scrolling the header columns after a fling, slowing down on every step
    private var weakHandler: WeakHandler? =  WeakHandler(Looper.myLooper() ?: Looper.getMainLooper(),Handler.Callback {
        // Each frame multiplies the decay factor by 0.96 and moves 10 × (1 + s) × (rate × s)
        // pixels in the fling direction. Example: at a rate of 2 px/ms, the first frame has s =
        // 0.96 and moves 10 × 1.96 × 1.92 = 37.6, truncated to 37 px; steps shrink as s falls.
        if (it.what == 1 && mFlingX != 0f) {
            mFlingS *= 0.96f
            mFlingTime -= mRefreshTime
            val x: Int = if (mFlingX > 0) mRefreshTime.toInt() else -mRefreshTime.toInt()
            mMoveOffsetX += (x * 1 * (1f + mFlingS) * (mFlingRate * mFlingS)).toInt()
            // The offset is clamped to [0, mMaxX], and scrollFling then stops at either end
            // because the offset is no longer in [1, mMaxX).
            if (mMoveOffsetX > mMaxX) mMoveOffsetX = mMaxX
            if (mMoveOffsetX < 0) mMoveOffsetX = 0
            if (null != mMoveViewList)
                for (i in mMoveViewList!!.indices)
                    mMoveViewList!![i].scrollTo(mMoveOffsetX, 0)
            val moveView= if(isShowSwitchButton) bindView.rowLayout19 else bindView.rowLayout20
            moveView.scrollTo(mMoveOffsetX, 0)
            // mFixX and the adapter provider take the same offset on every frame, so a drag that
            // interrupts the fling continues from where the fling stopped.
            mFixX = mMoveOffsetX
            if(isShowSwitchButton){
                optionAdapter.getSimpleProvider().setScrollX(mFixX)
            }else{
                optionAdapter.getScrollProvider().setScrollX(mFixX)
            }
            scrollFling()
        }
        return@Callback false
    })



    /**
     * The tracking below runs only while the scrolling header is shown and both lists have equal
     * size; the event is always passed on to super afterwards, so child views still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val moveView= if(isShowSwitchButton) bindView.rowLayout19 else bindView.rowLayout20
        if(moveView.isShown && mLayouts.size==mIcons.size) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    hadMove=false
                    mFlingTime=0
                    downTime = System.currentTimeMillis()
                    mRawX = ev.rawX.toInt()
                    mRawY = ev.rawY.toInt()
                    // The DOWN counts as right of the fixed column when its screen x exceeds
                    // rowLayout15's width; only then is the parent told not to intercept, so a
                    // horizontal drag is not stolen by a vertical scroller.
                    if (mRawX > bindView.rowLayout15.width) {
                        isEnableMoveX = true
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        isEnableMoveX = false
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (isEnableMoveX) {
                        // mStartX and mStartY are set by onInterceptTouchEvent, which runs inside
                        // super.dispatchTouchEvent for the same DOWN before any MOVE arrives.
                        val endX = abs(ev.x - mStartX).toInt()
                        val endY = abs(ev.y - mStartY).toInt()
                        /*滚动标题控制父容器禁止滚动*/
                        if (endX > 30 && endX!= 0) {
                            if (endX > endY) {
                                // At either end the parent may intercept again. Example: with the
                                // offset already at the maximum, a further drag left of more than
                                // 30 px hands the gesture back to the parent; at offset 0, so does
                                // a drag right.
                                when {
                                    mRawX - ev.rawX > 30 -> {
                                        if (mMoveOffsetX >= getMaxWidth() - moveView.width)
                                            parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                    ev.rawX - mRawX > 30 -> {
                                        if (mMoveOffsetX <= 0)
                                            parent.requestDisallowInterceptTouchEvent(false)
                                    }
                                }
                                hadMove = true
                                // The new offset is the drag distance from the DOWN point plus the
                                // offset left by the previous gesture (mFixX). For example, a DOWN
                                // at rawX 400 with mFixX 120 and a move to rawX 300 gives offset 220.
                                mMoveOffsetX = (mRawX - ev.rawX + mFixX).toInt()
                                // The offset is clamped so it is never negative and the visible
                                // width plus the offset never exceeds the total column width.
                                if (mMoveOffsetX < 0) mMoveOffsetX = 0
                                if (moveView.width + mMoveOffsetX > getMaxWidth()) mMoveOffsetX = getMaxWidth() - moveView.width
                                moveView.scrollTo(mMoveOffsetX, 0)
                                if (null != mMoveViewList)
                                    for (i in mMoveViewList!!.indices)
                                        mMoveViewList!![i].scrollTo(mMoveOffsetX, 0)
                            }
                        }
                    }
                }
                // Stores the final offset for the next drag and for the provider, then measures
                // speed as drag pixels over ms since DOWN. Example: 300 px in 150 ms gives a rate
                // of 2, which is above 0.5, so the fling starts with s = 1 and a budget of 2000
                // ms; 300 px in 1000 ms gives 0.3 and no fling.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val flingTime = System.currentTimeMillis() - downTime
                    if (hadMove) {
                        mFlingX = mRawX - ev.rawX
                        mFixX = mMoveOffsetX
                        if(isShowSwitchButton){
                            optionAdapter.getSimpleProvider().setScrollX(mFixX)
                        }else{
                            optionAdapter.getScrollProvider().setScrollX(mFixX)
                        }
                        mFlingRate=(abs(mFlingX)/flingTime).toFloat()
                        if (mFlingRate > 0.5f) {
                            mFlingS = 1f
                            mFlingTime = (mFlingRate * 1000L).toLong()
                            scrollFling()
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * A hidden header never intercepts. On DOWN, any running fling stops and the local start point
     * is recorded; on MOVE, this view takes the gesture once the horizontal movement passes 30 px
     * and exceeds the vertical movement, after which the child row receives a cancel instead of
     * the rest of the drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val moveView= if(isShowSwitchButton) bindView.rowLayout19 else bindView.rowLayout20
        if(moveView.isShown) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    weakHandler?.removeCallbacksAndMessages(null)
                    mStartX = ev.x.toInt()
                    mStartY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val endX = abs(ev.x - mStartX).toInt()
                    val endY = abs(ev.y - mStartY).toInt()
                    return (endX > 30 && endX!= 0) && endX > endY
                }
            }
            return super.onInterceptTouchEvent(ev)
        }else{
            return false
        }
    }
    /**
     * Dropping queued frames on detach stops fling steps from scrolling views that are no longer
     * attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        weakHandler?.removeCallbacksAndMessages(null)
    }
    /**
     * Dispatches by view id. P7 forwards to switchLand. mj shows the style popup below
     * rowLayout15, centred, and refreshes its images after showing it. Each edit row dismisses the
     * popup and passes the item id stored at long press.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.P7->    onCallback?.switchLand()
            R.id.mj->{
                mOptionStylePopWindow.linkTo(bindView.rowLayout15)
                mOptionStylePopWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
                        Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                mOptionStylePopWindow.showPopupWindow(bindView.rowLayout15)
                mOptionStylePopWindow.updateStyleImages()
            }
            R.id.tv_move_to_end   -> {
                mEditPopWindow.dismiss()
                onCallback?.moveToEnd(mEditPopWindow.getText())
            }
            R.id.tv_edit -> {
                mEditPopWindow.dismiss()
                onCallback?.editOption(mEditPopWindow.getText())
            }
            R.id.tv_delete  -> {
                mEditPopWindow.dismiss()
                onCallback?.deleteOption(mEditPopWindow.getText())
            }
            R.id.tv_pin  -> {
                mEditPopWindow.dismiss()
                onCallback?.pinOption(mEditPopWindow.getText())
            }
            // Sorts the style 0 change column. Every sort button cycles by the stored direction:
            // ASC clears both direction and field, DESC becomes ASC, anything else becomes DESC.
            // Here the field becomes the current show field. Example: show "gain" with no sort
            // stores gain and DESC. The price arrow is reset only when the stored sort field
            // differs from the show field.
            R.id.Bq -> {
                if(UserStore.getOptionSortField() != UserStore.getOptionShowField()){
                    bindView.imageView19.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView16.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField(UserStore.getOptionShowField())
                        bindView.imageView16.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField(UserStore.getOptionShowField())
                        bindView.imageView16.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Sorts the style 0 price column. The cycle uses the stored direction whatever the
            // previous field was. Example: "chg" DESC stored, then a tap here gives latestPrice
            // ASC, not DESC.
            R.id.Qr -> {
                if(UserStore.getOptionSortField() != "latestPrice"){
                    bindView.imageView16.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView19.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView19.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView19.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Same cycle as the style 0 change column, applied to the style 1 header arrows
            // imageView17 and imageView20.
            R.id.Cq -> {
                if(UserStore.getOptionSortField() != UserStore.getOptionShowField()){
                    bindView.imageView20.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView17.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField(UserStore.getOptionShowField())
                        bindView.imageView17.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField(UserStore.getOptionShowField())
                        bindView.imageView17.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Same cycle as the style 0 price column, applied to the style 1 header arrows.
            R.id.Rr -> {
                if(UserStore.getOptionSortField() != "latestPrice"){
                    bindView.imageView17.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView20.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView20.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView20.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Style 2 price column. The other two arrows are reset only when the price column was
            // not already the sort field.
            R.id.Sr -> {
                if(UserStore.getOptionSortField() != "latestPrice"){
                    bindView.imageView18.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    bindView.imageView15.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView21.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView21.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField("latestPrice")
                        bindView.imageView21.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Style 2 chg column, with the same reset rule for the price and gain arrows.
            R.id.rq -> {
                if(UserStore.getOptionSortField() != "chg"){
                    bindView.imageView21.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    bindView.imageView18.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView15.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField("chg")
                        bindView.imageView15.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField("chg")
                        bindView.imageView15.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
            // Style 2 gain column, with the same reset rule for the price and chg arrows.
            R.id.Dq -> {
                if(UserStore.getOptionSortField() != "gain"){
                    bindView.imageView21.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    bindView.imageView15.background=ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                }
                when (UserStore.getOptionSort()) {
                    "ASC" -> {
                        UserStore.setOptionSort("")
                        UserStore.setOptionSortField("")
                        bindView.imageView18.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_default)
                    }
                    "DESC" -> {
                        UserStore.setOptionSort("ASC")
                        UserStore.setOptionSortField("gain")
                        bindView.imageView18.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_asc)
                    }
                    else -> {
                        UserStore.setOptionSort("DESC")
                        UserStore.setOptionSortField("gain")
                        bindView.imageView18.background = ToastUtils.getDrawable(context, R.drawable.icon_sort_desc)
                    }
                }
                onCallback?.sortOption()
            }
        }
    }

    /**
     * Implemented by the host, which performs the actual sorting, editing and screen changes; this
     * view only stores preferences and reports events.
     */
    interface OnCallback {
        fun addOption()

        fun deleteOption(id: String?)

        fun editOption(id: String?)

        fun moveToEnd(id: String?)

        /**
         * Receives the tapped header cell and its index in mLayouts, from 0 to 6.
         */
        fun onClick(view: View, position: Int)

        fun pinOption(id: String?)

        /**
         * Receives the first and last visible adapter positions from the LinearLayoutManager,
         * which are -1 when no item is visible; reported after layout and on every scroll.
         */
        fun returnFirstAndLastPosition(first: Int, last: Int)

        /**
         * Receives RecyclerView scroll-state changes as they happen.
         */
        fun returnScrollState(state: Int)

        /**
         * Called after the stored sort field or direction has changed; the host reads both from
         * UserStore.
         */
        fun sortOption()

        /**
         * Receives the new show field, "gain" or "chg", after it has been stored.
         */
        fun switchChg(showField: String)

        fun switchLand()

        /**
         * Receives the style picked in the style popup; this view does not apply it itself.
         */
        fun switchOptionStyle(style: Int)
    }
}
