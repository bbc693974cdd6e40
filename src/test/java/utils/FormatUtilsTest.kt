/*
 * Checks how prices, percentages, amounts, volumes, money and quantities are formatted, and the
 * tick step for a Hong Kong ETF. Before each test, Hawk is built and the app language is set to
 * English, so the expected amount suffixes are K and M.
 */
package utils

import app.LanguageStore
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Waits with utils/ToastUtils.kt (FormatUtils is its other name): move it to src/test with it. */
@RunWith(RobolectricTestRunner::class)
class FormatUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun english() {
        Hawk.init(context).build()
        LanguageStore.setLanguage("en")
    }

    @Test
    fun pricesKeepTheQuotePrecisionRoundingHalfUp() {
        // The third decimal of 12.3456 is 5, so rounding half up to two places gives 12.35.
        assertEquals("12.35", FormatUtils.formatPrice(12.3456, 2))
        // A precision of 3 pads 0.5 to three decimals.
        assertEquals("0.500", FormatUtils.formatPrice(0.5, 3))
        assertEquals("7.00", FormatUtils.formatPrice(7.0, 9)) // unknown precision: two decimals
        // Rounding 1.23999 to four places would give 1.2400. Cutting it gives 1.2399.
        assertEquals("1.2399", ToastUtils.formatDownPrecision("1.23999", 4)) // order prices cut, never round up
    }

    @Test
    fun changesCarryAPlusOnlyWhenPositive() {
        // The sign comes separately from the number. 0.012345 × 100 = 1.2345, which rounds to
        // 1.23.
        assertEquals("+1.23%", FormatUtils.getSign(0.012345) + FormatUtils.formatPercent(0.012345 * 100) + "%")
        // No plus sign is added for a negative value. The minus comes from the formatted number
        // itself, -0.5 → "-0.50".
        assertEquals("-0.50%", FormatUtils.getSign(-0.005) + FormatUtils.formatPercent(-0.005 * 100) + "%")
        // Zero gets no sign at all.
        assertEquals("", FormatUtils.getSign(0.0))
        // This overload adds the sign and the percent mark itself and rounds 5.126 to 5.13.
        assertEquals("+5.13%", ToastUtils.formatPercent(5.126, 1, 1))
        assertEquals("--", ToastUtils.formatPercent(5.126, 3, 2)) // too few samples
        // A zero change gives the placeholder instead of "0.00%".
        assertEquals("--", ToastUtils.formatPercent(0.0, 1, 1))
    }

    @Test
    fun amountsAndVolumesUseTheLanguageTiers() {
        // 1234.56 / 1000 = 1.23456, shown as 1.23 with the K suffix.
        assertEquals("1.23K", FormatUtils.formatAmount(context, 1234.56))
        assertEquals("2M", FormatUtils.formatAmount(context, 2_000_000.0))
        // The sign is kept for negative amounts: -1500 / 1000 → "-1.50K".
        assertEquals("-1.50K", FormatUtils.formatAmount(context, -1500.0))
        // Amounts below one thousand keep two decimals and take no suffix.
        assertEquals("123.40", FormatUtils.formatAmount(context, 123.4))
        // Shanghai and Shenzhen volumes come in shares and show in lots of 100.
        assertTrue(FormatUtils.formatVolume(context, -250_000.0, "SSE").startsWith("-2.50K"))
        // US volumes are not divided into lots, so 250,000 stays 250K.
        assertTrue(FormatUtils.formatVolume(context, 250_000.0, "US").startsWith("250K"))
        assertEquals("1,234.50", FormatUtils.formatMoney(1234.5))
        // A null amount is expected to read as zero money, not fail.
        assertEquals("0.00", FormatUtils.formatMoney(null))
        assertEquals("1,234,567", FormatUtils.formatQuantity(1_234_567))
    }

    @Test
    fun hkEtfStepsOneUnitEachWayWithoutASpreadTable() {
        // At a price of 10.0, both direction arguments, 1 and 2, are expected to give the same
        // step of 1.0.
        assertEquals(1.0, ToastUtils.getTickPrice("HKEX", "02801", "14", 10.0, 1), 0.0)
        assertEquals(1.0, ToastUtils.getTickPrice("HKEX", "02801", "14", 10.0, 2), 0.0)
    }
}
