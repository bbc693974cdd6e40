/*
 * Frame layout that inflates an icon layout and shows the given drawable when resId is non-zero.
 * With resId 0 nothing is inflated and the view stays empty.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.dratebex.R

@SuppressLint("InflateParams")
class IconView @JvmOverloads constructor(
    mContext: Context,
    val resId: Int = 0,
    set: AttributeSet? = null
) : FrameLayout(mContext, set) {

    init {
        if (resId != 0) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.view_icon, this, true)
            view.findViewById<ImageView>(R.id.iconImage)!!.setImageResource(resId)
        }
    }

}
