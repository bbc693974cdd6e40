/*
 * Shows the strategy account screen: a horizontally paged row of level cards above a four-column
 * grid of eight menu entries. Each onResume reads the user's strategy level from UserStore. Only
 * when that level differs from the last one applied does it refresh the status text and fetch
 * level configs on the IO dispatcher to rebuild both lists. Tapping a card's level button fills
 * and shows a lazily built popup, whose confirm opens a web page.
 */
package activity

import adapter.StrategyAccountAdapter
import adapter.StrategyRvAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.UserStore
import base.BaseActivity
import bean.KeyValueBean
import bean.MenuBean
import bean.StrategyLevelConfigBean
import com.dratebex.R
import com.dratebex.databinding.RecyclerListBinding3
import http.ApiServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.StrategyLevelPopWindow
import utils.ToastUtils

/**
 * 策略账户
 */
class StrategyAccountActivity(private val layoutRes: Int = R.layout.activity_strategy_account) : BaseActivity<RecyclerListBinding3>() {
    private val accountAdapter by lazy {
        StrategyAccountAdapter().apply {
            // The item-child listener below only fires for child ids registered here, so the id
            // check in it is a second guard.
            addChildClickViewIds(R.id.btn_level_action)
            setOnItemChildClickListener { _, view, position ->
                if (view.id != R.id.btn_level_action) {
                    return@setOnItemChildClickListener
                }
                val item = getItem(position)
                // Card ids are 1 to 3 (see loadStrategyLevels), so this passes 0 to 2; for
                // example, tapping the card with id 2 binds menu index 1.
                levelPopWindow.bindMenuItems(item.id - 1)
                levelPopWindow.showPopupWindow()
            }
        }
    }

    /**
     * Built on the first tap. Confirm dismisses it and opens WebViewActivity on a page under the
     * current API base URL; cancel only dismisses.
     */
    private val levelPopWindow by lazy {
        StrategyLevelPopWindow(this).apply {
            setCallback(object : StrategyLevelPopWindow.StrategyLevelCallback {
                override fun onConfirm() {
                    this@apply.dismiss()
                    val bundle = Bundle()
                    val jumpUrl = ApiServiceFactory.getBaseUrl() + "/app_page/#/dashboard/newPayment/selectCurrency"
                    bundle.putString("url", jumpUrl)
                    baseStartActivity(WebViewActivity::class.java, bundle, false)
                }

                override fun cancel() {
                    this@apply.dismiss()
                }
            })
        }
    }
    private val rvAdapter by lazy { StrategyRvAdapter() }

    override fun getLayoutRes() = layoutRes

    override fun initView(bundle: Bundle?) {
        // The PagerSnapHelper makes the horizontal list settle on one card at a time. The grid
        // shows four entries per row, so the eight menu items fill two rows.
        bindingView.secondListView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bindingView.secondListView.adapter = accountAdapter
        PagerSnapHelper().attachToRecyclerView(bindingView.secondListView)
        bindingView.listView.layoutManager = GridLayoutManager(this, 4)
        bindingView.listView.adapter = rvAdapter

    }

    override fun initData() {

    }

    override fun network(type: Int) {

    }

    /**
     * Last strategy level applied to the screen. Starting at -1 makes the first onResume refresh
     * for any stored level other than -1; for example, no user gives level 0, which loads and
     * shows the no-level tip.
     */
    private var currentLevel = -1
    override fun onResume() {
        super.onResume()
        val userBean = UserStore.getUserBean()
        val strategyLevel = userBean?.strategyLevel ?: 0
        if (currentLevel != strategyLevel) {
            currentLevel = strategyLevel
            loadStrategyLevels()
            // Level 1 formats the count as 4 and level 2 as 8; 0 or any other value shows the
            // no-level tip.
            bindingView.statusText.text = when(strategyLevel) {
                1 -> ToastUtils.getFormattedString(this, R.string.strategy_level_count_format, 4)
                2 -> ToastUtils.getFormattedString(this, R.string.strategy_level_count_format, 8)
                else -> ToastUtils.getString(this, R.string.strategy_level_none_tip)
            }
        }
    }

    private fun loadStrategyLevels() {
        lifecycleScope.launch {
            // StrategyLevelFetcher is the block run on the IO dispatcher. The lists are rebuilt
            // only when its result code is 1; otherwise both adapters keep their current data.
            val result = withContext(
                Dispatchers.IO,
                StrategyLevelFetcher(this@StrategyAccountActivity, this@StrategyAccountActivity)
            )
            if (result.code == 1) {
                val data = result.data as List<StrategyLevelConfigBean>?
                // 等级 -> 金额
                val amountMap = data?.associate { it.level to (it.amount ?: "") }
                // Builds three cards with ids 1 to 3. Cards 2 and 3 format the amounts for levels
                // 1 and 2. An amount is an empty string when data is null, the level is missing,
                // or its amount is null; with repeated levels, the last entry wins.
                val keyValueList = arrayListOf(
                    KeyValueBean(1, "0", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_level_default_title)),
                    KeyValueBean(2, "1", ToastUtils.getFormattedString(this@StrategyAccountActivity, R.string.strategy_level_amount_format, amountMap?.get(1) ?: "")),
                    KeyValueBean(3, "2", ToastUtils.getFormattedString(this@StrategyAccountActivity, R.string.strategy_level_amount_format, amountMap?.get(2) ?: ""))
                )

                // The first four entries are type 1 and the last four are type 2, matching the two
                // grid rows.
                val dataList = arrayListOf(
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_first_title), R.mipmap.ic_strategy_menu_first).apply { type = 1 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_second_title), R.mipmap.ic_strategy_menu_second).apply { type = 1 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_third_title), R.mipmap.ic_strategy_menu_third).apply { type = 1 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_fourth_title), R.mipmap.ic_strategy_menu_fourth).apply { type = 1 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_fifth_title), R.mipmap.ic_strategy_menu_fifth).apply { type = 2 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_sixth_title), R.mipmap.ic_strategy_menu_sixth).apply { type = 2 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_seventh_title), R.mipmap.ic_strategy_menu_seventh).apply { type = 2 },
                    MenuBean("", ToastUtils.getString(this@StrategyAccountActivity, R.string.strategy_menu_eighth_title), R.mipmap.ic_strategy_menu_eighth).apply { type = 2 }
                )
                // Both lists are replaced together on the main thread.
                withContext(Dispatchers.Main) {
                    accountAdapter.setList(keyValueList)
                    rvAdapter.setList(dataList)
                }
            }
        }
    }

}
