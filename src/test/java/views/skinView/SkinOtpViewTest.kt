/*
 * Checks when SkinOtpView calls its completion listener, whether the code is typed one digit at a
 * time or set as whole text.
 */
package views.skinView

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinOtpViewTest {

    @Test
    fun theFullCodeIsReportedOnceWhenTheLastBoxIsFilled() {
        val view = SkinOtpView(ApplicationProvider.getApplicationContext())
        val codes = mutableListOf<String>()
        view.setOtpCompletionListener { codes += it }
        "12345".forEach { view.append(it.toString()) }
        // Five digits are one short of the six the expected code holds, so nothing is reported
        // yet.
        assertEquals(emptyList<String>(), codes)
        view.append("6")
        // A seventh digit changes neither the text nor the report count.
        view.append("7")
        assertEquals(listOf("123456"), codes)
        assertEquals("123456", view.text.toString())
    }

    @Test
    fun clearingAndRetypingReportsTheNewCode() {
        val view = SkinOtpView(ApplicationProvider.getApplicationContext())
        val codes = mutableListOf<String>()
        view.setOtpCompletionListener { codes += it }
        view.setText("111111")
        // Clearing reports nothing. Only reaching six digits again triggers the second report.
        view.setText("")
        view.setText("2222")
        // The completing two digits are appended after four were set, so a code finished across
        // both kinds of input is still reported once.
        view.append("22")
        assertEquals(listOf("111111", "222222"), codes)
    }
}
