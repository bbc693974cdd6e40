package jobs

import activity.AccountAndSecurityActivity
import activity.FindPasswordActivity
import activity.LoginActivity
import activity.LogoffActivity
import activity.MineDeviceActivity
import activity.NickNameActivity
import activity.OldLoginPwdActivity
import activity.PersonDataActivity
import activity.PickActivity
import activity.RegisActivity
import activity.ReplacePwdActivity
import activity.SMSCodeActivity
import activity.SetPasswordActivity
import activity.SettingActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.UserStore
import com.dratebex.R
import com.dratebex.databinding.LoginFormBinding2
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartPath
import start.UserSteps
import start.UserSteps.app
import start.UserSteps.next
import stubs.backend.BackendServer
import stubs.backend.BackendState
import views.PhoneView

/**
 * The account jobs, each from MainActivity through the screens the app opens: sign-up
 * with the country picker and an SMS code, log in and log out, recover and change the password,
 * the device list, the profile and the close-account page, and a login while the account is being closed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AccountJobsTest {
    @After
    fun stop() = BackendServer.stop()

    @Test
    fun signUpWithCountryCodeAndSmsCode() {
        val main = UserSteps.startMain()
        val login = mineRow(main, R.id.Pk) as LoginActivity // signed out, the profile row asks for a login
        login.binding.tipText.performClick()
        val signUp = next() as RegisActivity
        pickCountry(signUp.binding.phoneView, "852")
        signUp.binding.phoneView.mobile = "5550111"
        signUp.binding.hintText.performClick() // send the code
        StartPath.settle(1_000)
        signUp.binding.editYzm.setText(BackendServer.smsCode("852", "5550111", "register"))
        signUp.binding.newPasswordView.text = "pass1234"
        signUp.binding.confirmPasswordView.text = "pass1234"
        signUp.binding.titleText.performClick()
        // The agreement is not ticked yet: its popup's confirm ticks it and signs up.
        UserSteps.tap(StartPath.windows().last(), "Confirm")
        StartPath.settle(1_000)

        val user = BackendState.byMobile("5550111")!!
        assertEquals("852", user.countryCode)
        assertEquals("pass1234", user.password)
        assertEquals(user.nickname, UserStore.getUserBean()?.nickname)
        assertEquals("activity.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun logInThenLogOut() {
        val main = UserSteps.startMain()
        val user = UserSteps.signedIn("5550122")
        UserStore.clearUserCache()
        UserSteps.tab(main, 3).performClick() // signed out, the trading tab opens the login screen
        StartPath.settle(500)
        val login = next() as LoginActivity
        login.binding.loginText.performClick() // password instead of SMS code
        login.binding.phoneInput.mobile = "5550122"
        login.binding.passwordInput.text = "pass1234"
        login.binding.agreeCheck.isChecked = true
        login.binding.loadingView.performClick()
        StartPath.settle(2_500)
        assertTrue(login.isFinishing)
        val token = UserStore.getToken()
        assertEquals(user.id, BackendState.tokens[token])
        UserSteps.tab(main, 4).performClick()
        StartPath.settle(800)
        assertTrue(StartPath.texts(UserSteps.shown(main).requireView()).contains(user.nickname))

        // The device list shows this phone, where it logged in, as the current device.
        val settings = mineRow(main, R.id.Xp) as SettingActivity
        settings.binding.itemMineDevice.performClick()
        val devices = next() as MineDeviceActivity
        val rows = StartPath.texts(devices.binding.recyclerView)
        assertTrue(rows.toString(), rows.containsAll(listOf("${Build.BRAND} ${Build.MODEL}Device name suffix", "Device model label  ${Build.MODEL}")))
        settings.binding.itemLogout.performClick()
        UserSteps.tap(StartPath.windows().last(), "Confirm")
        StartPath.settle(500)
        assertNull(UserStore.getUserBean())
        assertNull(BackendState.tokens[token])
        assertEquals("activity.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun changeThenRecoverPassword() {
        val main = signedInMain("5550133")
        // Signed in, account security changes it: the old password first, then the new one twice.
        val settings = mineRow(main, R.id.Xp) as SettingActivity
        settings.binding.itemAccountSecurity.performClick()
        (next() as AccountAndSecurityActivity).binding.thirdContainer.performClick()
        val old = next() as OldLoginPwdActivity
        old.binding.etPassword.text = "pass1234"
        old.binding.btnNext.performClick()
        StartPath.settle(500)
        val replace = next() as ReplacePwdActivity
        replace.binding.newPassword.setText("newpass77")
        replace.binding.newPassword2.setText("newpass77")
        replace.binding.submitButton.performClick()
        StartPath.settle(500)
        assertTrue(replace.isFinishing)
        assertEquals("newpass77", BackendState.byMobile("5550133")!!.password)

        // Signed out and forgotten: from the login screen, a code to the number, then a new password.
        UserStore.clearUserCache()
        UserSteps.tab(main, 3).performClick()
        StartPath.settle(500)
        (next() as LoginActivity).binding.run { loginText.performClick(); phoneInput.mobile = "5550133"; forgotText.performClick() }
        val find = next() as FindPasswordActivity
        pickCountry(find.binding.phoneView, "852")
        find.binding.titleView.performClick()
        StartPath.settle(500)
        val sms = next() as SMSCodeActivity
        sms.binding.otpView.setText(BackendServer.smsCode("852", "5550133", "resetPwd"))
        StartPath.settle(500)
        val set = next() as SetPasswordActivity
        set.binding.etNewPwdView.text = "newpass55"
        set.binding.etReNewPwd.text = "newpass55"
        set.binding.titleView.performClick()
        StartPath.settle(500)
        assertTrue(set.isFinishing)
        assertEquals("newpass55", BackendState.byMobile("5550133")!!.password)
    }

    @Test
    fun profileAndCloseAccountPage() {
        val main = signedInMain("5550155")
        val profile = mineRow(main, R.id.Pk) as PersonDataActivity
        // Nickname: its row opens its screen, whose Save keeps it and hands it back to the profile.
        roomy(profile.binding.nicknameItem)
        UserSteps.tap(profile.window.decorView, app.getString(R.string.profile_nickname))
        val asked = shadowOf(app).peekNextStartedActivity()
        val nick = next() as NickNameActivity
        nick.binding.etMsg.setText("Alice")
        roomy(nick.binding.viewTip.rightTitle)
        UserSteps.tap(nick.binding.viewTip, app.getString(R.string.save))
        StartPath.settleUntil { nick.isFinishing }
        shadowOf(profile).receiveResult(asked, shadowOf(nick).resultCode, shadowOf(nick).resultIntent)
        assertEquals("Alice", profile.binding.nicknameText.text.toString())
        assertEquals("Alice", BackendState.byMobile("5550155")!!.nickname)
        // Avatar: the album row, the system picker's image, the upload, the profile's new avatar.
        roomy(profile.binding.avatarItem)
        UserSteps.tap(profile.window.decorView, app.getString(R.string.profile_avatar))
        popupView(R.id.Fm).performClick()
        StartPath.settle(300)
        val picker = shadowOf(profile).nextStartedActivityForResult
        val file = File(app.cacheDir, "face.png")
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        StartPath.settleUntil(10_000) { BackendState.uploads.isNotEmpty() && BackendState.byMobile("5550155")!!.avatar.isNotEmpty() }
        val avatar = BackendState.byMobile("5550155")!!.avatar
        assertTrue(avatar, avatar.contains("/uploads/${BackendState.uploads.keys.single()}"))

        val settings = mineRow(main, R.id.Xp) as SettingActivity
        settings.binding.itemLogoff.performClick()
        val close = next() as LogoffActivity
        val page = StartPath.all(close.window.decorView).filterIsInstance<WebView>().single()
        // The app keeps its page host for the process, so only the page's path is compared.
        assertTrue(shadowOf(page).lastLoadedUrl.matches(Regex("http://[^/]+/app_page/#/dashboard/logoff/logoffTips")))
    }

    @Test
    fun logInWhileClosingKeepsTheAccount() {
        val main = signedInMain("5550166")
        UserSteps.post("user.v1/destroy/submit", emptyMap()) // what the close-account page asks for
        UserStore.clearUserCache()
        UserSteps.tab(main, 3).performClick()
        StartPath.settle(500)
        val login = next() as LoginActivity
        login.binding.run {
            loginText.performClick(); phoneInput.mobile = "5550166"; passwordInput.text = "pass1234"; agreeCheck.isChecked = true
            loadingView.performClick()
        }
        StartPath.settle(500)
        // The server's word comes in a popup; its confirm logs in anyway, which keeps the account.
        assertTrue(UserSteps.texts().contains("This account is being closed. Log in to keep it?"))
        assertNull(UserStore.getUserBean())
        popupView(R.id.btn_confirm).performClick()
        StartPath.settle(2_000)
        assertEquals(0, BackendState.byMobile("5550166")!!.destroyStatus)
        assertEquals("5550166", UserStore.getUserBean()?.mobile)
    }

    private fun signedInMain(mobile: String) = UserSteps.startMain().also { UserSteps.signedIn(mobile) }

    /** Opens the mine tab and taps its row [id]; answers the screen the row opens. */
    private fun mineRow(main: FragmentActivity, id: Int): Activity {
        UserSteps.tab(main, 4).performClick()
        StartPath.settle(800)
        UserSteps.shown(main).requireView().findViewById<View>(id)!!.performClick()
        return next()
    }

    /** Taps [phone]'s area code, finds [code] in the country picker and taps its row. */
    private fun pickCountry(phone: PhoneView, code: String) {
        StartPath.all(phone).single { it.id == R.id.tv_area_code }.performClick()
        val picker = next() as PickActivity
        picker.binding.searchInput.setText(code)
        StartPath.settle(200)
        UserSteps.tap(picker.binding.contactList, "+$code")
    }

    /** Asserts that [view] is shown with room for a finger. */
    private fun roomy(view: View) = assertTrue("${view.resources.getResourceEntryName(view.id)} has no room to tap", view.isShown && view.width > 0 && view.height > 0)

    private fun popupView(id: Int): View = StartPath.windows().flatMap { StartPath.all(it) }.single { it.id == id && it.isShown }

    /** The sign-up form's own binding class inflates and binds its layout, as the screen's binding is. */
    @Test
    fun signUpFormBindingInflatesAndBindsItsLayout() {
        val login = mineRow(UserSteps.startMain(), R.id.Pk) as LoginActivity
        login.binding.tipText.performClick()
        val signUp = next() as RegisActivity
        val inflater = signUp.layoutInflater
        val forms = listOf(LoginFormBinding2.inflate(inflater), LoginFormBinding2.bind(inflater.inflate(R.layout.d0, null)))
        assertEquals(listOf(signUp.binding.javaClass, signUp.binding.javaClass), forms.map { it.javaClass })
    }
}
