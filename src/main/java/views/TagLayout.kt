/*
 * A flow layout that places children left to right and starts a new row when the next child, with
 * its margins and the right padding, would pass the available width. onMeasure measures each child
 * and sums the row heights; onLayout then walks the children in the same order with the same wrap
 * test, using those measured sizes. Because both passes share the wrap rule, the rows that are
 * measured are the rows that get laid out. Gaps are 16 between children and 8 between rows.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmOverloads

class TagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Plain pixel values, not scaled by screen density.
     */
    private val horizontalSpacing = 16
    private val verticalSpacing = 8

    /**
     * Margin params for every child let the casts in onMeasure and onLayout succeed for children
     * inflated from XML and for children added without params.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val rawWidth = width
        var curLeft = paddingLeft
        var curTop = paddingTop
        var maxHeightInCurLine = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // wrap to the next line when the child does not fit
            if (curLeft + childWidth + lp.leftMargin + lp.rightMargin + paddingRight > rawWidth) {
                curLeft = paddingLeft
                // A new row starts below the tallest child of the finished row, margins included,
                // plus verticalSpacing.
                curTop += maxHeightInCurLine + verticalSpacing
                maxHeightInCurLine = 0
            }
            // Margins only offset the placed bounds; curLeft and curTop track where the child's
            // slot begins.
            val leftWithChildMargin = lp.leftMargin + curLeft
            val topWithChildMargin = lp.topMargin + curTop
            child.layout(
                leftWithChildMargin,
                topWithChildMargin,
                leftWithChildMargin + childWidth,
                topWithChildMargin + childHeight
            )
            // Spacing follows every child, but the fit test counts only the next child's own width
            // and margins, so no gap is needed after a row's last child.
            curLeft += childWidth +  lp.leftMargin + lp.rightMargin + horizontalSpacing


            val childHeightWithMargin =
                lp.topMargin + childHeight + lp.bottomMargin
            maxHeightInCurLine =
                Math.max(maxHeightInCurLine, childHeightWithMargin)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val rawWidth = MeasureSpec.getSize(widthMeasureSpec)

        var curLeft = paddingLeft
        var curTop = paddingTop
        var maxHeightInCurLine = 0

        val verticalPadding = paddingTop + paddingBottom

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

            val lp = child.layoutParams as MarginLayoutParams

            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin


            // Example with width 200, no padding or margins and three 80-wide children: the first
            // leaves curLeft at 96; the second fits (96+80=176) and moves it to 192; the third
            // fails (192+80=272 > 200) and wraps.
            if (curLeft + childWidth  + paddingRight > rawWidth) {
                curLeft = paddingLeft
                curTop += maxHeightInCurLine + verticalSpacing
                maxHeightInCurLine = 0
            }

            curLeft += childWidth + horizontalSpacing

            maxHeightInCurLine = Math.max(maxHeightInCurLine, childHeight)
        }
        // Adds the last row, which the loop never folds into curTop; with no children the height
        // is just the vertical padding.
        var finalHeight = curTop + maxHeightInCurLine
        finalHeight += verticalPadding
        setMeasuredDimension(
            rawWidth,
            resolveSize(finalHeight, heightMeasureSpec)
        )

    }

}
