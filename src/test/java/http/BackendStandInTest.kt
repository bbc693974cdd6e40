package http

import androidx.test.core.app.ApplicationProvider
import app.UserStore
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/**
 * Sign-up, then adding to the watchlist and listing it, through the app's ApiService against the
 * backend stand-in, reached through DebugConfig's base URL with the app's headers (the token that
 * UserStore keeps) and the app's converter.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    @After
    fun stop() = BackendServer.stop()

    private fun service(): ApiService = ApiServiceFactory.getPlainService(ApplicationProvider.getApplicationContext())

    @Test
    fun signUpThenWatchlistAddAndList() = runBlocking {
        Hawk.init(ApplicationProvider.getApplicationContext()).build()
        BackendServer.start()
        val api = service()
        api.sendSms(hashMapOf<String, Any>("mobile" to "5550101", "countryCode" to "852", "event" to "register"))
        val signUp = api.registerUser(hashMapOf<String, Any>("mobile" to "5550101", "countryCode" to "852", "password" to "pass1234",
            "rePassword" to "pass1234", "captcha" to BackendServer.smsCode("852", "5550101", "register")!!))!!
        // A wrong password comes back as a result carrying code 400, not as a thrown exception.
        assertEquals(400, api.loginUser(hashMapOf<String, Any>("account" to "5550101", "password" to "wrong"))!!.code)
        // No user has been stored yet, so this request goes without a token and the watchlist
        // answers 401.
        assertEquals(401, api.getOptionalIndex(hashMapOf<String, Any>("page" to 1))!!.code)

        // Storing the sign-up's user info lets the requests after this one carry its token.
        UserStore.setUserBean(signUp.data!!.userinfo)
        val added = api.insertOptional(hashMapOf<String, Any>("market" to "HKEX", "securityType" to "1", "symbol" to "00014"))!!
        val list = api.getOptionalIndex(hashMapOf<String, Any>("page" to 1, "pageSize" to 20))!!.data!!.list!!
        // The list must hold exactly the one added entry, under the optionId that insert returned.
        assertEquals(listOf(added.data!!.optionId), list.map { it.id })
        assertEquals("00014", list.single().symbol)
    }
}
