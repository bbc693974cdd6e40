/*
 * Holds the settings for a time bar child chart. Height, margins, paddings, the listener and the
 * highlight go straight to ChildChartBase. Label sizes and colors, visibility, market and a
 * TimeBarStyle stay here as mutable properties. The style subclasses differ only in the default
 * date patterns they pass to DateFormats.createDateFormat, each built for the given market.
 */
package com.github.brivelio.childchart.timebar

import androidx.annotation.ColorInt
import com.github.brivelio.childchart.base.ChildChartBase
import java.text.DateFormat
import app.chart.DateFormats
import listener.ChartHighlight
import listener.ChartListener

/**
 * Every parameter has a default, so TimeBarConfig() alone compiles. Style defaults to null, so
 * readers of its formats must handle a config with no style. Colors are ARGB ints, and -0x1 is
 * 0xFFFFFFFF as a signed Int.
 */
class TimeBarConfig(
    height: Int = 80,
    marginTop: Int = 0,
    marginBottom: Int = 0,
    listener: ChartListener? = null,
    highlight: ChartHighlight? = null,
    paddingTop: Float = 0f,
    paddingBottom: Float = 0f,

    @ColorInt var backgroundColor: Int = 0,
    var labelTextSize: Float = 30f,
    @ColorInt var labelTextColor: Int = 0xFFCCCCCC.toInt(),
    var highlightLabelTextSize: Float = 30f,
    @ColorInt var highlightLabelTextColor: Int = -0x1,
    @ColorInt var highlightLabelBackgroundColor: Int = 0xFFCCCCCC.toInt(),

    var isVisible: Boolean = true,
    var style: TimeBarStyle? = null,
    var market: String? = null,
    var isHighlighted: Boolean = false
) : ChildChartBase(height, marginTop, marginBottom, listener, highlight, paddingTop, paddingBottom) {


    // Date formats for the regular and the highlighted time labels.
    sealed class TimeBarStyle(
        val market: String,
        val labelDateFormat: DateFormat,
        val highlightLabelDateFormat: DateFormat
    ) {

        /**
         * Both the regular and the highlighted label use the same year/month/day pattern.
         */
        class TimeBarSetup(
            market: String,
            labelDateFormat: DateFormat = DateFormats.createDateFormat("yyyy/MM/dd", market),
            highlightLabelDateFormat: DateFormat = DateFormats.createDateFormat("yyyy/MM/dd", market)
        ) : TimeBarStyle(market, labelDateFormat, highlightLabelDateFormat)

        /**
         * Regular labels show hours and minutes only, while the highlighted label adds month and
         * day, e.g. 14:30 versus 03/05 14:30.
         */
        class TimeLabelFormat(
            market: String,
            labelDateFormat: DateFormat = DateFormats.createDateFormat("HH:mm", market),
            highlightLabelDateFormat: DateFormat = DateFormats.createDateFormat("MM/dd HH:mm", market)
        ) : TimeBarStyle(market, labelDateFormat, highlightLabelDateFormat)

        /**
         * Regular labels drop the time of day, so two points on one day get the same label. The
         * highlighted label still shows hours and minutes.
         */
        class DateLabelFormat(
            market: String,
            labelDateFormat: DateFormat = DateFormats.createDateFormat("MM/dd", market),
            highlightLabelDateFormat: DateFormat = DateFormats.createDateFormat("MM/dd HH:mm", market)
        ) : TimeBarStyle(market, labelDateFormat, highlightLabelDateFormat)

        /**
         * Both labels use the month/day hour:minute pattern.
         */
        class DateTimeLabelFormat(
            market: String,
            labelDateFormat: DateFormat = DateFormats.createDateFormat("MM/dd HH:mm", market),
            highlightLabelDateFormat: DateFormat = DateFormats.createDateFormat("MM/dd HH:mm", market)
        ) : TimeBarStyle(market, labelDateFormat, highlightLabelDateFormat)
    }
}
