/*
 * Shows a language picker with cancel and confirm views. The caller records the current choice
 * with setLanguage, and confirm hands that recorded string to the listener.
 */
package popWindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dratebex.R
import com.dratebex.R.id as ViewIds
import razerdp.basepopup.BasePopupWindow

class LanguagePopup(
    context: Context,
    val listener: OnLanguageSelectedListener?,
) : BasePopupWindow(context) {

    /**
     * Holds only what setLanguage last stored, because nothing in this class reads a choice from
     * the layout. Callers must call setLanguage whenever the choice changes.
     */
    private var selectedLanguage: String = ""

    interface OnLanguageSelectedListener {
        fun onSelected(language: String)
    }

    init {
        setContentView(R.layout.popup_language)
        setOverlayMask(true)
    }

    fun setLanguage(language: String) {
        selectedLanguage = language
    }

    /**
     * Returns this so that several text and color updates can be chained in one expression.
     */
    fun setTextById(text: String, viewId: Int): LanguagePopup {
        findViewById<TextView>(viewId).text = text
        return this
    }

    fun setTextColorById(color: Int, viewId: Int): LanguagePopup {
        findViewById<TextView>(viewId).setTextColor(color)
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setOutSideDismiss(true)
        contentView.findViewById<View>(ViewIds.cancelView)!!.setOnClickListener { dismiss() }
        // Confirm only notifies the listener and does not run dismiss(), unlike cancel. With a null
        // listener it does nothing.
        contentView.findViewById<View>(ViewIds.confirmView)!!.setOnClickListener { listener?.onSelected(selectedLanguage) }
    }
}
