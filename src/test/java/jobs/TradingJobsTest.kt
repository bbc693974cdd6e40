package jobs

import activity.AccountAndSecurityActivity
import activity.CommissionActivity
import activity.FirmBargainActivity
import activity.GesturePasswordActivity
import activity.SMSCodeActivity
import activity.SetCounterPasswordActivity
import activity.SimulateFirmBargainActivity
import activity.StrategyDetailsActivity
import activity.StrategyOrderActivity
import activity.UpAccountActivity
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.UserStore
import base.BaseActivity
import com.dratebex.databinding.OtpInputBinding4
import com.dratebex.R
import com.github.ihsg.patternlocker.PatternLockerView
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.StartPath
import start.UserSteps
import start.UserSteps.app
import start.UserSteps.next
import stubs.backend.BackendServer
import stubs.backend.BackendState
import stubs.backend.Market
import utils.DateUtils
import views.PasswordView

/**
 * The trading jobs, each from MainActivity through the screens the app opens: the
 * trading-account login, its password and the gesture lock, simulated buying and selling,
 * orders, records, assets and the account upgrade, and strategies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TradingJobsTest {
    @After
    fun stop() {
        BackendServer.stop()
        TimeZone.setDefault(null) // back to the machine's zone after a test that moved the phone
    }

    /** Counter login from the trading tab (a wrong password shows its message), its password changed, a gesture set and checked. */
    @Test
    fun tradingLoginPasswordAndGestureLock() {
        val main = signedInMain()
        var trading = tradingTab(main)
        counterPassword(trading, "wrong")
        StartPath.settleUntil { ShadowToast.getTextOfLatestToast() == "param error" }
        assertEquals("param error", ShadowToast.getTextOfLatestToast())
        assertFalse(UserStore.isLoginTradeAccount())
        counterPassword(trading, "pass1234")
        StartPath.settleUntil { UserStore.isLoginTradeAccount() && StartPath.all(trading).any { it.id == R.id.tv_trade_account } }
        val account = trading.at(R.id.tv_trade_account) as TextView
        assertEquals(UserStore.getTradeId(), account.text.toString())
        assertTrue(UserStore.isLoginTradeAccount())

        // The account id opens the change of the counter password: current, new, and the new again.
        account.performClick()
        val change = next() as SetCounterPasswordActivity
        change.binding.newPasswordView.text = "pass1234"
        change.binding.passwordView.text = "trade999"
        change.binding.confirmPasswordView.text = "trade999"
        change.binding.titleText.performClick()
        StartPath.settleUntil { change.isFinishing }
        assertEquals("trade999", BackendState.users.values.single().counterPassword)
        assertTrue(change.isFinishing)

        // Mine, settings, account security: the gesture row opens the gesture screen; the same gesture twice sets it.
        UserSteps.tab(main, 4).performClick()
        StartPath.settle(500)
        UserSteps.shown(main).requireView().at(R.id.Xp).performClick()
        next().window.decorView.at(R.id.item_account_security).performClick()
        (next() as AccountAndSecurityActivity).binding.bottomDivider.performClick()
        val gesture = next() as GesturePasswordActivity
        repeat(2) { UserSteps.draw(gesture.binding.lockerView, listOf(0, 1, 2, 5, 8)) }
        assertTrue(gesture.isFinishing)
        assertEquals(2, UserStore.getLoginCounterType())

        // The counter session ends: the trading tab asks for the gesture; a wrong one costs a try, the right one restores them.
        UserSteps.post("user.v1/account/logout", emptyMap())
        trading = tradingTab(main)
        val locker = StartPath.all(trading).filterIsInstance<PatternLockerView>().single()
        UserSteps.draw(locker, listOf(0, 3, 6, 7))
        assertEquals(4, UserStore.getFingerWrongCount())
        assertTrue(StartPath.texts(trading).contains(app.getString(R.string.Ud, 4)))
        UserSteps.draw(locker, listOf(0, 1, 2, 5, 8))
        assertEquals(5, UserStore.getFingerWrongCount())

        // Once the last try is spent the lock stays shut, even to the right gesture.
        UserSteps.post("user.v1/account/logout", emptyMap())
        trading = tradingTab(main)
        val spent = StartPath.all(trading).filterIsInstance<PatternLockerView>().single()
        repeat(5) { UserSteps.draw(spent, listOf(0, 3, 6, 7)) }
        UserSteps.draw(spent, listOf(0, 1, 2, 5, 8))
        assertEquals(0, UserStore.getFingerWrongCount())
        assertTrue(StartPath.texts(trading).contains(app.getString(R.string.Mt)))
    }

    /** Home, simulated trading, quick trade: pick an HK stock, a buy beyond the buying power is refused, one lot bought, then sold. */
    @Test
    fun simulatedBuyAndSell() {
        val main = signedInMain()
        UserSteps.tap(UserSteps.shown(main).requireView(), "Simulated trading")
        val sim = next()
        val user = BackendState.users.values.single()
        StartPath.settle(1_000)
        UserSteps.tap(sim.window.decorView, "Ub") // the HK page's quick trade
        // The search lists the day's top movers of every market; an HK stock is typed in.
        val search = next().window.decorView
        (search.at(R.id.edit_input) as TextView).text = "00007"
        StartPath.settleUntil { "HK Stock 00007" in StartPath.texts(search.at(R.id.bottom_list)) }
        UserSteps.tap(search.at(R.id.bottom_list), "HK Stock 00007")
        val buy = next() as SimulateFirmBargainActivity
        StartPath.settle(1_000)
        val stock = Market.find(buy.intent.getStringExtra("market"), "1", buy.intent.getStringExtra("symbol"))!!
        order(buy, "1000000")
        assertEquals(app.getString(R.string.BA), ShadowToast.getTextOfLatestToast())
        order(buy, "100")
        confirmOrder()

        val held = next()
        StartPath.settleUntil { "m4(1)" in StartPath.texts(held.window.decorView) && rows(held).any { stock.name in StartPath.texts(it) } }
        val hk = BackendState.simAssets(BackendState.users.values.single()).single { it.type == "HK" }
        assertEquals(100.0, hk.positions.getValue(stock.key).qty, 0.0)
        assertTrue(StartPath.texts(held.window.decorView).containsAll(listOf("m4(1)", stock.name)))

        // The position's sheet: sell opens the order screen for selling what is held.
        rows(held).first { stock.name in StartPath.texts(it) }.performClick()
        StartPath.settle(500)
        StartPath.windows().last().at(R.id.action_sell).performClick()
        val sell = next() as SimulateFirmBargainActivity
        StartPath.settle(1_000)
        assertEquals(2, sell.intent.getIntExtra("direction", 0))
        order(sell, "100")
        confirmOrder()
        val sold = next()
        StartPath.settleUntil { "m4(0)" in StartPath.texts(sold.window.decorView) }
        assertFalse(hk.positions.containsKey(stock.key))
        assertTrue("m4(0)" in StartPath.texts(sold.window.decorView))
    }

    /**
     * A simulated limit order placed on the order screen stays pending, is listed and cancelled from its sheet,
     * the records and the assets screens; on the trading account, after the trade password is set, a dealt and a pending
     * order placed through the menu's search and the order screen (its trade-password popup) are listed, and the menu's
     * trade records list the dealt one under All; the menu's account upgrade applies.
     */
    @Test
    fun ordersRecordsAssetsAndAccountUpgrade() {
        val main = signedInMain()
        // A limit order far below the market from the HK page's quick trade: the price-type row's picker, price and quantity typed.
        UserSteps.tap(UserSteps.shown(main).requireView(), "Simulated trading")
        StartPath.settle(1_000)
        UserSteps.tap(next().window.decorView, "Ub")
        val buy = searchAndOpen("00007") as SimulateFirmBargainActivity
        StartPath.settle(1_000)
        val stock = Market.find(buy.intent.getStringExtra("market"), "1", buy.intent.getStringExtra("symbol"))!!
        buy.window.decorView.at(R.id.Pa).performClick()
        StartPath.settle(300)
        val picker = StartPath.windows().last()
        StartPath.all(picker).filterIsInstance<NumberPicker>().single().value = 1 // the wheel turned to the limit price
        UserSteps.tap(picker, "OK")
        buy.binding.editPrice.setText("0.5")
        order(buy, "100")
        confirmOrder()
        val sim = next()
        val user = BackendState.users.values.single()
        assertEquals(1, BackendState.simAssets(user).single { it.type == "HK" }.orders.single().status) // pending
        StartPath.settleUntil { "C4(1)" in StartPath.texts(sim.window.decorView) }
        UserSteps.tap(sim.window.decorView, "C4(1)")
        rows(sim).first { "Pending" in StartPath.texts(it) }.performClick()
        StartPath.settle(500)
        StartPath.windows().last().at(R.id.F1).performClick() // the cancel button of a pending order
        StartPath.settle(300)
        StartPath.windows().last().at(R.id.N2).performClick()
        StartPath.settleUntil { BackendState.simAssets(user).single { it.type == "HK" }.orders.single().status == 3 }
        assertEquals(3, BackendState.simAssets(user).single { it.type == "HK" }.orders.single().status)
        assertTrue("C4(0)" in StartPath.texts(sim.window.decorView))

        UserSteps.tap(sim.window.decorView, "kb")
        val records = next()
        StartPath.settle(500)
        assertFalse(stock.name in StartPath.texts(records.window.decorView)) // the first tab lists dealt orders: none
        UserSteps.tap(records.window.decorView, "Tab second") // the cancelled ones: its price, and the time it was placed on its details
        StartPath.settleUntil { StartPath.texts(records.window.decorView).containsAll(listOf(stock.name, "Limit", "0.5")) }
        assertTrue(StartPath.texts(records.window.decorView).containsAll(listOf(stock.name, "Limit", "0.5")))
        rows(records).first { stock.name in StartPath.texts(it) }.performClick()
        val placed = BackendState.simAssets(user).single { it.type == "HK" }.orders.single().time
        val time = DateUtils.formatLocal(placed * 1000, "yyyy-MM-dd HH:mm:ss")
        val detail = next().window.decorView
        StartPath.settleUntil { time in StartPath.texts(detail) }
        assertTrue(StartPath.texts(detail).toString(), time in StartPath.texts(detail))
        // The assets screen loads the account's total over the network and counts up to it.
        UserSteps.tap(sim.window.decorView, "rw")
        val assets = next().window.decorView
        StartPath.settleUntil { "1000000.00" in StartPath.texts(assets) }
        assertTrue(StartPath.texts(assets).toString(), "1000000.00" in StartPath.texts(assets))

        // The trade password, set from account security with the SMS code, then typed twice.
        UserSteps.tab(main, 4).performClick()
        StartPath.settle(500)
        UserSteps.shown(main).requireView().at(R.id.Xp).performClick()
        next().window.decorView.at(R.id.item_account_security).performClick()
        UserSteps.tap(next().window.decorView, app.getString(R.string.security_trade_password))
        (next() as SMSCodeActivity).binding.otpView.setText(BackendServer.smsCode("852", user.mobile, "setTradePwd"))
        StartPath.settle(500)
        repeat(2) { ((next() as BaseActivity<*>).binding as OtpInputBinding4).otpInput.setText("246810"); StartPath.settle(500) }
        assertEquals("246810", user.tradePassword)

        // The trading account, logged in from the trading tab; its menu's search opens the order screen: a buy above the
        // market price (dealt) asks for the trade password in its popup, then the order is confirmed; a buy at 0.5 stays pending.
        counterPassword(tradingTab(main), "pass1234")
        listOf(1.05, 0.0).forEach { above ->
            UserSteps.tap(tradingTab(main), app.getString(R.string.menuSearchDesc))
            val firm = searchAndOpen("00007") as FirmBargainActivity
            StartPath.settleUntil { firm.binding.editPrice.text.toString().toDoubleOrNull() != null }
            firm.binding.editPrice.setText(if (above > 0) Market.round(firm.binding.editPrice.text.toString().toDouble() * above, 1).toString() else "0.5")
            firm.binding.editNum.setText("100")
            firm.binding.confirmButton.performClick()
            StartPath.settle(500)
            if (above > 0) {
                val otp = StartPath.windows().last().at(R.id.fe) as TextView
                assertTrue(otp.isShown && otp.width > 0 && otp.height > 0 && StartPath.texts(StartPath.windows().last()).contains(app.getString(R.string.security_trade_password)))
                otp.text = "246810"
                StartPath.settleUntil { UserStore.getUserBean()?.isCheckTradePass == true }
                firm.binding.confirmButton.performClick()
                StartPath.settle(500)
            }
            StartPath.windows().last().at(R.id.gc).performClick() // the confirmation's buy
            StartPath.settleUntil { firm.isFinishing }
            assertEquals(app.getString(R.string.wdPage_trade_timeout_success), ShadowToast.getTextOfLatestToast())
            assertEquals(3, shadowOf(app).nextStartedActivity.getIntExtra("type", 0)) // MainActivity's trading tab
        }
        assertEquals(listOf(2, 1), BackendState.counterAssets(user).flatMap { it.orders }.map { it.status }) // dealt, pending
        UserSteps.tab(main, 0).performClick() // back on the trading tab, it loads the account again
        StartPath.settle(300)
        val trading = tradingTab(main)
        StartPath.settleUntil { StartPath.texts(trading).containsAll(listOf("Open position title(1)", "Trade records(2)")) }
        assertTrue(StartPath.texts(trading).toString(), StartPath.texts(trading).containsAll(listOf("Open position title(1)", "Trade records(2)")))
        // The menu's trade records open with the status filter on All: the dealt order is listed without picking Dealt.
        UserSteps.tap(trading, app.getString(R.string.menuTradeRecordDesc))
        val tradeRecords = next()
        assertEquals(app.getString(R.string.tab_all), (tradeRecords.window.decorView.at(R.id.status_filter) as TextView).text.toString())
        val dealt = { rows(tradeRecords).any { StartPath.texts(it).containsAll(listOf(stock.name, "Dealt")) } }
        StartPath.settleUntil { dealt() }
        assertTrue(rows(tradeRecords).map { StartPath.texts(it) }.toString(), dealt())
        val menu = trading.at(R.id.vp_menu) as ViewPager2
        menu.setCurrentItem(menu.adapter!!.itemCount - 1, false)
        StartPath.settle(300)
        assertTrue(menu.height > 0)
        UserSteps.tap(trading, "Menu up account desc")
        val upgrade = next() as UpAccountActivity
        StartPath.settleUntil { StartPath.texts(upgrade.window.decorView).containsAll(listOf("Cash account", "Margin account", "Not open")) }
        assertTrue(StartPath.texts(upgrade.window.decorView).containsAll(listOf("Cash account", "Margin account", "Not open")))
        UserSteps.tap(upgrade.window.decorView, app.getString(R.string.account_type_action_enabled))
        StartPath.windows().last().at(R.id.tv_confirm).performClick()
        StartPath.settleUntil { user.marginApplied }
        assertTrue(user.marginApplied)
    }

    /**
     * Home, smart invest: a strategy's details, its change list, and an order of all its stocks on the trading account,
     * good till a date picked, which a record's details show, the phone being in New York.
     */
    @Test
    fun strategyDetailsChangesAndOrder() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val main = signedInMain()
        counterPassword(tradingTab(main), "pass1234")
        UserSteps.tab(main, 0).performClick()
        StartPath.settle(500)
        UserSteps.tap(UserSteps.shown(main).requireView(), "Smart invest")
        val list = next()
        StartPath.settleUntil { rows(list).isNotEmpty() }
        rows(list).first().performClick()
        val details = next()
        val members = Market.plates.first { it.first == "HK_PLATE_0" }.second.map { it.name } // the first strategy's stocks
        StartPath.settleUntil { StartPath.texts(details.window.decorView).containsAll(listOf("Strategy HK_PLATE_0") + members) }
        assertTrue(StartPath.texts(details.window.decorView).containsAll(listOf("Strategy HK_PLATE_0") + members))
        val follow = (details as StrategyDetailsActivity).binding.subscribeButton // following the strategy marks its button
        follow.performClick()
        StartPath.settleUntil { follow.isEnabled }
        assertEquals(app.getString(R.string.subscribed_button_text), follow.text.toString())

        StartPath.all(details.window.decorView).last { it.id == R.id.oj }.performClick() // the screen's own oj, not the title bar's
        val changes = next()
        StartPath.settleUntil { StartPath.texts(changes.window.decorView).containsAll(members) }
        assertTrue(StartPath.texts(changes.window.decorView).containsAll(members))

        StartPath.all(details.window.decorView).last { it.id == R.id.vk }.performClick()
        val order = next() as StrategyOrderActivity
        StartPath.settle(1_000)
        order.binding.strategyOrderExpireLinear.performClick() // the validity: a limit order's may be good till a picked date
        StartPath.settle(300)
        assertEquals(listOf("Day", "Good till date"), StartPath.texts(StartPath.windows().last()))
        UserSteps.tap(StartPath.windows().last(), "Good till date")
        turn(StartPath.all(StartPath.windows().last()).filterIsInstance<NumberPicker>()[2]) // the day wheel, a day on
        UserSteps.tap(StartPath.windows().last(), app.getString(R.string.confirm))
        val till = order.binding.strategyOrderExpireLinear.text.toString().substringBefore(' ')
        order.binding.strategyOrderSlotLinear.performClick() // select all, one lot each as shown
        StartPath.settle(500)
        order.binding.button.performClick()
        StartPath.settleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.Do) }
        assertEquals(app.getString(R.string.Do), ShadowToast.getTextOfLatestToast())
        val placed = BackendState.counterAssets(BackendState.users.values.single()).flatMap { it.orders }
        assertEquals(members, placed.map { it.ins.name })
        assertTrue(placed.all { it.qty == 100.0 })
        assertEquals(3, shadowOf(app).nextStartedActivity.getIntExtra("type", 0)) // MainActivity's trading tab
        UserSteps.tap(tradingTab(main), app.getString(R.string.menuTradeRecordDesc)) // a record's details show that date
        val records = next()
        StartPath.settleUntil { rows(records).isNotEmpty() }
        rows(records).first().performClick()
        val shown = StartPath.texts(next().window.decorView)
        assertTrue(shown.toString(), till > DateUtils.formatLocal(System.currentTimeMillis(), "yyyy-MM-dd") && shown.any { it.endsWith(":$till") })
    }

    /** The trading menu's commission calculator: a stock picked through its search, quantity and price stepped, the fee read. */
    @Test
    fun commissionCalculator() {
        val main = signedInMain()
        counterPassword(tradingTab(main), "pass1234")
        val trading = tradingTab(main)
        (trading.at(R.id.vp_menu) as ViewPager2).setCurrentItem(1, false)
        StartPath.settle(300)
        UserSteps.tap(trading, "Menu commission desc")
        val calc = next() as CommissionActivity
        val b = calc.binding
        b.passwordInput.performClick() // the stock field opens the search, whose pick comes back
        val asked = shadowOf(app).peekNextStartedActivity()
        val search = next()
        (search.window.decorView.at(R.id.edit_input) as TextView).text = "00007"
        StartPath.settleUntil { "HK Stock 00007" in StartPath.texts(search.window.decorView.at(R.id.bottom_list)) }
        UserSteps.tap(search.window.decorView.at(R.id.bottom_list), "HK Stock 00007")
        shadowOf(calc).receiveResult(asked, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        StartPath.settleUntil { b.price.text.toString().toDoubleOrNull() != null && b.phoneInput.text.toString() == "100" }
        assertEquals("HK Stock 00007(00007)" to "100", b.passwordInput.text.toString() to b.phoneInput.text.toString())
        val price = b.price.text.toString().toDouble()
        listOf(b.clearIcon, b.clearIcon, b.eyeIcon, b.sendIcon).forEach { it.performClick(); StartPath.settle(500) } // +1, +1, -1 lot, +1 tick
        assertEquals("200", b.phoneInput.text.toString())
        assertTrue(b.price.text.toString().toDouble() > price)
        assertEquals(Market.round(b.price.text.toString().toDouble() * 200 * 0.0003, 2), b.submitText.text.toString().toDouble(), 0.0)
        b.phoneInput.setText("1.5") // a part lot less one lot stops at zero
        b.eyeIcon.performClick()
        assertEquals("0", b.phoneInput.text.toString())
        b.footerLayout.performClick() // the finance option is marked
        assertEquals(R.drawable.optionSelected, shadowOf(b.backIcon.drawable).createdFromResId)
        b.titleText.performClick() // the fee explanation
        assertEquals("activity.WebViewActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun signedInMain(): FragmentActivity = UserSteps.startMain().also { UserSteps.signedIn() }

    private fun tradingTab(main: FragmentActivity): View {
        UserSteps.tab(main, 3).performClick()
        StartPath.settle(1_000)
        return UserSteps.shown(main).requireView()
    }

    /** The counter view's password link, the password typed in its dialog, confirmed. */
    private fun counterPassword(trading: View, password: String) {
        trading.at(R.id.Rb).performClick()
        StartPath.settle(300)
        val dialog = StartPath.windows().last()
        StartPath.all(dialog).filterIsInstance<PasswordView>().single().text = password
        val toasts = ShadowToast.shownToastCount()
        dialog.at(R.id.tv_confirm).performClick()
        StartPath.settleUntil { UserStore.isLoginTradeAccount() || ShadowToast.shownToastCount() > toasts }
        StartPath.settle(500)
    }

    /** Types [code] into the open search screen and taps its row; the order screen it opens. */
    private fun searchAndOpen(code: String): Activity {
        val list = next().window.decorView.let { (it.at(R.id.edit_input) as TextView).text = code; it.at(R.id.bottom_list) }
        StartPath.settleUntil { "HK Stock $code" in StartPath.texts(list) }
        UserSteps.tap(list, "HK Stock $code")
        return next()
    }

    /** Types [quantity] on the order screen and taps its order button. */
    private fun order(screen: SimulateFirmBargainActivity, quantity: String) {
        screen.binding.editNum.setText(quantity)
        screen.binding.confirmButton.performClick()
        StartPath.settle(300)
    }

    /** The order confirmation sheet's confirm. */
    private fun confirmOrder() {
        StartPath.windows().last().at(R.id.tv_quote_time).performClick()
        StartPath.settle(1_000)
    }

    /** Turns the wheel [wheel] on by one row: a slow drag up, let go at rest. */
    private fun turn(wheel: View) = listOf(0f, 20f, 80f, 80f).forEachIndexed { i, up -> wheel.dispatchTouchEvent(MotionEvent.obtain(0, i * 300L,
        if (i == 0) MotionEvent.ACTION_DOWN else if (i == 3) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE, wheel.width / 2f, wheel.height / 2f - up, 0)) }

    /** The rows of the shown lists of [screen] that hold something (not the pages of its pagers). */
    private fun rows(screen: Activity): List<View> = StartPath.all(screen.window.decorView).filterIsInstance<RecyclerView>()
        .filter { it.isShown && it.parent !is ViewPager2 }.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.filter { it.height > 0 && StartPath.texts(it).isNotEmpty() }

    private fun View.at(id: Int): View = StartPath.all(this).first { it.id == id }
}
