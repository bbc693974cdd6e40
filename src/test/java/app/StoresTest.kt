/*
 * Checks that the user, language, app config and IPO stores save their values through Hawk and
 * read the same values back, using a Robolectric application context. Each test starts from an
 * emptied Hawk, calls the store setters, then compares the getters and the raw Hawk entries.
 * Sign-out is checked by clearing the user cache and expecting the default values again.
 */
package app

import androidx.test.core.app.ApplicationProvider
import bean.AllowMarketType
import bean.IPOBean
import bean.Level
import bean.Market
import bean.QtCardBean
import bean.SystemConfigBean
import bean.UserBean
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stores write to Hawk and read back what a later start would see. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    @Before
    fun initHawk() {
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        // Deleting everything after init keeps one test's saved user or settings out of the next,
        // so defaults such as being logged out hold at the start.
        Hawk.deleteAll()
    }

    @Test
    fun loginKeepsUserAndTokenUntilSignOut() {
        assertFalse(UserStore.isLoggedIn())
        UserStore.setUserBean(UserBean(id = 7, token = "t-1", tradeId = "8001",
            level = Level(HK = QtCardBean(2))))
        assertTrue(UserStore.isLoggedIn())
        assertEquals("t-1", UserStore.getToken())
        // The numeric id 7 is read back as the string "7".
        assertEquals("7", UserStore.getUserId())
        assertTrue(UserStore.hasTradeAccount())
        // The HK level card holds 2, so HKEX resolves to 2, while US, which has no level set,
        // gives -1.
        assertEquals(2, MarketLevelResolver.levelForMarket("HKEX"))
        assertEquals(-1, MarketLevelResolver.levelForMarket("US"))
        UserStore.setOpen(true)
        // Reading the raw USER_BEAN entry shows that setOpen writes the flag through to Hawk.
        assertTrue(Hawk.get<UserBean>("USER_BEAN").isOpen)

        UserStore.clearUserCache()
        assertFalse(UserStore.isLoggedIn())
        assertNull(UserStore.getUserBean())
        assertEquals(-1, UserStore.getHkLevel())
    }

    @Test
    fun settingsHaveDefaultsAndKeepWhatIsSet() {
        // These expected values are the defaults of an empty store, checked before any setter
        // runs.
        assertEquals("gain", UserStore.getOptionShowField())
        assertTrue(LanguageStore.isAutoLanguage())
        UserStore.setOptionShowField("chg")
        UserStore.setKlineMin(15)
        LanguageStore.setLanguage("tc")
        assertEquals("chg", UserStore.getOptionShowField())
        assertEquals(15, UserStore.getKlineMin())
        assertEquals("tc", LanguageStore.getLanguage())
    }

    @Test
    fun configDecidesMarketsAndHosts() {
        val market = Market(listOf(AllowMarketType(true, "HK"), AllowMarketType(false, "CN")),
            null, null, null, null)
        AppConfigStore.setMarketData(SystemConfigBean(null, market, null, null))
        AppConfigStore.setHostQuotes("http://127.0.0.1:8080")
        // The flag on each market type decides whether trading is open: HK is true and CN is
        // false, while US is not listed, so hasUsMarket is false.
        assertTrue(AppConfigStore.hasHkMarket() && AppConfigStore.isHkTradeOpen())
        assertTrue(AppConfigStore.hasCnMarket() && !AppConfigStore.isCnTradeOpen())
        assertFalse(AppConfigStore.hasUsMarket())
        assertEquals("http://127.0.0.1:8080", AppConfigStore.getHostQuotes())
        assertTrue(AppConfigStore.isAutomaticNodeQuotes())
    }

    @Test
    fun ipoListIsFoundByInstrument() {
        val ipo = IPOBean(name = "New Co").apply { market = "HKEX"; symbol = "09999" }
        IpoCache.putList(listOf(ipo))
        // IPOs are keyed by market and symbol joined with a pipe, here HKEX|09999, and the same
        // key appears in the stored ipo_cache map.
        assertEquals("New Co", IpoCache.getIpo("HKEX|09999")?.name)
        assertEquals("New Co", Hawk.get<Map<String, IPOBean>>("ipo_cache")["HKEX|09999"]?.name)
    }
}
