package app

import bean.UserBean
import com.orhanobut.hawk.Hawk
import event.PushIntentEvent

/**
 * The signed-in user and the user's own settings, kept in Hawk so they survive restarts.
 *
 * The user's token, trading account, account state and market-data levels come from the stored
 * [UserBean]; the settings (watchlist sorting and display, chart periods and styles, depth,
 * trading-account login mode, fingerprint tries) have keys of their own.
 */
object UserStore {
    private const val userKey = "USER_BEAN"
    private const val tokenKey = "TOKEN"
    private const val deviceTokenKey = "deviceToken"
    private const val loginTradeKey = "LOGIN_TRADE_ACCOUNT"
    private const val loginCounterTypeKey = "LOGIN_COUNTER_TYPE"
    private const val fastLoginCounterKey = "FAST_LOGIN_COUNTER"
    private const val fingerWrongCountKey = "FINGER_WRONG_COUNT"
    private const val fingerPasswordKey = "FINGER_PASSWORD"
    private const val pushIntentKey = "PUSH_INTENT"
    private const val unreadCountKey = "UNREAD_COUNT"
    private const val showAmountKey = "SHOW_AMOUNT"
    private const val optionSortKey = "OPTION_SORT"
    private const val optionSortFieldKey = "OPTION_SORT_FIELD"
    private const val optionShowFieldKey = "OPTION_SHOW_FIELD"
    private const val optionShowStyleKey = "OPTION_SHOW_STYLE"
    private const val klineMinKey = "KLINE_MIN"
    private const val klineStyleKey = "KLINE_STYLE"
    private const val klineBarStyleKey = "KLINE_BAR_STYLE"
    private const val detailQueueKey = "DETAIL_QUEUE"
    private const val depthCountKey = "DETAIL_DW"
    private const val warrantFilterKey = "warrantFilter"
    private const val warrantFilterSwitchKey = "WARRANT_FILTER_SWITCH"

    // ---- user and session ----

    fun getUserBean(): UserBean? = Hawk.get<UserBean>(userKey, null)

    /**
     * Stores [user] (null removes it). A user that carries a token also replaces the stored
     * token, so a login or register answer is enough to sign in.
     */
    fun setUserBean(user: UserBean?) {
        if (user == null) {
            Hawk.delete(userKey)
            return
        }
        Hawk.put(userKey, user)
        if (!user.token.isNullOrBlank()) setToken(user.token!!)
    }

    /** The bearer token of the signed-in user, "" when signed out. */
    fun getToken(): String = Hawk.get(tokenKey, "")

    fun setToken(token: String) {
        Hawk.put(tokenKey, token)
    }

    /** Signed in means a token is stored. */
    fun isLoggedIn(): Boolean = getToken().isNotBlank()

    /** Id of the signed-in user as text, "" when signed out (it names the user's cache folder). */
    fun getUserId(): String = getUserBean()?.id?.toString() ?: ""

    /** The user's phone number, "" when unknown. */
    fun getAccount(): String = getUserBean()?.mobile ?: ""

    fun getCountryCode(): String = getUserBean()?.countryCode ?: ""

    /**
     * Signs out: removes the user, the token and the trading-account login, and resets the
     * fingerprint password. Settings such as sorting and chart styles stay.
     */
    fun clearUserCache() {
        Hawk.delete(userKey)
        Hawk.delete(tokenKey)
        Hawk.delete(loginTradeKey)
        Hawk.delete(fingerPasswordKey)
        Hawk.delete(fingerWrongCountKey)
    }

    /** What customer service is told about the user, or null when signed out. */
    fun getMeiqiaClientInfo(): HashMap<String, String>? {
        val user = getUserBean() ?: return null
        return hashMapOf(
            "name" to (user.nickname ?: ""),
            "avatar" to (user.avatar ?: ""),
            "tel" to (user.mobile ?: "")
        )
    }

    /** The push device token that the device registration stored, "" before that. */
    fun getDeviceToken(): String = Hawk.get(deviceTokenKey, "")

    // ---- trading account ----

    /** The user's trading account id, "" when the user has none. */
    fun getTradeId(): String = getUserBean()?.tradeId ?: ""

    fun hasTradeAccount(): Boolean = getTradeId().isNotBlank()

    /** Whether the user's trading account is opened. */
    fun isOpen(): Boolean = getUserBean()?.isOpen ?: false

    fun setOpen(open: Boolean) = updateUser { it.isOpen = open }

    fun setSetTradePass(set: Boolean) = updateUser { it.isSetTradePass = set }

    fun setCheckTradePass(checked: Boolean) = updateUser { it.isCheckTradePass = checked }

    private fun updateUser(change: (UserBean) -> Unit) {
        val user = getUserBean() ?: return
        change(user)
        Hawk.put(userKey, user)
    }

    /** Whether the user is signed in to the trading account (the counter). */
    fun isLoginTradeAccount(): Boolean = Hawk.get(loginTradeKey, false)

    fun setLoginTradeAccount(login: Boolean) {
        Hawk.put(loginTradeKey, login)
    }

    /** How the trading account is unlocked: 0 password, otherwise a quick-login mode. */
    fun getLoginCounterType(): Int = Hawk.get(loginCounterTypeKey, 0)

    fun setLoginCounterType(type: Int) {
        Hawk.put(loginCounterTypeKey, type)
    }

    /** The quick-login offer: 2 means the user declined it. */
    fun getFastLoginCounter(): Int = Hawk.get(fastLoginCounterKey, 0)

    fun setFastLoginCounter(value: Int) {
        Hawk.put(fastLoginCounterKey, value)
    }

    /** Tries left for the gesture or fingerprint unlock, 5 at the start. */
    fun getFingerWrongCount(): Int = Hawk.get(fingerWrongCountKey, 5)

    fun setFingerWrongCount(count: Int) {
        Hawk.put(fingerWrongCountKey, count)
    }

    /** The hash of the unlock pattern, "" when none is set. */
    fun getFingerPassword(): String = Hawk.get(fingerPasswordKey, "")

    fun setFingerPassword(password: String) {
        Hawk.put(fingerPasswordKey, password)
    }

    // ---- market-data levels (from the user's quote cards) ----

    /** Market-data level of A-shares; -1 when the user has none. */
    fun getCnLevel(): Int = getUserBean()?.level?.CN?.level ?: -1

    /** Market-data level of Hong Kong; 0 is delayed data, -1 none. */
    fun getHkLevel(): Int = getUserBean()?.level?.HK?.level ?: -1

    fun getUsLevel(): Int = getUserBean()?.level?.US?.level ?: -1

    // ---- messages ----

    fun getPushIntent(): PushIntentEvent? = Hawk.get<PushIntentEvent>(pushIntentKey, null)

    /** Keeps the last tapped push so that the main screen can open it once it is up. */
    fun setPushIntent(event: PushIntentEvent?) {
        if (event == null) Hawk.delete(pushIntentKey) else Hawk.put(pushIntentKey, event)
    }

    fun setUnreadCount(count: Int) {
        Hawk.put(unreadCountKey, count)
    }

    // ---- display settings ----

    /** Whether amounts on the account screen are shown (true) or masked. */
    fun isShowAmount(): Boolean = Hawk.get(showAmountKey, true)

    fun setShowAmount(show: Boolean) {
        Hawk.put(showAmountKey, show)
    }

    /** Watchlist sort order: "ASC", "DESC" or "" for the user's own order. */
    fun getOptionSort(): String = Hawk.get(optionSortKey, "")

    fun setOptionSort(sort: String) {
        Hawk.put(optionSortKey, sort)
    }

    /** Watchlist sort field ("latestPrice", "gain", "chg"), "" for none. */
    fun getOptionSortField(): String = Hawk.get(optionSortFieldKey, "")

    fun setOptionSortField(field: String) {
        Hawk.put(optionSortFieldKey, field)
    }

    /** The watchlist's change column: "gain" (percent) or "chg" (amount). */
    fun getOptionShowField(): String = Hawk.get(optionShowFieldKey, "gain")

    fun setOptionShowField(field: String) {
        Hawk.put(optionShowFieldKey, field)
    }

    /** Watchlist row style 0..4. */
    fun getOptionShowStyle(): Int = Hawk.get(optionShowStyleKey, 0)

    fun setOptionShowStyle(style: Int) {
        Hawk.put(optionShowStyleKey, style)
    }

    /** Period of the minute K-line in minutes (1, 5, 15, 30, 60). */
    fun getKlineMin(): Int = Hawk.get(klineMinKey, 1)

    fun setKlineMin(minutes: Int) {
        Hawk.put(klineMinKey, minutes)
    }

    /** Indicator of the main K-line chart (0..2). */
    fun getKlineStyle(): Int = Hawk.get(klineStyleKey, 0)

    fun setKlineStyle(style: Int) {
        Hawk.put(klineStyleKey, style)
    }

    /** Indicator of the lower K-line chart (3..6). */
    fun getKlineBarStyle(): Int = Hawk.get(klineBarStyleKey, 3)

    fun setKlineBarStyle(style: Int) {
        Hawk.put(klineBarStyleKey, style)
    }

    /** Broker-queue levels shown on the details page (5, 10 or 40). */
    fun getDetailQueue(): Int = Hawk.get(detailQueueKey, 5)

    fun setDetailQueue(count: Int) {
        Hawk.put(detailQueueKey, count)
    }

    /** Order-book levels shown on the details page (1, 5 or 10). */
    fun depthCount(): Int = Hawk.get(depthCountKey, 5)

    /** The warrant list's saved filter (shared with the warrant screens under "warrantFilter"). */
    fun getWarrantFilter(): ArrayList<bean.FilterTypeBean> = Hawk.get(warrantFilterKey, ArrayList())

    fun setWarrantFilter(filter: List<bean.FilterTypeBean>) {
        Hawk.put(warrantFilterKey, ArrayList(filter))
    }

    /** Whether the saved warrant filter is applied. */
    fun isWarrantFilterSwitch(): Boolean = Hawk.get(warrantFilterSwitchKey, false)

    fun setWarrantFilterSwitch(on: Boolean) {
        Hawk.put(warrantFilterSwitchKey, on)
    }
}
