/*
 * Serves the tabs of a security detail screen, choosing each page by matching its title against
 * localized strings from ToastUtils.getString. Each page type is built once through a lazy
 * property and reused, and getItem sets fresh symbol, market and securityType arguments each time
 * it returns that page. securityType "2" routes the info tab and detail updates to DetailFragment,
 * and other types go to FundsDistFragment. greyFlag decides whether the info tab shows one of
 * those or the IpoDetailFragment page. The update and refresh methods push new data into these
 * same cached instances.
 */
package adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import base.FragmentFactory

import bean.MarketStatusBean
import bean.StockDetailsBean

import com.dratebex.R

import fragment.DetailFragment
import fragment.CommentListFragment
import fragment.FundsDistFragment
import fragment.IpoDetailFragment
import fragment.NewsFragment
import fragment.NoticeListFragment
import fragment.FinanceFragment
import fragment.RatingFragment
import fragment.WarrantsFragment

import utils.ToastUtils

class StockDetailPagerAdapter(
    mContext: Context,
    fragmentManager: FragmentManager,
    private val titles: List<String>,
    private val market: String,
    private val symbol: String,
    private val securityType: String,
    private val greyFlag: Int?
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    private val context: Context = mContext
    /**
     * Starts equal to greyFlag and changes only through setGreyFlagOverride; getItem reads
     * greyFlag itself.
     */
    private var greyFlagOverride: Int? = greyFlag

    /**
     * Each page property is lazy, so a tab's fragment is built on first access and the same
     * instance is returned afterwards. Because of this, declaring these properties below the
     * methods that use them is fine.
     */
    private val infoPage by lazy { createInfoFragment() }
    private val detailPage by lazy { createDetailFragment() }

    /**
     * Picks the reload call from the tab's title, testing the six strings in order. Any title that
     * matches none of them falls through to the rating page. Example: a title equal to the
     * chartTitle string calls reload on the NewsFragment page.
     */
    fun refreshTab(position: Int) {
        when (titles[position]) {
            ToastUtils.getString(context, R.string.infoTitle) -> getInfoFragment().refreshAll()
            ToastUtils.getString(context, R.string.chartTitle) -> getChartFragment().reload()
            ToastUtils.getString(context, R.string.newsTitle) -> getNewsFragment().refreshData()
            ToastUtils.getString(context, R.string.noticeTitle) -> getNoticeFragment().refreshOnShow()
            ToastUtils.getString(context, R.string.reportTitle) -> getReportFragment().reloadIfShown()
            ToastUtils.getString(context, R.string.optionsTitle) -> getOptionsFragment().reloadFailedView()
            else -> getRatingFragment().reloadIfShowing()
        }
    }

    private fun createInfoFragment(): FundsDistFragment =
        FragmentFactory.newClassInstance(FundsDistFragment::class.java) as FundsDistFragment

    /**
     * Sends the details to the page the info tab uses for this securityType: DetailFragment for
     * "2", and FundsDistFragment for any other value.
     */
    fun updateStockDetails(newDetails: StockDetailsBean?) {
        if (securityType == "2") {
            getDetailFragment().bindStockDetails(newDetails)
        } else {
            getInfoFragment().setStockDetails(newDetails)
        }
    }

    private fun getInfoFragment(): FundsDistFragment = infoPage

    fun updateMarketStatus(status: MarketStatusBean?) {
        // Skipped for securityType "2", whose info tab never holds FundsDistFragment, and while
        // that fragment is not attached to an activity.
        if (securityType != "2" && getInfoFragment().isAdded) {
            getInfoFragment().setMarketStatus(status)
        }
    }

    private fun getDetailFragment(): DetailFragment = detailPage

    /**
     * Each branch reuses the cached instance, so repeated calls for one title put new arguments on
     * the same fragment instead of creating another.
     */
    override fun getItem(position: Int): Fragment {
        when (titles[position]) {
            ToastUtils.getString(context, R.string.infoTitle) -> {
                // greyFlag 为 2、3、4 时按证券类型显示带参数的详情页，否则显示行情页
                return if (greyFlag == 3 || greyFlag == 2 || greyFlag == 4) {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putString("securityType", securityType)
                    bundle.putInt("greyFlag", greyFlag)
                    // Example: greyFlag 3 with securityType "2" returns DetailFragment with all
                    // four arguments. greyFlag 3 with any other type returns FundsDistFragment
                    // with the same bundle.
                    if (securityType == "2") {
                        getDetailFragment().arguments = bundle
                        getDetailFragment()
                    } else {
                        getInfoFragment().arguments = bundle
                        getInfoFragment()
                    }
                } else {
                    // Any other greyFlag, null included, shows the IpoDetailFragment page, and no
                    // arguments are set on it here.
                    getMarketFragment()
                }
            }
            ToastUtils.getString(context, R.string.chartTitle) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getChartFragment().arguments = bundle
                return getChartFragment()
            }
            ToastUtils.getString(context, R.string.newsTitle) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getNewsFragment().arguments = bundle
                return getNewsFragment()
            }
            ToastUtils.getString(context, R.string.noticeTitle) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getNoticeFragment().arguments = bundle
                return getNoticeFragment()
            }
            ToastUtils.getString(context, R.string.reportTitle) -> {
                val bundle = Bundle()
                // type 2 is added only while withTypeExtra is true; symbol, market and
                // securityType are always set.
                if (withTypeExtra) {
                    bundle.putInt("type", 2)
                }
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getReportFragment().arguments = bundle
                return getReportFragment()
            }
            ToastUtils.getString(context, R.string.optionsTitle) -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getOptionsFragment().arguments = bundle
                return getOptionsFragment()
            }
            else -> {
                // Every title that matches none of the strings above shares this single
                // RatingFragment instance.
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putString("securityType", securityType)
                getRatingFragment().arguments = bundle
                return getRatingFragment()
            }
        }
    }

    fun getGreyFlagOverride(): Int? = greyFlagOverride

    /**
     * The chart title is served by a NewsFragment, while the news title uses CommentListFragment.
     */
    private fun getChartFragment(): NewsFragment = chartPage

    private val marketPage by lazy { createMarketFragment() }

    private fun createChartFragment(): NewsFragment =
        FragmentFactory.newClassInstance(NewsFragment::class.java) as NewsFragment

    private fun getMarketFragment(): IpoDetailFragment = marketPage

    private val chartPage by lazy { createChartFragment() }

    private fun createMarketFragment(): IpoDetailFragment =
        FragmentFactory.newClassInstance(IpoDetailFragment::class.java) as IpoDetailFragment

    /**
     * internal, so code in the same module can reach the comment list page; getNewsFragmentOf
     * exposes it publicly.
     */
    internal fun getNewsFragment(): CommentListFragment = newsFragment

    private val newsFragment by lazy { createNewsFragment() }

    private fun createNewsFragment(): CommentListFragment =
        FragmentFactory.newClassInstance(CommentListFragment::class.java) as CommentListFragment

    internal fun getReportFragment(): WarrantsFragment = reportFragment

    private val reportFragment by lazy { createReportFragment() }

    private fun createReportFragment(): WarrantsFragment =
        FragmentFactory.newClassInstance(WarrantsFragment::class.java) as WarrantsFragment

    private val noticePage by lazy { createNoticeFragment() }

    private fun getNoticeFragment(): NoticeListFragment = noticePage

    private fun createNoticeFragment(): NoticeListFragment =
        FragmentFactory.newClassInstance(NoticeListFragment::class.java) as NoticeListFragment

    private fun getOptionsFragment(): FinanceFragment = optionsPage

    private val optionsPage by lazy { createOptionsFragment() }

    private fun createOptionsFragment(): FinanceFragment =
        FragmentFactory.newClassInstance(FinanceFragment::class.java) as FinanceFragment

    private fun getRatingFragment(): RatingFragment = ratingPage

    private val ratingPage by lazy { createRatingFragment() }

    private fun createRatingFragment(): RatingFragment =
        FragmentFactory.newClassInstance(RatingFragment::class.java) as RatingFragment

    private fun createDetailFragment(): DetailFragment =
        FragmentFactory.newClassInstance(DetailFragment::class.java) as DetailFragment

    /**
     * When true, getItem adds type 2 to the report page's arguments.
     */
    private var withTypeExtra = false

    override fun getCount() = titles.size

    // 灰色股票（greyFlag 为 2、3、4）不刷新行情页
    fun updateInfo(stockDetailsBean: StockDetailsBean?) {
        // A null bean yields a null greyFlag, so it passes all three checks and is forwarded as
        // null. Both null and real details reach the market page only when that page is attached.
        if (stockDetailsBean?.greyFlag == 2) {
            return
        } else if (stockDetailsBean?.greyFlag == 3) {
            return
        } else if (stockDetailsBean?.greyFlag == 4) {
            return
        } else {
            if (getMarketFragment().isAdded) {
                getMarketFragment().updateStockDetails(stockDetailsBean)
            }
        }
    }

    fun setGreyFlagOverride(value: Int?) {
        greyFlagOverride = value
    }

    fun getContext() = context

    /**
     * These wrappers return the cached fragments, building them on first use if no tab has needed
     * them yet, and they set no arguments.
     */
    fun getNewsFragmentOf() = getNewsFragment()

    fun getReportFragmentOf() = getReportFragment()
}
