package adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.CommentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import fragment.CommentInputDialog
import utils.DateUtils
import utils.ToastUtils
import views.imagewatcher.MessagePicturesLayout

/**
 * Binds top-level comments; each row owns a nested list of replies. The fragment manager and input
 * dialog are shared across rows, so tapping a reply in any row reopens the same dialog.
 */
class UserCommentAdapter(layoutId: Int, list: MutableList<CommentBean>?, private val fm: FragmentManager, private val commentFragment: CommentInputDialog) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutId, list),
    LoadMoreModule {

    /**
     * Ids of the reply last tapped; overwritten on every tap and only forwarded to the dialog,
     * never read back here.
     */
    private var replyId: Int = 0
    private var userId: Int = 0
    private var commentId: Int = 0

    private var callback: MessagePicturesLayout.Callback? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentBean) {

        val recyclerView: RecyclerView = holder.getView(R.id.m)
        val anXing: ImageView = holder.getView(R.id.j4)
        val zanNum: TextView = holder.getView(R.id.cd)
        val multiImage: MessagePicturesLayout = holder.getView(R.id.Pc)
        val nickname: TextView = holder.getView(R.id.tc)

        // createTime is in seconds; multiplying by 1000L makes milliseconds and keeps the product
        // in Long, so large timestamps do not overflow Int.
        holder.setText(R.id.hk, DateUtils.formatLocal(item.createTime * 1000L, "yyyy-MM-dd HH:mm:ss"))


        // An id of 0 gets a fixed avatar and a different name color instead of loading
        // item.userInfo's avatar.
        if (item.id == 0) {
            ToastUtils.setImageRes(holder.getView(R.id.j8), R.mipmap.f0)
            nickname.setTextColor(ToastUtils.getColor(context, R.color.Z8))
        } else {
            ToastUtils.loadAvatar(holder.getView(R.id.j8), item.userInfo?.avatar)
            nickname.setTextColor(ToastUtils.getColor(context, R.color.y9))
        }
        nickname.text = item.userInfo?.nickname
        holder.getView<TextView>(R.id.T2).text = item.content

        // A count of 0 hides the label entirely; above 999 it is capped, e.g. 1234 shows "999+".
        if (item.fabulousNum == 0) {
            zanNum.visibility = View.GONE
        } else {
            zanNum.visibility = View.VISIBLE
            if (item.fabulousNum > 999) {
                zanNum.text = "999+"
            } else {
                zanNum.text = "${item.fabulousNum}"
            }
        }

        if (item.isFabulous == 1) {
            anXing.setImageResource(R.mipmap.p0)
        } else {
            anXing.setImageResource(R.mipmap.o0)
        }

        if ((item.image?.size ?: 0) > 0) {
            multiImage.visibility = View.VISIBLE
        } else {
            multiImage.visibility = View.GONE
        }

        // Runs even when hidden so a recycled row never keeps the previous item's images; null
        // becomes an empty list.
        multiImage.set(item.image ?: mutableListOf())
        multiImage.setCallback(callback)
        multiImage.notifyDataChanged()

        if ((item.reply?.size ?: 0) > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }

        // A fresh inner adapter per bind, so a recycled row cannot show another comment's replies.
        // A null reply list is passed through as is.
        val adapter = UserCommentItemAdapter(R.layout.n1, item.reply?.toMutableList())
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Nested scrolling is off so the inner list scrolls with the outer one rather than
        // separately.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        ToastUtils.setupRecyclerView(recyclerView)


        // The position indexes item.reply, the same list the inner adapter was built from; a null
        // list or entry does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            item.reply?.get(position)?.let {
                replyId = it.replyId
                userId = it.userId
                commentId = it.commentId
                // The dialog is shown before setHint and setIds, so it is already on screen when
                // they run.
                commentFragment.show(fm, "CommentFragment")
                //设置提示文本
                commentFragment.setHint("${ToastUtils.getText(context, R.string.i8)} ${it.fromUser?.nickname ?: ""}")
                //设置属性
                commentFragment.setIds(commentId, userId, replyId)
            }
        }

    }

    fun setCallback(callback: MessagePicturesLayout.Callback) {
        this.callback = callback
    }

}
