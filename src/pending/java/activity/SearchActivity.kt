package activity

import adapter.LsSearchListAdapter
import adapter.SearchHotStockAdapter
import adapter.SearchListAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.QuoteCache
import base.BaseActivity
import bean.QuoteBean
import bean.StockBaseBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dratebex.R
import com.dratebex.databinding.ScrollableListLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.NetworkMonitor
import utils.StockKeyBuilder
import utils.ToastUtils

/**
 * Description:股票搜索页面
 */
class SearchActivity(
	private val layoutResId: Int = R.layout.scrollable_list_layout,
) : BaseActivity<ScrollableListLayoutBinding>(), View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

	//热门搜索适配器
	internal val hotStockAdapter: SearchHotStockAdapter by lazy {
		SearchHotStockAdapter(null)
	}

	//搜索匹配适配器
	internal val searchListAdapter: SearchListAdapter by lazy {
		SearchListAdapter(null)
	}

	//历史搜索适配器
	internal val lsSearchListAdapter: LsSearchListAdapter by lazy {
		LsSearchListAdapter(null)
	}
	private var sourceType = 0// 1: 返回选中结果，3: 模拟合约
	private var assetId = 0 // 资产id
	private var handler: Handler? = null

	/**
	 * Shared instance so removeCallbacks can cancel exactly what postDelayed queued.
	 */
	private val searchRunnable = Runnable {
		searchStockByKeyword(bindingView.searchInput.text.toString())
	}

	override fun getLayoutRes(): Int {
		return layoutResId // 使用传入的布局ID
	}

	/**
	 * Two independent loads run here: the hot list via HotStockLoader and a second page via
	 * loadHotStocks; their results may arrive in either order.
	 */
	override fun initData() {
		// 加载热门搜索
		lifecycleScope.launch {
			val result = withContext(Dispatchers.IO, HotStockLoader(this@SearchActivity, this@SearchActivity))
			// Only code 1 counts as success; any other code hides the list views instead of
			// showing stale or empty data.
			if (result.code == 1) {
				withContext(Dispatchers.Main, HotListUpdater(this@SearchActivity, result))
			} else {
				withContext(Dispatchers.Main, HideListViews(this@SearchActivity))
			}
		}

		loadHotStocks()
	}

	override fun initView(savedInstanceState: Bundle?) {
		intentExtras.run {
			sourceType = getInt("type")
			assetId = getInt("assetId", -1)
		}
		bindingView.included.messageText.text = ToastUtils.getString(this, R.string.search_result_title)
		bindingView.titleView.setOnClickListener(this)
		bindingView.closeButton.setOnClickListener(this)
		// 热门搜索
		bindingView.primaryList.run {
			layoutManager = LinearLayoutManager(this@SearchActivity)
			ToastUtils.setupRecyclerView(this)
			this.adapter = hotStockAdapter
		}
		// 历史搜索
		bindingView.secondaryList.run {
			layoutManager = LinearLayoutManager(this@SearchActivity)
			ToastUtils.setupRecyclerView(this)
			lsSearchListAdapter.addChildClickViewIds(R.id.itemActionView)
			lsSearchListAdapter.setOnItemClickListener(this@SearchActivity)
			lsSearchListAdapter.setOnItemChildClickListener(this@SearchActivity)
			this.adapter = lsSearchListAdapter
		}
		// 搜索匹配
		bindingView.tertiaryList.run {
			layoutManager = LinearLayoutManager(this@SearchActivity)
			hotStockAdapter.setOnItemClickListener(this@SearchActivity) // 热门搜索 子项点击监听
			searchListAdapter.setOnItemClickListener(this@SearchActivity) // 搜索匹配 子项点击监听
			this.adapter = searchListAdapter
		}

		// Each keystroke cancels the pending search before the new text is applied, so only the
		// last edit within the 300 ms window triggers a request (debounce).
		bindingView.searchInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
				handler?.removeCallbacks(searchRunnable) // 使用同一个 handler
			}

			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// 空实现
			}

			override fun afterTextChanged(s: Editable) {
				if (!s.isBlank()) {
					// A new search is posted only for non-blank text; the runnable reads the input
					// again when it fires, so it always searches the text current at that moment,
					// not the text of this call.
					handler?.postDelayed(searchRunnable, 300) // 使用同一个 handler
					bindingView.closeButton.visibility = View.VISIBLE
				} else {
					bindingView.closeButton.visibility = View.GONE

					//输入框为空时，显示搜索历史
					searchListAdapter.setList(null)
					bindingView.tertiaryList.visibility = View.GONE
					bindingView.scrollView.visibility = View.VISIBLE
					bindingView.included.root.visibility = View.GONE
				}
			}
		})

		// The handler is created after the watcher is attached; edits made before this line find a
		// null handler and schedule no search.
		handler = Handler(Looper.myLooper() ?: Looper.getMainLooper()) // 初始化 handler
	}

	/**
	 * isCover 1 means the network is available; data is loaded on reconnect only if the first load
	 * never completed.
	 */
	override fun network(isCover: Int) {
		if (isCover == 1) {
			if (!isDataInitiated) {
				// 网络恢复执行的操作
				initData()// 执行网络相关的初始化
			}
			bindingView.footerLayout.visibility = View.GONE
		} else {
			bindingView.footerLayout.visibility = View.VISIBLE
		}
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.backButton -> {
				finish()
			}

			R.id.clearButton -> {
				bindingView.searchInput.setText("")
				searchListAdapter.setList(null)
				bindingView.tertiaryList.visibility = View.GONE
				bindingView.scrollView.visibility = View.VISIBLE
				bindingView.included.root.visibility = View.GONE
			}
		}
	}

	/**
	 * Quotes are fetched and cached before the footer is updated, so the footer update sees the
	 * quote cache already filled.
	 */
	internal fun loadHotStocks() {
		lifecycleScope.launch {
			val result = withContext(Dispatchers.IO, SearchPageFetcher(this@SearchActivity, this@SearchActivity))
			// A failed page request leaves the footer untouched and skips the quote request.
			if (result.code != 1) {
				return@launch
			}
			result.data?.list?.let {
				requestQuotes(it, 1)
			}
			withContext(Dispatchers.Main, UpdateListFooter(this@SearchActivity, result))
		}
	}

	/**
	 * 搜索关键字
	 */
	private fun searchStockByKeyword(quoteName: String?) {
		// Blank input restores the history view, matching what afterTextChanged does for an empty
		// box.
		if (quoteName.isNullOrBlank()) {
			// 当输入框为空时，清空搜索结果
			searchListAdapter.setList(null)
			bindingView.tertiaryList.visibility = View.GONE
			bindingView.scrollView.visibility = View.VISIBLE
			bindingView.included.root.visibility = View.GONE
			return
		}
		lifecycleScope.launch {
			val result = withContext(Dispatchers.IO, SearchStockFetch(this@SearchActivity, quoteName, this@SearchActivity))
			// Results are applied only on code 1; a failed search leaves the previous results on
			// screen.
			if (result.code == 1) {
				withContext(Dispatchers.Main, SearchResultUpdateCoroutine(result, this@SearchActivity, quoteName))
			}
		}
	}

	/**
	 * A progress dialog is shown before the request; the navigation step on the main thread
	 * receives the result whatever its code.
	 */
	private fun requestStockInfo(market: String, quoteName: String, securityType: String) {
		showProgressDialog()
		lifecycleScope.launch {
			val result = withContext(Dispatchers.IO, ApiRequestLambda(this@SearchActivity, false, this@SearchActivity))
			withContext(Dispatchers.Main, BargainNavigationLambda(this@SearchActivity, result, quoteName, market, securityType))
		}
	}

	/**
	 * 上报选中的股票
	 */
	private fun reportSelection(securityType: String, symbol: String?, market: String?) {
		lifecycleScope.launch {
			val result = withContext(
				Dispatchers.IO, SearchRequestCoroutine(this@SearchActivity, symbol, market, securityType, this@SearchActivity)
			)
			withContext(Dispatchers.Main, RefreshOnSuccess(result, this@SearchActivity))
		}
	}

	/**
	 * Quotes are written to QuoteCache before the items are redrawn, so rows read fresh values
	 * when they rebind.
	 */
	internal suspend fun requestQuotes(mutableList: List<StockBaseBean>, isSimulate: Int) {
		// An empty list sends no request.
		if (mutableList.isEmpty()) {
			return
		}
		val p = HashMap<String, Any>().apply {
			this["instruments"] = StockKeyBuilder.buildStockKeys(mutableList)
			// The instruments value is built from every item in the list by StockKeyBuilder.
			this["format"] = 1
		}
		val result = withContext(Dispatchers.IO, FetchPageCoroutine(this, this, p))
		if (result.code == 1) {
			result.data?.list?.let {
				QuoteCache.putAll(it)
			}
			withContext(Dispatchers.Main, SearchNotifyItemsChanged(mutableList, isSimulate, this))
		}
	}

	/**
	 * 按id请求
	 */
	internal fun queryStockById(id: String?) {
		lifecycleScope.launch {
			val result = withContext(Dispatchers.IO, FetchResult(this@SearchActivity, id, this@SearchActivity))
			withContext(Dispatchers.Main, RemoveItemLambda(result, id, this@SearchActivity))
		}
	}

	/**
	 * 点击历史搜索动态图案
	 * */
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// The position comes from the history adapter, the only one with a child click listener.
		val isMyOptional = lsSearchListAdapter.data[position]
		queryStockById(isMyOptional.id ?: "")
	}

	/**
	 * 点击子项
	 * */
	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// The adapter type decides which data list the position indexes; the last branch covers
		// the history adapter.
		if (adapter is SearchListAdapter) {
			val isMyOptional = searchListAdapter.data[position]
			// A blocked market stops the click before the selection is reported or any navigation
			// happens.
			if (ToastUtils.isMarketBlocked(this, isMyOptional.market)) {
				return
			}
			// The selection is reported on every path, even when the page finishes right after.
			reportSelection(isMyOptional.securityType ?: "1", isMyOptional.symbol, isMyOptional.market)
			// sourceType 1 returns the pick to the caller with result code 555 and closes this
			// page.
			if (sourceType == 1) {
				Intent().run {
					putExtra("symbol", isMyOptional.symbol)
					putExtra("market", isMyOptional.market)
					putExtra("securityType", isMyOptional.securityType ?: "1")
					setResult(555, this)
					finish()
				}
				return
			}
			if (sourceType == 3) {
				// assetId is -1 when the extra is absent; then stock info is requested first
				// instead of opening the order page directly.
				if (assetId < 0) {
					requestStockInfo(
						market = isMyOptional.market ?: "", quoteName = isMyOptional.symbol ?: "", securityType = isMyOptional.securityType ?: "1"
					)
				} else {
					Bundle().apply {
						putString("symbol", isMyOptional.symbol)
						putString("market", isMyOptional.market)
						putString("securityType", isMyOptional.securityType ?: "1")
						putInt("type", 1)
						putInt("from", 1)
						putInt("assetId", assetId)
					}.run {
						baseStartActivity(SimulateFirmBargainActivity::class.java, this, false)
						finish()
					}
				}
			} else {
				Bundle().apply {
					putString("symbol", isMyOptional.symbol)
					putString("market", isMyOptional.market)
					putString("securityType", isMyOptional.securityType ?: "1")
					// With no quote on the item, a minimal QuoteBean holding only market, type,
					// symbol and name is cached under the instrument key, so the details page has
					// something to show.
					val quote = isMyOptional.quote
					if (quote == null) {
						QuoteCache.putQuote(
							isMyOptional.instrument, QuoteBean(
								isMyOptional.market, isMyOptional.securityType, isMyOptional.symbol
							).apply {
								name = isMyOptional.name
							})
					}
				}.run {
					baseStartActivity(StockDetailsActivity::class.java, this, false)
					return
				}
			}
		} else if (adapter is SearchHotStockAdapter) {
			val isMyOptional = hotStockAdapter.data[position]
			if (ToastUtils.isMarketBlocked(this, isMyOptional.market)) {
				return
			}
			reportSelection(isMyOptional.securityType ?: "1", isMyOptional.symbol, isMyOptional.market)
			if (sourceType == 1) {
				Intent().run {
					putExtra("symbol", isMyOptional.symbol)
					putExtra("market", isMyOptional.market)
					// Unlike the search branch, securityType may be put as null here because there
					// is no "1" default.
					putExtra("securityType", isMyOptional.securityType)
					setResult(555, this)
					finish()
				}
				return
			}
			if (sourceType == 3) {
				if (assetId < 0) {
					requestStockInfo(
						market = isMyOptional.market ?: "", quoteName = isMyOptional.symbol ?: "", securityType = isMyOptional.securityType ?: "1"
					)
				} else {
					Bundle().apply {
						putString("symbol", isMyOptional.symbol)
						putString("market", isMyOptional.market)
						putString("securityType", isMyOptional.securityType ?: "1")
						putInt("type", 1)
						putInt("from", 1)
						putInt("assetId", assetId)
					}.run {
						baseStartActivity(SimulateFirmBargainActivity::class.java, this, false)
						finish()
					}
				}
			} else {
				Bundle().apply {
					putString("symbol", isMyOptional.symbol)
					putString("market", isMyOptional.market)
					putString("securityType", isMyOptional.securityType ?: "1")
				}.run {
					baseStartActivity(StockDetailsActivity::class.java, this, false)
					return
				}
			}
		} else {
			val isMyOptional = lsSearchListAdapter.data[position]
			if (ToastUtils.isMarketBlocked(this, isMyOptional.market)) {
				return
			}
			reportSelection(isMyOptional.securityType ?: "1", isMyOptional.symbol, isMyOptional.market)
			if (sourceType == 1) {
				Intent().run {
					putExtra("symbol", isMyOptional.symbol)
					putExtra("market", isMyOptional.market)
					putExtra("securityType", isMyOptional.securityType)
					setResult(555, this)
					finish()
				}
				return
			}
			if (sourceType == 3) {
				if (assetId < 0) {
					requestStockInfo(
						market = isMyOptional.market ?: "", quoteName = isMyOptional.symbol ?: "", securityType = isMyOptional.securityType ?: "1"
					)
				} else {
					Bundle().apply {
						putString("symbol", isMyOptional.symbol)
						putString("market", isMyOptional.market)
						putString("securityType", isMyOptional.securityType ?: "1")
						putInt("type", 1)
						putInt("from", 1)
						putInt("assetId", assetId)
					}.run {
						baseStartActivity(SimulateFirmBargainActivity::class.java, this, false)
						finish()
					}
				}
			} else {
				Bundle().apply {
					putString("symbol", isMyOptional.symbol)
					putString("market", isMyOptional.market)
					putString("securityType", isMyOptional.securityType ?: "1")
				}.run {
					// Unlike the other branches, this one does not return; it is the last
					// statement, so the effect is the same.
					baseStartActivity(StockDetailsActivity::class.java, this, false)
				}
			}
		}
	}

	/**
	 * Pending debounced searches are dropped before destruction so the runnable never touches the
	 * binding of a finished activity.
	 */
	override fun onDestroy() {
		handler?.removeCallbacksAndMessages(null)
		handler = null
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// Posted to the view so the network check runs after the layout is attached and ready.
		bindingView.footerLayout.post {
			// 根据网络状态显示提示
			if (NetworkMonitor.isNetworkConnected()) {
				bindingView.footerLayout.visibility = View.GONE
			} else {
				bindingView.footerLayout.visibility = View.VISIBLE
			}
		}
	}
}
