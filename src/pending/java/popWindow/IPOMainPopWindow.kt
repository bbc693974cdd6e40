package popWindow

import activity.IPOActivity
import adapter.IPOTodaySubAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.LanguageStore
import bean.IPOBean
import com.dratebex.R
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow
import utils.LanguageType

/**
 * Centred popup wrapping its content, listing today's entries from IPOBean with buttons to view
 * all, hide until tomorrow, or close.
 */
class IPOMainPopWindow(mContext: Context) : BasePopupWindow(mContext, -2, -2),

    View.OnClickListener {

    private val context: Context

    /**
     * Both lazies defer view lookups until first use, after the layout has been set in init.
     */
    private val todayAdapterLazy = lazy { createTodayAdapter() }

    private val emptyLayoutLazy = lazy { findEmptyLayout(this) }

    private val todayAdapter: IPOTodaySubAdapter
        get() = todayAdapterLazy.value

    private val emptyLayout: FrameLayout
        get() = emptyLayoutLazy.value

    init {

        context = mContext

        setContentView(R.layout.pop_ipo_main)

        setOverlayMask(true)

        setPopupGravity(Gravity.CENTER)

        val relativeLayout: View = findViewById(R.id.ipo_background)
        val language = LanguageStore.getLanguage()

        // Traditional Chinese and English get their own artwork; every other language code falls
        // back to the default background.
        if (language == LanguageType.TC.code) {
            relativeLayout.setBackgroundResource(R.mipmap.bg_ipo_tc)
        } else if (language == LanguageType.ENGLISH.code) {
            relativeLayout.setBackgroundResource(R.mipmap.bg_ipo_en)
        } else {
            relativeLayout.setBackgroundResource(R.mipmap.bg_ipo_default)
        }

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.ipo_recycler)!!

        recyclerView.setLayoutManager(LinearLayoutManager(mContext))

        recyclerView.setAdapter(todayAdapter)

        contentView.findViewById<View>(R.id.ipo_view_all)!!.setOnClickListener(this)

        contentView.findViewById<View>(R.id.ipo_hide_today)!!.setOnClickListener(this)

        contentView.findViewById<View>(R.id.ipo_close)!!.setOnClickListener(this)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Hide the layout once the list can no longer scroll further
                if (emptyLayoutOf(this@IPOMainPopWindow).getVisibility() == View.VISIBLE) {

                    // newState is passed as the direction, so for a settled state of 0 the check
                    // asks about no movement and for drag or fling it checks downward.
                    if (!recyclerView.canScrollVertically(newState)) {
                        emptyLayoutOf(this@IPOMainPopWindow).setVisibility(View.GONE)
                    }
                }
            }
        })
    }

    // Tomorrow at 00:01:00
    private fun getNextResetTime(): Long {

        // Worked example: pressed on any day at 15:30, this yields the next day at 00:01:00 local
        // time; milliseconds keep the current value.
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.DAY_OF_YEAR, 1)

        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 1)
        calendar.set(Calendar.SECOND, 0)

        return calendar.getTimeInMillis()
    }

    /**
     * Starts with no data; updateList fills it.
     */
    private fun createTodayAdapter() = IPOTodaySubAdapter(null)

    override fun onCreateShowAnimation(): Animation {

        // Grows from nothing to full size about the popup's centre over 300 ms; pivot type 1 is
        // relative to self.
        val scaleAnimation =
            ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    /**
     * Mirror of the show animation, shrinking to the centre.
     */
    override fun onCreateDismissAnimation(): Animation {

        val scaleAnimation =
            ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f)

        scaleAnimation.setDuration(300)

        return scaleAnimation
    }

    companion object {

        private fun findEmptyLayout(window: IPOMainPopWindow): FrameLayout {
            return window.contentView.findViewById<FrameLayout>(R.id.ipo_empty_layout)!!
        }

        private fun emptyLayoutOf(window: IPOMainPopWindow) = window.emptyLayout
    }

    fun updateList(list: List<IPOBean>?) {

        // With three or fewer items, or a null list counted as zero, the layout is hidden at once
        // since there is little to scroll; otherwise it stays until scrolling ends.
        if ((list?.size ?: 0) <= 3) emptyLayout.setVisibility(View.GONE)

        todayAdapter.setList(list)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ipo_view_all -> {

                // Dismiss before starting the activity so the popup does not linger over it.
                dismiss()

                val bundle = Bundle()
                // The activity is opened for the HKEX market.
                bundle.putString("market", "HKEX")

                val intent = Intent(context, IPOActivity::class.java)
                intent.putExtras(bundle)

                context.startActivity(intent)
            }

            R.id.ipo_hide_today -> {

                dismiss()

                // Stores when the popup may appear again; the reader of "IPOTIME" is expected to
                // compare it with the current time.
                Hawk.put("IPOTIME", getNextResetTime())
            }

            R.id.ipo_close -> {
                dismiss()
            }
        }
    }
}
