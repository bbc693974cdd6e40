/*
 * Shows a paged list of user comments for one security, named by the symbol, market and
 * securityType arguments, and lets the user like or reply to comments, open thumbnails in an image
 * viewer and go on to write a comment. Each load goes through loadData, which runs the request on
 * the IO dispatcher and applies the result on the main thread. The shared page counter decides
 * whether a response replaces the list or is appended to it. Resuming, refreshing while shown and
 * sending a reply all reset page to 1 before loading, and load-more requests the current page.
 */
package fragment

import activity.CommentActivity
import activity.LoginActivity
import adapter.UserCommentAdapter
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.RecyclerIncludeLayoutBinding
import com.wx.goodview.GoodView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ToastUtils
import views.imagewatcher.CustomDotIndexProvider
import views.imagewatcher.CustomLoadingUIProvider
import views.imagewatcher.GlideSimpleLoader
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.MessagePicturesLayout

/**
 * layoutId only feeds getLayoutRes; the binding type stays RecyclerIncludeLayoutBinding, so any
 * layout passed in must provide the views that binding expects.
 */
class CommentListFragment(private val layoutId: Int = R.layout.recycler_include_layout) : BaseFragment<RecyclerIncludeLayoutBinding>(),
    View.OnClickListener, MessagePicturesLayout.Callback,
    ImageWatcher.OnPictureLongPressListener {
    /**
     * The no-argument constructor lets the framework recreate the fragment, with the layout of its
     * binding.
     */
    constructor():this(R.layout.recycler_include_layout)
    /**
     * These three are read from the arguments in initView, sent with every list request and
     * forwarded to CommentActivity.
     */
    internal var symbol = ""
    internal var market = ""
    internal var securityType = ""
    /**
     * The next page to request; it advances only after a successful, non-empty page.
     */
    internal var page = 1
    /**
     * The adapter starts with no data and is given the same reply dialog and child fragment
     * manager that this fragment uses.
     */
    internal val commentAdapter by lazy {
        UserCommentAdapter(
            R.layout.item_comment,
            null,
            childFragmentManager,
            inputDialog
        )
    }
    /**
     * There is one dialog instance, so the isAdded check before showing keeps it from being shown
     * twice.
     */
    private val inputDialog by lazy { CommentInputDialog() }
    internal val goodView by lazy { GoodView(mContext) }

    /**
     * The helper is built on first use and bound to the hosting activity.
     */
    private val imageWatcherHelper: ImageWatcherHelper by lazy {
        ImageWatcherHelper.with(activity, GlideSimpleLoader())
            .setTranslucentStatus(0)
            .setErrorImageRes(R.mipmap.error_picture)
            .setOnPictureLongPressListener(this)
            .setIndexProvider(CustomDotIndexProvider()) //自定义index创建类
            .setLoadingUIProvider(CustomLoadingUIProvider()) //自定义图片加载中UI类
    }


    private val contextRef: WeakReference<Context> by lazy { WeakReference(mContext) }
    /**
     * The host context must implement SwitchCallback, or the cast fails on first access, which
     * happens when a load finishes; the value is cached once cast.
     */
    val callback: SwitchCallback by lazy { contextRef.get() as SwitchCallback }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun initView() {
        symbol = argumentBundle.getString("symbol") ?: ""
        market = argumentBundle.getString("market") ?: ""
        // A missing securityType becomes "1", while a missing symbol or market becomes an empty
        // string.
        securityType = argumentBundle.getString("securityType", "1")

        commentAdapter.addChildClickViewIds(R.id.tv_star, R.id.tv_comment)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = commentAdapter.getItem(position)
            when (view.id) {
                R.id.tv_star -> {
                    // A like needs a logged-in user; otherwise LoginActivity is opened instead.
                    if (isLogin()) likeComment(view, bean.id) else startActivity(LoginActivity::class.java)
                }
                R.id.tv_comment -> {
                    if (!inputDialog.isAdded) {
                        inputDialog.setIds(bean.id, bean.userInfo?.id ?: 0, bean.id)
                        // With no user info the hint is just the reply text followed by a space.
                        inputDialog.setHint("${ToastUtils.getString(context, R.string.reply)} ${bean.userInfo?.nickname ?: ""}")
                        inputDialog.show(childFragmentManager, "CommentFragment")
                    }
                }
            }
        }
        commentAdapter.setCallback(this)
        (bindView.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.recycler.layoutManager = LinearLayoutManager(context)
        bindView.recycler.adapter = commentAdapter

        // After a reply is sent, the list reloads from page 1 so the new reply shows up.
        inputDialog.onSendListener = object : CommentInputDialog.OnSendListener {
            override fun onSend() {
                page = 1
                loadData()
            }
        }
        bindView.title.setOnClickListener(this)
        // Load-more asks for whatever page currently holds, which is already the next one after
        // each non-empty page.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun network(status: Int) {
        mNetworkStatus = status
        // A network status of 1 starts a load only while the fragment is shown and its data has
        // not been initiated.
        if (isShow && status == 1 && !isDataInitiated) loadData()
    }

    override fun initData() {
    }

    fun isBackHandled(): Boolean {
        // This returns true only when the fragment is shown and the image viewer consumes the back
        // press.
        return isShow && imageWatcherHelper.handleBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // For a logged-in user, CommentActivity receives the same three identifying values
            // under the same keys.
            R.id.G2 -> {
                if (isLogin()) {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putString("securityType", securityType)
                    startActivity(CommentActivity::class.java, bundle)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    override fun addPicture() {}

    override fun delPicture(index: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Every resume discards the current list position and reloads page 1.
        page = 1
        loadData()

    }

    override fun onThumbPictureClick(
        imageView: ImageView,
        imageList: SparseArray<ImageView?>?,
        urlList: MutableList<Any?>?
    ) {
        imageWatcherHelper.show(imageView, imageList, urlList)
    }


    /**操作回调接口*/
    interface SwitchCallback {
        fun setLoading(loading: Boolean)
    }

    override fun onPictureLongPress(v: ImageView, url: Any?, pos: Int) {
    }

    fun refreshData() {
        // A hidden fragment skips the refresh and reloads on its next resume anyway.
        if (isShow) {
            page = 1
            loadData()
        }
    }

    private fun likeComment(view: View, commentId: Int) {
        // The like runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(block = CommentSubmitter(commentId, this, view))
    }

    /**
     * 获取评论列表
     */
    internal fun loadData() {
        lifecycleScope.launch {
            val requestPage = page
            val reqBodyMap = HashMap<String, Any>()
            reqBodyMap["symbol"] = symbol
            reqBodyMap["market"] = market
            reqBodyMap["securityType"] = securityType
            // The page is read when the request is built, so a load started before an increment
            // requests the old page; its response is dropped once the page has moved on.
            reqBodyMap["page"] = requestPage
            val resp = withContext(
                Dispatchers.IO,
                LoadCommentsCoroutine(
                    mContext,
                    this@CommentListFragment,
                    reqBodyMap
                )
            )
            when {
                // Only code 1 is treated as success; any other code clears the loading flag, marks
                // a later page's load-more as failed, and leaves the list and page unchanged.
                resp.code == 1 -> {
                    withContext(Dispatchers.Main) {
                        // For example, if a page-3 load is in flight when onResume resets page to
                        // 1, the page-3 result is discarded here.
                        if (requestPage != page) return@withContext
                        callback.setLoading(true)
                        // On page 1 a null or empty list shows the empty view and hides the
                        // recycler, and the list is replaced either way.
                        if (page == 1) {
                            if (!resp.data?.list.isNullOrEmpty()) {
                                bindView.recycler.visibility = View.VISIBLE
                                bindView.include.emptyView.visibility = View.GONE
                            } else {
                                bindView.recycler.visibility = View.GONE
                                bindView.include.emptyView.visibility = View.VISIBLE
                            }
                            commentAdapter.setList(resp.data?.list)
                        } else {
                            // On a later page a non-empty list is appended; an empty one ends
                            // load-more.
                            if (!resp.data?.list.isNullOrEmpty()) {
                                commentAdapter.loadMoreModule.loadMoreComplete()
                                resp.data?.list?.let { commentAdapter.addData(it) }
                            } else {
                                commentAdapter.loadMoreModule.loadMoreEnd()
                            }
                        }
                        // For example, 20 items on page 1 move page to 2; an empty page 2 leaves
                        // page at 2.
                        if (!resp.data?.list.isNullOrEmpty()) page++
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        callback.setLoading(false)
                        // A failed later page lets the user retry load-more with the same page
                        // value.
                        if (page > 1) commentAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

}
