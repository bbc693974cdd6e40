/*
 * Shows a bottom-anchored, full-width comment input dialog whose send button is disabled while the
 * input is empty, and sends the entered text with the ids set through setIds. setHint and setIds
 * must be called before the dialog is created. onCreateDialog builds the view, attaches a
 * CommentTextWatcher and focuses the input. Tapping send runs submitComment, which launches a
 * coroutine that runs the request on the IO dispatcher and, on code 1, notifies onSendListener and
 * dismisses.
 */
package fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dratebex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentInputDialog : DialogFragment(), View.OnClickListener {

    /**
     * Set in onAttach and read by onCreateDialog and by CommentTextWatcher. It is internal so the
     * nested watcher can reach it, and it must not be read before attach.
     */
    internal lateinit var mContext: Context
    private var commentId: Int = 0
    private var toUid: Int = 0
    /**
     * A value of -1 leaves "replyId" out of the request parameters.
     */
    private var replyId: Int = 0
    private var hint: String? = null
    
    /**
     * Called only after a send whose result code is 1.
     */
    internal var onSendListener: OnSendListener? = null
    private var commentInput: EditText? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext, R.style.p)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.z6)
        // Once built, the window is pinned to the bottom of the screen and stretched to the full
        // width.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.gravity = Gravity.BOTTOM
        wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = wlp

        commentInput = dialog.findViewById(R.id.pe)
        val send = dialog.findViewById<TextView>(R.id.oe)!!
        // The send button's starting state depends on the send view's own text, not on the input;
        // after that, CommentTextWatcher keeps it in step with the input.
        val check = TextUtils.isEmpty(send.text.toString().trim())
        if (check) {
            send.setTextColor(mContext.getColor(R.color.u5))
            send.isEnabled = false
        } else {
            send.setTextColor(mContext.getColor(R.color.V3))
            send.isEnabled = true
        }
        // The hint is read here, so setHint has an effect only if it is called before the dialog
        // is created.
        this.commentInput?.hint = hint
        this.commentInput?.addTextChangedListener(CommentTextWatcher(send, this))
        send.setOnClickListener(this)
        focusInputAndShowKeyboard()
        return dialog
    }

    fun setHint(hint: String?) {
        this.hint = hint
    }

    fun setIds(commentId: Int, toUid: Int, replyId: Int) {
        this.commentId = commentId
        this.toUid = toUid
        this.replyId = replyId
    }

    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    private fun submitComment() {
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed mid-request.
        lifecycleScope.launch {
            val params = HashMap<String, Any>()
            if (replyId != -1) params["replyId"] = replyId
            params["commentId"] = commentId
            params["toUid"] = toUid
            // The content is trimmed, so "  hi " is sent as "hi".
            params["content"] = commentInput?.text.toString().trim()
            val result = withContext(
                Dispatchers.IO,
                CommentReplyFetchResultCoroutine(mContext, this@CommentInputDialog, params)
            )
            // Any code other than 1 leaves the dialog open with the text kept, so the user can
            // retry.
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    onSendListener?.onSend()
                    commentInput?.setText("")
                    dismiss()
                }
            }
        }
    }

    private fun focusInputAndShowKeyboard() {
        val wt = commentInput
        wt?.let { edit ->
            edit.isFocusable = true
            edit.isFocusableInTouchMode = true
            edit.requestFocus()
            // Keeps asking for the keyboard on each layout pass until it is shown
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val inputManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // showSoftInput can return false before the window is ready, so the listener
                    // stays registered and retries on later layout passes.
                    val isOpen = inputManager.showSoftInput(commentInput, 0)
                    if (isOpen) {
                        commentInput?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            }
            edit.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.oe -> submitComment()
            else -> {}
        }
    }

    private class CommentTextWatcher(private val view: TextView, private val dialog: CommentInputDialog) : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * The check is on the raw text, so input made only of spaces still enables send, and it
         * then goes out as an empty content after trimming.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            val c = TextUtils.isEmpty(charSequence.toString())
            if (c) {
                view.setTextColor(dialog.mContext.getColor(R.color.u5))
                view.isEnabled = false
            } else {
                view.setTextColor(dialog.mContext.getColor(R.color.V3))
                view.isEnabled = true
            }
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * Implemented by the caller to react to a successful send, for example by refreshing a comment
     * list.
     */
    interface OnSendListener {
        fun onSend()
    }
}
