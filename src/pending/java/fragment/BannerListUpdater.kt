package fragment

import bean.BannerListBean
import bean.HttpResult

/**
 * banner更新
 */
internal class BannerListUpdater(private val result: HttpResult<BannerListBean>, private val fragment: HomeFragment) {

    fun update() {
        // With no data or list, the banner keeps what it showed before.
        result.data?.list?.also {
            // 更新banner
            fragment.binding.bannerPager.refreshData(it)
        }
    }
}
