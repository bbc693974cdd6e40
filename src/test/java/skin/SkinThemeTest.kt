/*
 * Loads built-in skins through SkinCompatManager and compares the colours that SkinCompatResources
 * then gives with the app's base colours, which are read from the context before any skin loads.
 */
package skin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dratebex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources

/** The skins that the theme and up/down settings load, read back as the skinned views read them. */
@RunWith(RobolectricTestRunner::class)
class SkinThemeTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private fun skinColor(id: Int) = SkinCompatResources.getColor(context, id)

    /**
     * Restores the default theme after each test, so a loaded skin does not carry over into the
     * next one.
     */
    @After
    fun restore() = SkinCompatManager.getInstance().restoreDefaultTheme()

    @Test
    fun lzhdSwapsRiseAndFallUntilRestored() {
        // Creates the skin manager before any skin is loaded.
        SkinManager.getOrCreate(context)
        val rise = context.getColor(R.color.colorUp)
        val fall = context.getColor(R.color.colorDown)
        SkinCompatManager.getInstance().loadSkin("lzhd", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN)
        // With lzhd loaded, colorUp reads as the base down colour and colorDown as the base up
        // colour.
        assertEquals(fall, skinColor(R.color.colorUp))
        assertEquals(rise, skinColor(R.color.colorDown))
        SkinCompatManager.getInstance().restoreDefaultTheme()
        assertEquals(rise, skinColor(R.color.colorUp))
    }

    /**
     * Runs with night resources, so the white skins must keep text_main at the same fixed value at
     * night.
     */
    @Test
    @Config(qualifiers = "night")
    fun whiteStaysLightAtNightAndWhitelzhdAlsoSwaps() {
        SkinManager.getOrCreate(context)
        SkinCompatManager.getInstance().loadSkin("white", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN)
        assertEquals(0xFF1F2329.toInt(), skinColor(R.color.text_main))
        SkinCompatManager.getInstance().loadSkin("whitelzhd", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN)
        assertEquals(0xFF1F2329.toInt(), skinColor(R.color.text_main))
        assertEquals(context.getColor(R.color.colorDown), skinColor(R.color.colorUp))
    }
}
