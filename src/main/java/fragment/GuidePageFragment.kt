/*
 * Fills one guide screen from the "index" argument, choosing the icon, bold text and subtitle for
 * that step. The fourth step shows titleText; tapping it stores "isGuide" as true in Hawk and
 * opens MainActivity in a fresh task. The layout comes from the constructor, with a default.
 */
package fragment

import activity.MainActivity
import android.content.Intent
import android.view.View
import base.BaseFragment
import com.dratebex.R
import com.dratebex.databinding.BoldTitleBinding2
import com.orhanobut.hawk.Hawk
import utils.ToastUtils

/**
 * The layout id is a constructor parameter so a different layout can be passed in; getLayoutRes
 * hands it to BaseFragment.
 */
class GuidePageFragment(private val layoutRes: Int = R.layout.layout_id_low_y2) : BaseFragment<BoldTitleBinding2>() {
    override fun getLayoutRes() = layoutRes


    override fun initView() {
        // A missing "index" reads as 0, the first step. Every value other than 0, 1 or 2 takes the
        // else branch, so both 3 and -1 show the fourth step.
        when (argumentBundle.getInt("index", 0)) {
            0 -> {
                bindView.iconImage.setImageResource(R.drawable.drawableSlotB7)
                bindView.boldText.text = ToastUtils.getString(mContext, R.string.guide_title_1)
                bindView.subtitleText.text = ToastUtils.getString(mContext, R.string.guide_subtitle_1)
                bindView.titleText.visibility = View.GONE
            }
            1 -> {
                bindView.iconImage.setImageResource(R.drawable.drawableSlotC7)
                bindView.boldText.text = ToastUtils.getString(mContext, R.string.guide_title_2)
                bindView.subtitleText.text = ToastUtils.getString(mContext, R.string.guide_subtitle_2)
                bindView.titleText.visibility = View.GONE
            }
            2 -> {
                bindView.iconImage.setImageResource(R.drawable.drawableSlotD7)
                bindView.boldText.text = ToastUtils.getString(mContext, R.string.guide_title_3)
                bindView.subtitleText.text = ToastUtils.getString(mContext, R.string.guide_subtitle_3)
                bindView.titleText.visibility = View.GONE
            }
            else -> {
                bindView.iconImage.setImageResource(R.drawable.drawableSlotE7)
                bindView.boldText.text = ToastUtils.getString(mContext, R.string.guide_title_4)
                bindView.subtitleText.text = ToastUtils.getString(mContext, R.string.guide_subtitle_4)
                // Only this branch makes titleText visible, so the click listener below can only
                // be reached from the last step.
                bindView.titleText.visibility = View.VISIBLE
            }
        }

        bindView.titleText.setOnClickListener {
            // The flag is written before MainActivity starts. NEW_TASK with CLEAR_TASK empties the
            // current task, so Back cannot return to the guide.
            Hawk.put("isGuide", true)
            Intent(mContext, MainActivity::class.java).let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(it)
            }
        }
    }

    override fun network(index: Int) {

    }

    override fun initData() {

    }
}
