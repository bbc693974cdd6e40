package activity

import android.graphics.Color

import bean.HttpResult
import bean.PageListBean
import bean.PieData
import bean.QuoteBean
import bean.StrategyStockBean

import app.kline.ChartColors

import com.dratebex.R

import utils.getResColor

/**
 * Only the first six stocks get pie slices; when their proportions sum below 1.0, one grey "rest"
 * entry covers the remainder.
 */
private suspend fun StrategyDetailsActivity.showStockList(result: HttpResult<PageListBean<StrategyStockBean>>) {
    binding.refreshLayout.finishRefresh(true)
    val pieList = mutableListOf<PieData>()
    val list = result.data?.list ?: mutableListOf()
    // Caps slices at six, so pieColors() is indexed at most 0..5.
    val count = if (list.size >= 6) 6 else list.size
    val listTmp = mutableListOf<StrategyStockBean>()
    var pieLess = 1.0
    for (i in 0 until count) {
        val bean = list[i]
        val color = ChartColors.INSTANCE.colorMap[i] ?: Color.parseColor("#60D9A9")
        pieList.add(PieData(bean.proportion ?: 0.0, "", color))
        bean.color = color
        listTmp.add(bean)
        // Example: proportions 0.3 and 0.5 leave pieLess 0.2 for the rest slice.
        pieLess -= (bean.proportion ?: 0.0)
    }
    // share of the pie not covered by the listed stocks
    if (pieLess > 0) {
        pieList.add(PieData(pieLess, "", getResColor(R.color.color_pie_rest)))
        val less = StrategyStockBean(proportion = pieLess, updateTime = 0L, securityInfo = QuoteBean())
        less.color = getResColor(R.color.color_pie_rest)
        less.isLess = true
        listTmp.add(less)
    }
    binding.srsPieChart.setData(pieList)
    weightPieAdapter.setList(listTmp)
    // The list adapter gets every stock, not just the six charted ones.
    positionWeightAdapter.setList(list)
    if (list.isNotEmpty()) {
        positionWeightAdapter.removeEmptyView()
    } else {
        positionWeightAdapter.setEmptyView(R.layout.layout_empty_view)
    }
    // Set last, after chart and adapters are filled.
    loadState = 2
}
