/*
 * Turns a ReplyBean into one line of colored HTML text: the sender name, then optionally the i8
 * string and the replied-to name, then the content. Each color depends on whether that user's id
 * is positive and on ThemeSettings.getThemeMode(). Every user-supplied value passes through
 * htmlText before it is placed inside font tags. The payload overload rebuilds the same line for
 * payload 1, with a simpler test for choosing the form.
 */
package adapter

import android.text.Html
import android.text.TextUtils
import app.ThemeSettings
import bean.ReplyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class UserCommentItemAdapter(layoutId: Int, list: MutableList<ReplyBean>?) :
    BaseQuickAdapter<ReplyBean, BaseViewHolder>(layoutId, list) {


    override fun convert(holder: BaseViewHolder, item: ReplyBean) {

        // A positive id selects the fixed color. Otherwise theme mode 0 and other modes pick
        // different grays. The color values keep their single quotes so they drop straight into
        // the color attribute.
        val first = if ((item.fromUser?.id ?: 0) > 0) {
            "'#5476FC'"
        } else if (ThemeSettings.getThemeMode() == 0) {
            "'#AFB0B2'"
        } else {
            "'#999999'"
        }
        val second = if ((item.replyUser?.id ?: 0) > 0) {
            "'#5476FC'"
        } else if (ThemeSettings.getThemeMode() == 0) {
            "'#AFB0B2'"
        } else {
            "'#999999'"
        }
        // Content and the i8 string use this theme-dependent color, while names use first or
        // second.
        val tertiary = if (ThemeSettings.getThemeMode() == 0) {
            "'#FFFFFF'"
        } else {
            "'#333333'"
        }
        // When toUid is not positive or equals the sender's own id, the line is "sender: content";
        // otherwise the string resource and the replied-to name sit between sender and content.
        val str =
            if (item.toUid <= 0 || (item.fromUser != null && item.toUid == item.fromUser!!.id))
                "<font color=$first>${htmlText(item.fromUser?.nickname)}: </font><font color=$tertiary>${htmlText(item.content)}</font>"
            else
                "<font color=$first>${htmlText(item.fromUser?.nickname)}</font><font color=$tertiary>${ToastUtils.getText(context, R.string.i8)}</font><font color=$second>${htmlText(item.replyUser?.nickname)}: </font><font color=$tertiary>${htmlText(item.content)}</font>"
        // Html.fromHtml with FROM_HTML_MODE_LEGACY parses the font tags into styled text for
        // R.id.H2.
        holder.setText(R.id.H2, Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY))
    }


    /**
     * Only payload 1 rebuilds the text; any other payload value is ignored.
     */
    override fun convert(holder: BaseViewHolder, item: ReplyBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                1 -> {
                    val first = if ((item.fromUser?.id ?: 0) > 0) {
                        "'#5476FC'"
                    } else if (ThemeSettings.getThemeMode() == 0) {
                        "'#AFB0B2'"
                    } else {
                        "'#999999'"
                    }
                    val second = if ((item.replyUser?.id ?: 0) > 0) {
                        "'#5476FC'"
                    } else if (ThemeSettings.getThemeMode() == 0) {
                        "'#AFB0B2'"
                    } else {
                        "'#999999'"
                    }
                    val tertiary = if (ThemeSettings.getThemeMode() == 0) {
                        "'#FFFFFF'"
                    } else {
                        "'#333333'"
                    }
                    // Here only toUid > 0 picks the long form, so toUid 7 with a sender id of 7
                    // still shows the replied-to name. The long form puts no colon before the
                    // content, and the short form uses " :  ".
                    val str = when {
                        item.toUid > 0 -> {
                            "<font color=$first>${htmlText(item.fromUser?.nickname)}</font><font color=$tertiary>${ToastUtils.getText(context, R.string.i8)}</font><font color=$second>${htmlText(item.replyUser?.nickname)}</font><font color=$tertiary>${htmlText(item.content)}</font>"
                        }
                        else -> {
                            "<font color=$first>${htmlText(item.fromUser?.nickname)} :  " + "</font><font color=$tertiary>${htmlText(item.content)}</font>"
                        }
                    }
                    holder.setText(R.id.H2, Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY))
                }
            }
        }

    }

    /**
     * htmlEncode escapes characters such as < and &, so names and content show as text instead of
     * being parsed as tags. A null value is first turned into the text "null" by toString.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())


}
