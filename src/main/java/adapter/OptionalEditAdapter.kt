/*
 * Binds rows of an editable, drag-reorderable instrument list. Each row has a name, symbol, market
 * tag and three state icons for warning, sort order and selection. Each full bind stores the row
 * position as a view tag and registers the shared attach listener. When the row attaches, that
 * listener starts an endless small wobble whose direction depends on the position's parity, and
 * detaching clears it. Partial updates with R.id.Ch, R.id.Vc or R.id.Mk redraw only the matching
 * icon.
 */
package adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import bean.OptionalsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratebex.R
import utils.ToastUtils

class OptionalEditAdapter(list: MutableList<OptionalsBean>?) :
    BaseQuickAdapter<OptionalsBean, BaseViewHolder>(
        R.layout.b4,
        list
    ), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: OptionalsBean) {
        // The quote name is used unless it is null or blank, in which case item.name is used. M0
        // is hidden on every row but the last: with 5 items lastIndex is 4, so only position 4
        // shows it.
        holder.setText(
            R.id.tc,
            if (item.quote?.name.isNullOrBlank()) ToastUtils.displayName(context, item.name) else ToastUtils.displayName(
                context,
                item.quote?.name
            )
        )
            .setText(R.id.Jj, item.symbol)
            .setGone(
                R.id.M0,
                holder.layoutPosition != data.lastIndex
            )
        ToastUtils.setMarketTag(holder.getView(R.id.ab), item.market)
        val ivWarning = holder.getView<ImageView>(R.id.Vc)
        if (item.isWarning)
            ivWarning.setBackgroundResource(R.drawable.Zb)
        else
            ivWarning.setBackgroundResource(R.drawable.ac)
        val ivPutSort = holder.getView<ImageView>(R.id.Mk)
        // ud when putSort is positive, td for zero or negative.
        if (item.putSort > 0) {
            ivPutSort.setBackgroundResource(R.drawable.ud)
        } else {
            ivPutSort.setBackgroundResource(R.drawable.td)
        }
        val ivChecked = holder.getView<ImageView>(R.id.Ch)
        if (item.isSelect) {
            ivChecked.setBackgroundResource(R.drawable.Jc)
        } else {
            ivChecked.setBackgroundResource(R.drawable.Kc)
        }
        // attachListener reads this tag. Without it the position stays -1 and no animation starts.
        holder.itemView.setTag(R.id.O8, holder.layoutPosition)
        holder.itemView.addOnAttachStateChangeListener(attachListener)
    }


    override fun convert(holder: BaseViewHolder, item: OptionalsBean, payloads: List<Any>) {
        // Payloads other than the three icon ids are ignored.
        payloads.forEach { payload ->
            if (payload == R.id.Ch) {
                val ivChecked = holder.getView<ImageView>(R.id.Ch)
                if (item.isSelect) {
                    ivChecked.setBackgroundResource(R.drawable.Jc)
                } else {
                    ivChecked.setBackgroundResource(R.drawable.Kc)
                }
            } else if (payload == R.id.Vc) {
                val ivWarning = holder.getView<ImageView>(R.id.Vc)
                if (item.isWarning)
                    ivWarning.setBackgroundResource(R.drawable.Zb)
                else
                    ivWarning.setBackgroundResource(R.drawable.ac)
            } else if (payload == R.id.Mk) {
                val ivPutSort = holder.getView<ImageView>(R.id.Mk)
                if (item.putSort > 0) {
                    ivPutSort.setBackgroundResource(R.drawable.ud)
                } else {
                    ivPutSort.setBackgroundResource(R.drawable.td)
                }
            }
        }


    }

    /**
     * Rotates about the view centre with from 0 and to 0.5 degrees. CycleInterpolator(2f) maps
     * progress through a sine, so the angle swings between -0.5 and +0.5 degrees, twice per 1500
     * ms, repeating forever.
     */
    private fun buildRotateIn(): Animation {
        val rotate = RotateAnimation(
            0f, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.interpolator = CycleInterpolator(2f)
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 1500
        rotate.start()
        return rotate
    }

    /**
     * From and to are swapped, so the sine interpolation starts the angle at 0.5 and swings it
     * between 0 and 1 degree. At each instant it moves opposite to buildRotateIn.
     */
    private fun buildRotateOut(): Animation {
        val rotate = RotateAnimation(
            0.5f, 0f, Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.interpolator = CycleInterpolator(2f)
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 1500
        rotate.start()
        return rotate
    }


    // Items shake while attached; even and odd positions rotate in opposite directions.
    private val attachListener:View.OnAttachStateChangeListener = object :View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View) {
            // The tag is parsed from its string form; without a tag, position stays -1 and the
            // view is left unanimated.
            val tag = v.getTag(R.id.O8)
            var position = -1
            if (tag != null) {
                position = tag.toString().toInt()
            }
            if (position >= 0) {
                // For example, position 4 uses buildRotateOut and position 3 uses buildRotateIn.
                if (position % 2 == 0) {
                    v.animation = buildRotateOut()
                } else {
                    v.animation = buildRotateIn()
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Stops the endless animation when the view leaves the window, so a recycled view does
            // not keep running it.
            v.clearAnimation()
        }

    }
}
