package com.dratebex

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reads back resources that aapt makes from src/main/res, as the code reads them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Test
    fun formatStringsTakeTheCallersArguments() {
        // LauncherActivity passes the seconds left as an Int; DepositView passes two texts.
        assertEquals("Skip 5s", context.getString(R.string.splash_countdown, 5))
        val tip = context.getString(R.string.deposit_account_tip, "V1Pro", "HK")
        assertTrue(tip, tip.contains("V1Pro") && tip.contains("HK"))
    }

    @Test
    fun themedColourSwitchesAtNight() {
        val day = context.getColor(R.color.text_main)
        RuntimeEnvironment.setQualifiers("+night")
        val night = context.getColor(R.color.text_main)
        assertNotEquals(day, night)
        assertEquals(0xFFE8EAED.toInt(), night)
    }

    @Test
    fun styleableReadsSetValuesAndDefaults() {
        // BaseBar reads title and autoTip (default true); MiniDayLineView reads l_m as a dimension,
        // the pattern views read the same attr m (g_m) as a colour reference.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Quotes")
            .addAttribute(R.attr.m, "12px")
            .build()
        val bar = context.obtainStyledAttributes(attrs, R.styleable.BaseBar)
        assertEquals("Quotes", bar.getText(R.styleable.BaseBar_title).toString())
        assertTrue(bar.getBoolean(R.styleable.BaseBar_autoTip, true))
        bar.recycle()
        val line = context.obtainStyledAttributes(attrs, R.styleable.l)
        assertEquals(12f, line.getDimension(R.styleable.l_m, 80f), 0f)
        line.recycle()
    }

    @Test
    fun appThemeIsAppCompatWithTheAppsColours() {
        val a = context.obtainStyledAttributes(R.style.AppTheme,
            intArrayOf(androidx.appcompat.R.attr.colorAccent, androidx.appcompat.R.attr.windowNoTitle))
        assertEquals(context.getColor(R.color.text_active), a.getColor(0, 0))
        assertTrue(a.getBoolean(1, false))
        a.recycle()
    }

    @Test
    fun brivelioIdsPointAtRealResources() {
        // Code reads these through the tree's com.github.brivelio.R, whose numbers public.xml keeps.
        assertEquals(R.dimen.f1, com.github.brivelio.R.dimen.f1)
        assertTrue(context.resources.getDimension(com.github.brivelio.R.dimen.k6) >
            context.resources.getDimension(com.github.brivelio.R.dimen.f5))
        assertTrue(context.getDrawable(com.github.brivelio.R.drawable.b) != null)
        // Names with capitals point at a lower-case placeholder file.
        assertTrue(context.getDrawable(R.mipmap.cnIconEn)!!.intrinsicWidth > 0)
    }
}
