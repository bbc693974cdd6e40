/*
 * Renders the progress timeline of one IPOBean as a row of step labels, dates, dividers and
 * progress bars inflated from a data-binding layout. setData is the single entry point: it stores
 * the bean, formats each stage timestamp, then branches on isSupportGrey and on schedule. Those
 * two values decide how many stages are drawn as reached, how far the current stage's bar is
 * filled and which theme color each label pair gets. Timestamps are in seconds and are compared
 * against System.currentTimeMillis() / 1000, so every computed progress value depends on the
 * moment setData runs. applySkin replays the last bean so colors and drawables fetched from the
 * theme follow a skin change, and a few frames below the timeline show full date-times for the
 * cash, finance and grey windows.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import bean.IPOBean
import com.dratebex.R
import com.dratebex.databinding.DetailPanelBinding4
import skin.support.widget.SkinCompatLinearLayout
import utils.DateUtils
import utils.ToastUtils

class IPOProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs, 0) {

    /**
     * Inflated during construction with attachToRoot set to true, so the layout's views become
     * children of this LinearLayout and every binding field is ready before the first setData
     * call; the class reaches its child views only through this binding.
     */
    private val bindView: DetailPanelBinding4 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_id_low_p8, this, true
    )

    /**
     * Last bean passed to setData, kept so applySkin can redraw with the same data; it may be
     * null, in which case a redraw changes nothing.
     */
    private var mIpoBean: IPOBean? = null;

    /**
     * Skin-change hook of the SkinCompat base class: super runs the base class's own skin handling
     * first, then the bean is replayed because the colors and drawables set in setData were
     * fetched once from the theme and would otherwise stay on the old skin.
     */
    override fun applySkin() {
        super.applySkin()
        setData(mIpoBean)
    }
    /**
     * A null bean is stored and then ignored, so the views keep whatever the previous call drew.
     * Several branches update only some views (stages 4 and 5 keep margins and background, the
     * non-grey fallback keeps divider drawables, the frames are skipped for greyFlag 2 or 4), so
     * the result of one call can depend on what earlier calls left behind. The lint suppression
     * covers the string concatenation written into dinValueText.
     */
    @SuppressLint("SetTextI18n")
    fun setData(ipoBean: IPOBean?) {
        // Stored before the null check, so a later applySkin sees the same value, null included.
        mIpoBean = ipoBean
        if (ipoBean != null) {
            // Later of the cash and finance end times, used as the single boundary between the
            // first and second stages; for example, cashEndTime 1800 and financeEndTime 1500 give
            // 1800. If both are 0 the result is 0 and the second date label shows "--".
            val deferredFinishTime =
                if (ipoBean.cashEndTime > ipoBean.financeEndTime) ipoBean.cashEndTime else ipoBean.financeEndTime

            // Every date label follows the same rule: 0 means the time is unknown and prints "--";
            // otherwise the seconds value is multiplied by 1000 to milliseconds before
            // DateUtils.formatLocal renders it with the month-day pattern.
            bindView.value2Text.text =
                if (ipoBean.cashBeginTime == 0L) "--" else DateUtils.formatLocal(
                    ipoBean.cashBeginTime * 1000,
                    "MM-dd"
                )

            // Shows deferredFinishTime rather than cashEndTime or financeEndTime alone, so this
            // label matches the boundary that the stage 1 and stage 2 bars measure against.
            bindView.value3Text.text =
                if (deferredFinishTime == 0L) "--" else DateUtils.formatLocal(
                    deferredFinishTime * 1000,
                    "MM-dd"
                )

            // Publish time closes the second stage and opens the third in both the grey and the
            // non-grey timeline.
            bindView.value4Text.text =
                if (ipoBean.publishTime == 0L) "--" else DateUtils.formatLocal(
                    ipoBean.publishTime * 1000,
                    "MM-dd"
                )

            // Grey start time is formatted even when isSupportGrey is false; the non-grey branches
            // below never measure a bar against it.
            bindView.value5Text.text =
                if (ipoBean.greyBeginTime == 0L) "--" else DateUtils.formatLocal(
                    ipoBean.greyBeginTime * 1000,
                    "MM-dd"
                )

            // Listing time ends the last measured stage in both timelines.
            bindView.value6Text.text =
                if (ipoBean.listingTime == 0L) "--" else DateUtils.formatLocal(
                    ipoBean.listingTime * 1000,
                    "MM-dd"
                )

            // Grey timeline: five stages, with infoLayout, the fourth divider and the fourth bar
            // shown. The else branch hides the same three views and runs a four-stage timeline.
            // Both halves set these visibilities explicitly, so switching between grey and
            // non-grey beans is always reflected.
            if (ipoBean.isSupportGrey) {
                bindView.infoLayout.visibility = View.VISIBLE
                bindView.fourthDivider.visibility = View.VISIBLE
                bindView.fourthProgress.visibility = View.VISIBLE

                // schedule picks the current stage. For stages 1 to 4, dividers up to the current
                // stage get drawableSlotIf and the rest drawableSlotLf. Bars before the current
                // stage are full, and the current stage's bar is filled by elapsed time.
                // Label/value pairs up to the current stage take colorSlotV3 and later ones
                // colorSlotV4. The pairs in timeline order are sixthText/value2Text,
                // fifthText/value3Text, fourthText/value4Text, titleText/value5Text and
                // labelText/value6Text.
                when (ipoBean.schedule) {
                    // Stage 1 runs from cashBeginTime to deferredFinishTime; only the first bar
                    // moves.
                    1 -> {
                        // A margin of 20 passed through ToastUtils.spToPx goes on both ends; it is
                        // applied only when the params are LinearLayout.LayoutParams, otherwise
                        // the params object is reassigned unchanged.
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        // Assigning the params back through the setter makes the view request a
                        // new layout; editing the object alone would not.
                        bindView.progressLayout.layoutParams = layoutParams
                        // Background from drawableSlotQ1 via ToastUtils.getDrawableCompat; stages
                        // 1 to 3 and the fallback set it, while stages 4 and 5 keep whatever an
                        // earlier call set.
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        // Only the first divider is marked as reached; the other four take
                        // drawableSlotLf.
                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        // startTime holds the end of this stage and endTime its start, so the
                        // elapsed time below is measured from cashBeginTime.
                        val startTime = deferredFinishTime
                        val endTime = ipoBean.cashBeginTime

                        // Window length in seconds, converted to Float so the division below
                        // yields a fraction; abs keeps it positive whichever order the two times
                        // arrive in.
                        val totalTime = Math.abs(startTime - endTime).toFloat()
                        // Seconds from cashBeginTime to now. abs also turns a moment before
                        // cashBeginTime positive: with cashBeginTime 1000 and now 900 it is 100,
                        // which over a window of 800 gives 12.
                        val startDiff = Math.abs(System.currentTimeMillis() / 1000 - endTime)
                        // Worked case: cashBeginTime 1000, deferredFinishTime 1800 and now 1400
                        // give 400 / 800 = 0.5. The 0f check covers a zero-length window, for
                        // instance both times 0; without it a positive elapsed value over 0f would
                        // be Infinity, which toInt turns into Int.MAX_VALUE.
                        val startProgress = if (totalTime == 0f) 0f else startDiff / totalTime
                        // Fraction to percent with truncation: 0.5 becomes 50 and 0.125 becomes
                        // 12. The ratio is not clamped here, so with the numbers above a now of
                        // 2200 gives 1200 / 800 and passes 150 to setProgress.
                        bindView.firstProgress.setProgress((startProgress * 100).toInt())

                        // Later bars are reset to 0 explicitly, since the same bars may still hold
                        // fuller values from an earlier setData call.
                        bindView.secondProgress.setProgress(0)
                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        // Only the first pair, sixthText and value2Text, gets colorSlotV3;
                        // getThemeColor is called for each view, so each receives the color of the
                        // skin active at this call.
                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Stage 2 runs from deferredFinishTime to publishTime; the first bar is full
                    // and the second moves.
                    2 -> {
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        // First two dividers are marked as reached.
                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        // Stage 1 is complete, so its bar is set to 100 instead of being computed.
                        bindView.firstProgress.setProgress(100)

                        // Unlike stage 1, the elapsed time below is measured from startTime, the
                        // stage start; deferredFinishTime 1800, publishTime 2600 and now 2200 give
                        // 400 / 800, so the bar shows 50.
                        val startTime = deferredFinishTime
                        val endTime = ipoBean.publishTime

                        val totalTime = Math.abs(startTime - endTime).toFloat()
                        val startDiff = Math.abs(System.currentTimeMillis() / 1000 - startTime)
                        val startProgress = if (totalTime == 0f) 0f else startDiff / totalTime
                        // Same percent conversion as stage 1, written through the Kotlin progress
                        // property, which calls setProgress.
                        bindView.secondProgress.progress = (startProgress * 100).toInt()

                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        // Two pairs now take colorSlotV3: the cash start pair and the deferred
                        // finish pair.
                        bindView.sixthText.setTextColor( ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Grey stage 3 runs from publishTime to greyBeginTime; two bars are full, the
                    // third moves and the fourth waits.
                    3 -> {
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        bindView.firstProgress.setProgress(100)
                        bindView.secondProgress.setProgress(100)

                        // grayStart holds greyBeginTime, the end of this stage, and grayEnd holds
                        // publishTime, its start. For example, publishTime 2600, greyBeginTime
                        // 3000 and now 2800 give 200 / 400, so the third bar shows 50.
                        val grayStart = ipoBean.greyBeginTime
                        val grayEnd = ipoBean.publishTime
                        val totalTime = Math.abs(grayStart - grayEnd).toFloat()
                        // Elapsed since publishing, the start of this stage
                        val currentTime = Math.abs(System.currentTimeMillis() / 1000 - grayEnd)
                        val grayProgress = if (totalTime == 0f) 0f else currentTime / totalTime

                        // The third bar holds this stage's share; the fourth is zeroed because it
                        // belongs to the grey-to-listing stage.
                        bindView.thirdProgress.setProgress((grayProgress * 100).toInt())
                        bindView.fourthProgress.setProgress(0)

                        // Three pairs get colorSlotV3, up to the publish pair
                        // fourthText/value4Text.
                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Grey stage 4 runs from greyBeginTime to listingTime; unlike stages 1 to 3,
                    // it leaves the margins and background of progressLayout untouched.
                    4 -> {
                        // No other branch of setData changes the visibility of seventhFrame, so
                        // once shown here it stays visible through later calls on this view.
                        bindView.progressLayout.visibility = View.VISIBLE
                        bindView.seventhFrame.visibility = View.VISIBLE

                        // Four dividers are reached; only the fifth stays drawableSlotLf.
                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        bindView.firstProgress.setProgress(100)
                        bindView.secondProgress.setProgress(100)
                        bindView.thirdProgress.setProgress(100)

                        // Here startTime is the actual stage start. For example, greyBeginTime
                        // 3000, listingTime 3600 and now 3300 give 300 / 600, so the fourth bar
                        // shows 50.
                        val startTime = ipoBean.greyBeginTime
                        val endTime = ipoBean.listingTime


                        val totalTime = Math.abs(endTime - startTime).toFloat()
                        // Holds the seconds elapsed since greyBeginTime, so the bar grows as time
                        // passes, like the bars of the earlier stages.
                        val remainingTime = Math.abs(System.currentTimeMillis() / 1000 - startTime)


                        // Same zero-window guard and unclamped fraction as the earlier stages.
                        val progress = if (totalTime == 0f) 0f else remainingTime / totalTime
                        bindView.fourthProgress.setProgress((progress * 100).toInt())

                        // Four pairs get colorSlotV3; only the listing pair labelText/value6Text
                        // keeps colorSlotV4.
                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Grey stage 5 is the final state: every divider is reached, every bar is full
                    // and every pair gets colorSlotV3, with no time arithmetic. Margins and
                    // background are left as an earlier call set them.
                    5 -> {
                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotIf)

                        bindView.firstProgress.setProgress(100)
                        bindView.secondProgress.setProgress(100)
                        bindView.thirdProgress.setProgress(100)
                        bindView.fourthProgress.setProgress(100)

                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                    }

                    else -> {
                        // Fallback for any schedule outside 1 to 5, including 0 and negatives;
                        // margins and background are set as in stages 1 to 3.
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        // Everything is cleared: bars at 0, all dividers drawableSlotLf and all
                        // pairs colorSlotV4, so no stage appears reached.
                        bindView.firstProgress.setProgress(0)
                        bindView.secondProgress.setProgress(0)
                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }
                }
            } else {
                // The non-grey timeline hides the fourth divider, the fourth bar and infoLayout.
                // Its stages 1 and 2 mirror the grey branch exactly.
                bindView.infoLayout.visibility = View.GONE
                bindView.fourthDivider.visibility = View.GONE
                bindView.fourthProgress.visibility = View.GONE

                // Here schedule 4 is already the final stage and there is no case 5, so a schedule
                // of 5 falls through to the fallback and clears everything.
                when (ipoBean.schedule) {
                    // Same as grey stage 1, including measuring elapsed time from cashBeginTime.
                    1 -> {
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        // As in the grey branch, startTime ends the window and endTime starts it.
                        val startTime = deferredFinishTime
                        val endTime = ipoBean.cashBeginTime

                        val totalTime = Math.abs(startTime - endTime).toFloat()
                        // With cashBeginTime 1000, deferredFinishTime 1800 and now 1600, the
                        // elapsed value is 600 and the bar shows 75.
                        val startDiff = Math.abs(System.currentTimeMillis() / 1000 - endTime)
                        val startProgress = if (totalTime == 0f) 0f else startDiff / totalTime
                        bindView.firstProgress.setProgress((startProgress * 100).toInt())

                        bindView.secondProgress.setProgress(0)
                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Same as grey stage 2: the first bar is full and the second is measured from
                    // deferredFinishTime toward publishTime.
                    2 -> {
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        bindView.firstProgress.setProgress(100)

                        val startTime = deferredFinishTime
                        val endTime = ipoBean.publishTime

                        val totalTime = Math.abs(startTime - endTime).toFloat()
                        // abs makes a now before deferredFinishTime count as positive too; 1700
                        // against 1800 over a window of 800 gives 12.
                        val startDiff = Math.abs(System.currentTimeMillis() / 1000 - startTime)
                        val startProgress = if (totalTime == 0f) 0f else startDiff / totalTime
                        bindView.secondProgress.progress = (startProgress * 100).toInt()

                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Non-grey stage 3 differs from the grey one: with no grey stage, its third
                    // bar spans publishTime to listingTime.
                    3 -> {
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotLf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotLf)

                        bindView.firstProgress.setProgress(100)
                        bindView.secondProgress.setProgress(100)

                        val startTime = ipoBean.publishTime
                        val endTime = ipoBean.listingTime

                        // For example, publishTime 2600, listingTime 3600 and now 3100 give 500 /
                        // 1000, so the third bar shows 50.
                        val totalTime = Math.abs(endTime - startTime).toFloat()
                        val endDiff = Math.abs(System.currentTimeMillis() / 1000 - startTime)
                        val startProgress = if (totalTime == 0f) 0f else endDiff / totalTime
                        bindView.thirdProgress.setProgress((startProgress * 100).toInt())

                        // The fourth bar is hidden in this branch but is still reset to 0.
                        bindView.fourthProgress.setProgress(0)

                        // Three pairs get colorSlotV3; titleText/value5Text and
                        // labelText/value6Text stay colorSlotV4.
                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }

                    // Non-grey stage 4 is the final state: all five dividers are reached, all four
                    // bars are full and all pairs get colorSlotV3. Margins, background and
                    // seventhFrame are left unchanged.
                    4 -> {
                        bindView.firstDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.secondDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.thirdDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fourthDivider.setBackgroundResource(R.drawable.drawableSlotIf)
                        bindView.fifthDivider.setBackgroundResource(R.drawable.drawableSlotIf)

                        bindView.firstProgress.setProgress(100)
                        bindView.secondProgress.setProgress(100)
                        bindView.thirdProgress.setProgress(100)
                        bindView.fourthProgress.setProgress(100)

                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV3))
                    }

                    else -> {
                        // Fallback for any schedule other than 1 to 4, including 5; margins and
                        // background are set as in stages 1 to 3, and all bars go to 0.
                        val layoutParams  = bindView.progressLayout.layoutParams
                        if (layoutParams is LinearLayout.LayoutParams) {
                            layoutParams.marginStart = ToastUtils.spToPx(context, 20f)
                            layoutParams.marginEnd = ToastUtils.spToPx(context, 20f)
                        }
                        bindView.progressLayout.layoutParams = layoutParams
                        bindView.progressLayout.background = ToastUtils.getDrawableCompat(context,
                            R.drawable.drawableSlotQ1)

                        bindView.firstProgress.setProgress(0)
                        bindView.secondProgress.setProgress(0)
                        bindView.thirdProgress.setProgress(0)
                        bindView.fourthProgress.setProgress(0)

                        // All pairs get colorSlotV4. Unlike the grey fallback, this branch does
                        // not set the divider drawables, so they keep their previous state.
                        bindView.sixthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value2Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fifthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value3Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.fourthText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value4Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.titleText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value5Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.labelText.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                        bindView.value6Text.setTextColor(ToastUtils.getThemeColor(context, R.color.colorSlotV4))
                    }
                }
            }
            // The cash and finance frames are updated only when greyFlag is neither 2 nor 4; for
            // those two values, secondFrame and thirdFrame keep whatever visibility and text they
            // already had.
            if (ipoBean.greyFlag !=2 && ipoBean.greyFlag !=4) {
                // A cashEndTime of 0 hides the frame instead of formatting time zero.
                if (ipoBean.cashEndTime == 0L) {
                    bindView.secondFrame.visibility = View.GONE
                } else {
                    bindView.secondFrame.visibility = View.VISIBLE
                    // Full date-time from DateUtils.formatShanghai, again converted from seconds
                    // to milliseconds, unlike the month-day labels above, which use formatLocal.
                    bindView.value7Text.text =
                        DateUtils.formatShanghai(ipoBean.cashEndTime * 1000, "yyyy-MM-dd HH:mm:ss")
                }

                // Visibility follows isSupportFinance, not financeEndTime, so a finance-supported
                // bean with financeEndTime 0 still shows a value formatted from 0 milliseconds.
                if (!ipoBean.isSupportFinance) {
                    bindView.thirdFrame.visibility = View.GONE
                } else {
                    bindView.thirdFrame.visibility = View.VISIBLE
                    bindView.valueText.text =
                        DateUtils.formatShanghai(ipoBean.financeEndTime * 1000, "yyyy-MM-dd HH:mm:ss")
                }
            }

            // The grey window frame depends only on isSupportGrey, not on greyFlag or schedule.
            if (ipoBean.isSupportGrey) {

                // Joins the grey start as a date with hours and minutes to the grey end as hours
                // and minutes only, giving the shape "yyyy-MM-dd HH:mm-HH:mm"; if the end falls on
                // a later day, only its time of day appears.
                bindView.dinValueText.text =
                    (DateUtils.formatShanghai(
                        ipoBean.greyBeginTime * 1000,
                        "yyyy-MM-dd HH:mm"
                    ) + "-" +
                            DateUtils.formatShanghai(
                                ipoBean.greyEndTime * 1000,
                                "HH:mm"
                            ))
                // Shown only after its text is set, so the frame never appears with an empty value
                // from this call.
                bindView.firstFrame.visibility = View.VISIBLE
            } else {
                // Hidden for non-grey beans; dinValueText is not cleared and keeps its last text.
                bindView.firstFrame.visibility = View.GONE
            }
        }
    }


}
