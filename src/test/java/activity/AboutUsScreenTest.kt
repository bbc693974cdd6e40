package activity

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's binding fields and the ids its click handler switches on meet on the same views. */
@RunWith(RobolectricTestRunner::class)
class AboutUsScreenTest {
    @Test
    fun rowsOpenTheirPages() {
        val screen = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

        screen.binding.clyPrivacyPolicy.performClick()
        val page = app.nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("explain?pageId=9"))

        // Signed out, the log row asks for a login first.
        screen.binding.clyLog.performClick()
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
