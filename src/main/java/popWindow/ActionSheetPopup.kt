/*
 * Shows a sheet with two buttons, anchored to the bottom, that pass clicks to an optional
 * listener. It slides in from the bottom edge when shown and slides back out to that edge when
 * dismissed.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.dratebex.R
import com.dratebex.R.id as ViewIds
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class ActionSheetPopup(
    context: Context,
    val listener: OnActionSheetListener? = null,
) : BasePopupWindow(context, -1, -2) {

    interface OnActionSheetListener {
        fun onPrimary()
        fun onSecondary()
    }

    val mContext: Context = context

    init {
        setContentView(R.layout.popup_action_sheet)
        setPopupGravity(Gravity.BOTTOM)
        // Neither button dismisses the sheet, so the listener must call dismiss() if the sheet
        // should close. With a null listener, clicks do nothing. A layout without either id makes
        // the !! throw during construction.
        contentView.findViewById<View>(ViewIds.primaryButton)!!
            .setOnClickListener { listener?.onPrimary() }
        contentView.findViewById<View>(ViewIds.secondaryButton)!!.setOnClickListener { listener?.onSecondary() }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Moves the content from its resting position down to the bottom edge.
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.IDLE)
                    .to(Direction.BOTTOM)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.BOTTOM)
            )
            .toShow()
    }
}
