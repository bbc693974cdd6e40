/*
 * Robolectric tests that give a StockChart candle, time-bar and volume child charts, then feed it
 * a hundred candles and check its visible range and highlight state. The show helper builds the
 * list and sets it on the shared ChartConfig. It then measures, lays out and draws the chart at
 * 1000 x 600, so the chart has a width to spread entities over. The touch helper sends synthetic
 * MotionEvents through dispatchTouchEvent. A listener on the candle axis records each highlighted
 * index and counts highlight ends in the test's own fields, which the assertions read.
 */
package com.github.brivelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.chart.TimeBarChart
import com.github.brivelio.childchart.kchart.KChartAxis
import com.github.brivelio.childchart.kchart.KChartFactory
import com.github.brivelio.childchart.timebar.TimeBarConfig
import com.github.brivelio.childchart.volumechart.VolumeChartConfig
import com.github.brivelio.childchart.volumechart.VolumeChartFactory
import com.github.brivelio.entities.Highlight
import com.github.brivelio.entities.KEntity
import listener.ChartListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stock chart given entities lays them out: the visible range and the highlighted index. */
@RunWith(RobolectricTestRunner::class)
class StockChartTest {
    /**
     * JUnit makes a new instance for each test, so chart, highlights and ended start fresh every
     * time.
     */
    private val chart = StockChart(ApplicationProvider.getApplicationContext())
    private val highlights = mutableListOf<Int>()
    private var ended = 0
    private val kConfig = KChartAxis().apply {
        setListener(object : ChartListener {
            override fun onHighlightBegin() {}
            override fun onHighlight(highlight: Highlight) { highlights.add(highlight.idx) }
            override fun onHighlightEnd() { ended++ }
        })
    }
    private val config = ChartConfig().apply {
        addChildCharts(KChartFactory(chart, kConfig), TimeBarChart(chart, TimeBarConfig()), VolumeChartFactory(chart, VolumeChartConfig()))
    }

    /** 100 entities (the last 10 empty), sized 1000 x 600 and drawn once. */
    private fun show(start: Int?, end: Int?) {
        // Closes cycle 10.5, 11.5, 12.5 through it % 3, and timestamps step by 60. The ten empty
        // entities from obtainEmptyKEntity fill indices 90 to 99.
        val list = (0 until 90).map { KEntity(it * 60L, null, null, 11.0 + it, 9.0, 10.0, 10.5 + it % 3, 1000.0, 0.0, 0) } +
            List(10) { KEntity.obtainEmptyKEntity() }
        // start and end set the visible window; with null for both, the chart shows the whole
        // list.
        config.setKEntities(list.toMutableList(), start, end)
        chart.setConfig(config)
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1000, 600)
        chart.draw(Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)))
    }

    private fun touch(action: Int, x: Float, downTime: Long) {
        // Every event reuses the gesture's down time, so MOVE and UP belong to the same gesture; y
        // stays at 100 px, inside the 600 px height.
        chart.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 100f, 0))
    }

    @Test
    fun showsTheGivenRangeAndHighlightsTheEntityUnderTheFinger() {
        show(30, 99)
        assertEquals(30, chart.firstVisibleIndex())
        assertEquals(99, chart.lastVisibleIndex())
        // Indices 90 to 99 hold empty entities, so the last real entity is 89 even though 99 is
        // visible.
        assertEquals(89, chart.findLastRealEntityIdx())
        // Scrolling is switched off before the press, and the DOWN alone then yields a highlight.
        config.setScrollable(false)
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, 500f, down) // 70 entities over 1000 px: x 500 is entity 30 + 35
        assertEquals(listOf(65), highlights)
        assertEquals(65, chart.getHighlight()?.idx)
        // Lifting the finger ends the highlight: the end callback runs once and getHighlight
        // returns null.
        touch(MotionEvent.ACTION_UP, 500f, down)
        assertEquals(1, ended)
        assertEquals(null, chart.getHighlight())
    }

    @Test
    fun withoutARangeShowsAllEntitiesAndDraggingRightShowsEarlierOnes() {
        show(null, null)
        assertEquals(0, chart.firstVisibleIndex())
        assertEquals(99, chart.lastVisibleIndex())
        show(30, 99)
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, 300f, down)
        // MOVE events step 20 px from 320 to 440, so the finger travels 140 px to the right in
        // seven steps.
        for (x in 320..440 step 20) touch(MotionEvent.ACTION_MOVE, x.toFloat(), down)
        touch(MotionEvent.ACTION_UP, 440f, down)
        // 140 px at 1000/70 px per entity moves the range 9.8 entities to the left
        assertEquals(20, chart.firstVisibleIndex())
        assertEquals(90, chart.lastVisibleIndex())
        // a live update keeps the scrolled range; older entries at the left keep the same ones shown
        config.modifyKEntity(89, config.kEntities[89])
        chart.refresh()
        assertEquals(20, chart.firstVisibleIndex())
        // Prepending five entities shifts every index by five, so the same candles now start at 25
        // instead of 20.
        config.appendLeftKEntities(List(5) { KEntity.obtainEmptyKEntity() })
        chart.refresh()
        assertEquals(25, chart.firstVisibleIndex())
    }
}
