// Stand-in for the app's backend (part of the loopback backend stand-in, see BackendServer): the
// answer to each path of http/ApiService, read from the request and from BackendState/Market.
// Errors: 400 a wrong or missing parameter (unknown code, wrong password or SMS code), 401 no or an
// unknown token, 402 the trading counter not logged in, 404 a path the stand-in does not serve.
package stubs.backend

import kotlin.math.max
import kotlin.math.min

/**
 * Answers each request by matching its exact path in handle and building a Reply, falling back to
 * MoreRoutes.handle and then to a 404 Reply when neither serves the path. Parameter, token and
 * trading-counter checks throw Fail, so a route can stop partway through without building a reply.
 * State lives in BackendState, and quotes and prices come from Market, computed for the request's
 * time req.now. Routes change the user, asset, order and comment objects they fetch in place, and
 * assetInfo, place and the record routes run BackendState.match at req.now before reading orders
 * or totals. Lists go through page, which clamps "page" and "pageSize", so a page past the end
 * gives an empty list with the full totalNum.
 */
object Routes {
    internal fun ok(data: Any? = null) = Reply(200, 1, "success", data)
    internal fun page(list: List<Any?>, req: Req): Map<String, Any?> {
        val size = req.int("pageSize", 20).coerceAtLeast(1)
        val from = ((req.int("page", 1) - 1) * size).coerceIn(0, list.size)
        return mapOf("list" to list.subList(from, min(list.size, from + size)), "totalNum" to list.size)
    }

    internal fun need(req: Req, name: String): String = req.str(name)?.ifBlank { null } ?: throw Fail(400, "parameter error: $name")
    internal fun user(req: Req): User = BackendState.userOf(req.token) ?: throw Fail(401, "please log in")
    internal fun counter(req: Req): User = user(req).also { if (!it.counterLoggedIn) throw Fail(402, "please log in to the trading account") }

    /** The instrument named by "instrument", or by market/securityType/symbol; 400 when unknown. */
    internal fun ins(req: Req): Instrument {
        val key = req.str("instrument") ?: req.str("instruments")?.split(",")?.firstOrNull()
        return (if (key != null) Market.find(key) else Market.find(req.str("market"), req.str("securityType"), req.str("symbol")))
            ?: throw Fail(400, "unknown code: ${key ?: req.str("symbol")}")
    }

    private fun node(name: String) = mapOf("name" to mapOf("zh_CN" to name, "tc" to name, "en" to name),
        "httpHost" to BackendServer.url.trimEnd('/'), "pushHost" to BackendServer.wsHost, "newsChannel" to "DEFAULT")

    private fun item(value: Any, label: String) = mapOf("value" to value, "trans" to mapOf("zh_CN" to label, "tc" to label, "en" to label))

    /** The home screen's "discover" menu (seed data): the keys of the native screens the app opens from it. */
    private val discoverMenu = listOf("smartInvest" to "Smart invest", "simulateTrade" to "Simulated trading", "hotStock" to "Hot stocks",
        "calendar" to "Calendar", "ETF" to "ETFs", "IPO" to "IPOs", "warrants" to "Warrants", "companyAction" to "Company actions",
        "volatileStock" to "Volatile stocks")

    private fun userBean(u: User, token: String?) = mapOf("id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar, "sex" to u.sex,
        "mobile" to u.mobile, "countryCode" to u.countryCode, "token" to token, "tradeId" to "T${u.id}", "isOpen" to true,
        "isSetTradePass" to (u.tradePassword != null), "isCheckTradePass" to false, "strategyLevel" to 0,
        "level" to mapOf("CN" to mapOf("level" to 1), "HK" to mapOf("level" to 1), "US" to mapOf("level" to 1)))

    /** The code must be the last one sent to the phone for [event] (for any event when [event] is null). */
    internal fun checkSms(req: Req, mobile: String, countryCode: String, event: String?) {
        val sent = BackendState.smsCodes.filterKeys { it == "$countryCode $mobile $event" || (event == null && it.startsWith("$countryCode $mobile ")) }
        if (req.str("captcha").let { it == null || it !in sent.values }) throw Fail(400, "wrong SMS code")
    }

    /** Logs [u] in on the device that the app's headers name (HeaderInterceptor's X-Custom-Device-*). */
    private fun login(u: User, req: Req): Reply {
        // An account asked to be closed logs in only when the user chooses to ("ignoreDestroy" 1), which keeps it.
        if (u.destroyStatus == 1 && req.int("ignoreDestroy", 0) != 1) throw Fail(1010602, "This account is being closed. Log in to keep it?")
        u.destroyStatus = 0
        val token = BackendState.newToken(u)
        val id = req.str("ssid") ?: req.header("X-Custom-Device-Id") ?: "device"
        u.devices[id] = mapOf("id" to (u.devices[id]?.get("id") ?: (u.devices.size + 1)), "userId" to u.id,
            "deviceName" to (req.header("X-Custom-Device-Name") ?: "Android"), "deviceModel" to req.header("X-Custom-Device-Model"),
            "deviceSystem" to req.header("X-Custom-Device-System"), "deviceId" to id, "lastLoginTime" to req.now,
            "createTime" to (u.devices[id]?.get("createTime") ?: req.now))
        return ok(mapOf("userinfo" to userBean(u, token)))
    }

    internal fun quotes(list: List<Instrument>, req: Req) = list.map { Market.quote(it, req.now) }

    /** Orders the quotes of the [types] in [list] by "field" (gain, chg, latestPrice, volume, amount...) and "order" (1/ASC ascending). */
    internal fun ranked(list: List<Instrument>, req: Req, types: List<String> = listOf("1")): List<Map<String, Any?>> {
        val field = req.str("field")?.ifBlank { null } ?: "gain"
        return ordered(quotes(list.filter { it.securityType in types }, req), req) { (it[field] as? Number)?.toDouble() ?: 0.0 }
    }

    /** [list] by [key], in the "order" asked (1/ASC ascending, else descending). */
    private fun <T> ordered(list: List<T>, req: Req, key: (T) -> Double): List<T> =
        list.sortedBy(key).let { if (req.str("order").let { o -> o == "1" || o.equals("asc", true) }) it else it.reversed() }

    internal fun positionBean(p: Position, now: Long): Map<String, Any?> {
        val price = Market.priceAt(p.ins, now)
        return Market.base(p.ins, now, mapOf("totalNum" to p.qty, "ableNum" to p.qty - p.frozen, "enableNum" to p.qty - p.frozen,
            "costPrice" to Market.round(p.cost, 3).toString(), "avgPrice" to Market.round(p.cost, 3).toString(),
            "latestPrice" to price, "marketValue" to price * p.qty, "profit" to (price - p.cost) * p.qty,
            "profitRate" to (price - p.cost) / p.cost, "currency" to p.ins.currency, "direction" to 1, "tradeType" to 1,
            "precision" to Market.precision(p.ins),
            // 1 when the stock had splits or dividends in the last year (the position sheet then offers them).
            "splitsRecord" to if (Market.actions(p.ins, now - 365 * 86_400L, now).isEmpty()) 0 else 1))
    }

    internal fun orderBean(o: Order) = Market.base(o.ins, o.time, mapOf("orderId" to o.id, "status" to o.status, "priceType" to o.priceType,
        "tradeType" to 1, "direction" to o.direction, "tradePrice" to o.price.toString(), "tradeNum" to o.qty,
        "dealNum" to if (o.status == 2) o.qty else 0.0, "restNum" to if (o.status == 1) o.qty else 0.0,
        "dealPrice" to if (o.status == 2) o.dealPrice.toString() else null, "tradeTime" to o.time, "dealTime" to o.dealTime, "currency" to o.ins.currency,
        "expireType" to o.expireType, "expireTime" to o.expireTime))

    /** Orders newest first, narrowed by "keyword" (code or name), "status" and "startDate".."endDate" (yyyy-MM-dd, UTC). */
    internal fun records(orders: List<Order>, req: Req): List<Map<String, Any?>> {
        fun day(name: String) = req.str(name)?.let { runCatching { java.time.LocalDate.parse(it).toEpochDay() }.getOrNull() }
        val from = day("startDate"); val to = day("endDate"); val k = req.str("keyword").orEmpty().lowercase(); val st = req.num("status")?.toInt()
        return orders.filter { o -> (from == null || o.time / 86_400 >= from) && (to == null || o.time / 86_400 <= to) &&
            (k.isBlank() || o.ins.symbol.lowercase().contains(k) || o.ins.name.lowercase().contains(k)) && (st == null || st == 0 || o.status == st) }
            .reversed().map { orderBean(it) }
    }

    internal fun assetInfo(u: User, a: Asset, now: Long): Map<String, Any?> {
        BackendState.match(u, a, now)
        val mv = a.positions.values.sumOf { Market.priceAt(it.ins, now) * it.qty }
        val profit = a.positions.values.sumOf { (Market.priceAt(it.ins, now) - it.cost) * it.qty }
        val total = a.cash + a.frozen + mv
        return mapOf("assetId" to a.id, "currency" to a.currency, "type" to a.type, "totalAsset" to total, "availableAsset" to a.cash,
            "freezeBalance" to a.frozen, "availableDraw" to a.cash, "prevTotalAsset" to a.initial, "totalMarketValue" to mv,
            "totalProfit" to total - a.initial, "totalProfitRate" to (total - a.initial) / a.initial,
            "positionsProfit" to profit, "todayProfit" to 0.0, "status" to 1, "matchId" to 0)
    }

    /** The asset "assetId" names; with none (or 0), the one of "marketType" or "currency", else the first. */
    private fun asset(u: User, req: Req, all: List<Asset>): Asset {
        val id = req.num("assetId")?.toInt()?.takeIf { it != 0 }
        return all.firstOrNull { it.id == id } ?: if (id != null) throw Fail(400, "unknown asset: $id")
            else all.firstOrNull { it.type == req.str("marketType") || it.currency == req.str("currency") } ?: all.first()
    }

    /** Places an order on [a]: buys freeze cash, sells freeze shares; it deals at once when the price allows. */
    internal fun place(u: User, a: Asset, req: Req): Reply {
        val ins = ins(req)
        if (a.type != "COUNTER" && a.type != ins.marketType) throw Fail(400, "the ${a.type} account cannot trade ${ins.symbol} (${ins.marketType})")
        val direction = req.int("direction", 1)
        val priceType = req.int("priceType", 1)
        val qty = req.num("tradeNum")?.takeIf { it > 0 } ?: throw Fail(400, "parameter error: tradeNum")
        val price = if (priceType == 2) Market.priceAt(ins, req.now) else req.num("tradePrice")?.takeIf { it > 0 } ?: throw Fail(400, "parameter error: tradePrice")
        if (direction == 1) {
            if (a.cash < price * qty) throw Fail(400, "not enough cash")
            a.cash -= price * qty; a.frozen += price * qty
        } else {
            val pos = a.positions[ins.key]
            if (pos == null || pos.qty - pos.frozen < qty) throw Fail(400, "not enough shares")
            pos.frozen += qty
        }
        val o = Order(BackendState.nextId().toString(), ins, direction, priceType, price, qty, req.now, req.int("expireType", 1),
            runCatching { java.time.LocalDate.parse(req.str("expireDate")).toEpochDay() * 86_400 + 43_200 }.getOrDefault(0L))
        a.orders.add(o)
        BackendState.match(u, a, req.now)
        return ok(mapOf("orderId" to o.id))
    }

    internal fun cancel(u: User, assets: List<Asset>, req: Req): Reply {
        val id = need(req, "orderId")
        val a = assets.firstOrNull { a -> a.orders.any { it.id == id } } ?: throw Fail(400, "unknown order: $id")
        val o = a.orders.first { it.id == id }
        if (o.status != 1) throw Fail(400, "order already finished")
        o.status = 3
        if (o.direction == 1) { a.frozen -= o.price * o.qty; a.cash += o.price * o.qty } else a.positions[o.ins.key]?.let { it.frozen -= o.qty }
        return ok()
    }

    /** An IPO whose subscription opened a day before [start] (epoch seconds), at its one offer price: it closes 3 days, lists 7 days after it. */
    internal fun ipoBean(ins: Instrument, req: Req, u: User?, start: Long = req.now) = BackendState.offerPrice(ins, start).let { price ->
        Market.base(ins, req.now, mapOf("issuePrice" to price.toString(), "minPrice" to price.toString(), "maxPrice" to price.toString(),
        "lotSize" to ins.lotSize.toString(), "minAmount" to (price * ins.lotSize).toString(), "currency" to ins.currency,
        "cashBeginTime" to start - 86_400, "cashEndTime" to start + 3 * 86_400, "listingTime" to start + 7 * 86_400,
        "publishTime" to start + 5 * 86_400, "isSubscribe" to (u?.ipoOrders?.any { it.ins == ins && it.status == 1 } ?: false))) }

    private val hkStocks get() = Market.instruments.filter { it.marketType == "HK" && it.securityType == "1" }

    /** IPOs being subscribed: the last four HK stocks stand for new listings. */
    internal val ipos get() = hkStocks.takeLast(4)

    /**
     * The IPOs of the IPO screen's tab [path] ("IPOs" subscribing, "waitListed" closed and listing in the next days,
     * "listed" listed in the past weeks), each with the start of its subscription: the four HK stocks before [ipos]
     * wait to list, the four before those are listed.
     */
    internal fun iposOf(path: String, now: Long): List<Pair<Instrument, Long>> = when {
        path.endsWith("waitListed") -> hkStocks.takeLast(8).take(4).mapIndexed { i, ins -> ins to now - 4 * 86_400 - i * 43_200 }
        path.endsWith("listed") -> hkStocks.takeLast(12).take(4).mapIndexed { i, ins -> ins to now - (10 + 7 * i) * 86_400L }
        else -> ipos.map { it to now }
    }

    fun handle(req: Req): Reply {
        val p = req.path
        return when (p) {
            // ---- start-up, configuration, nodes ----
            "/ping" -> ok()
            "/system.v1/common/init" -> ok(BackendState.release)
            "/market.v1/market/node/list", "/info.v1/info/node/list" -> ok(mapOf("list" to listOf(node("Local")), "totalNum" to 1))
            "/system.v1/common/app/init/config/list" -> ok(mapOf(
                "info" to mapOf("infoNodeList" to listOf(node("Local"))),
                "market" to mapOf("allowMarketTypeList" to listOf("HK", "US", "CN").map { mapOf("value" to it, "isSupportTrade" to true) },
                    "defaultSearchSecurityList" to Market.instruments.filter { it.securityType == "6" }.map { Market.base(it, req.now) },
                    "greyChannel" to "G", "quoteNodeList" to listOf(node("Local")),
                    "diagnosisSharesInfo" to mapOf("uri" to Pages.DIAGNOSIS_URI, "marketList" to Pages.diagnosisMarkets.map { mapOf("market" to it) })),
                "user" to mapOf("privacyPolicyUpdateTime" to BackendState.PRIVACY_POLICY_TIME),
                "order" to mapOf("allowCurrencyList" to listOf("HKD", "USD", "CNY").map { mapOf("value" to it, "isSupportTrade" to true) })))
            "/system.v1/common/enum" -> ok(mapOf(
                "market" to mapOf("market" to mapOf("marketStatus" to listOf(item(0, "Closed"), item(1, "Trading")))),
                "order" to mapOf("trade" to mapOf("direction" to listOf(item(1, "Buy"), item(2, "Sell")),
                    "priceType" to listOf(item(1, "Limit"), item(2, "Market")), "expireType" to listOf(item(1, "Day"), item(3, "Good till date")),
                    "status" to listOf(item(0, "All"), item(1, "Pending"), item(2, "Dealt"), item(3, "Cancelled")), "tradeType" to listOf(item(1, "Cash")),
                    "ipoSubStatus" to listOf(item(1, "Subscribed"), item(2, "Cancelled")))),
                "system" to mapOf("business" to mapOf("currency" to listOf("HKD", "USD", "CNY").map { item(it, it) })),
                "user" to mapOf("message" to mapOf("type" to listOf(item("TRADE", "Trades"), item("SYSTEM", "System"), item("stock_news", "Alerts"))))))
            "/basic.v1/spread/table/code/list" -> ok(mapOf("list" to listOf("HK", "US", "CN").map {
                mapOf("code" to it, "table" to listOf(mapOf("min" to 0.0, "max" to 1e9, "spread" to 0.01))) }))
            "/info.v1/screen/adv", "/info.v1/discover/banner", "/info.v1/strategy/banner" -> ok(mapOf("list" to emptyList<Any>()))
            "/info.v1/system/tip" -> ok(mapOf("tip" to ""))
            // "discover" (home) or "market_type_HK"/"_US"/"_CN" (a market's page: what that market lists).
            "/system.v1/common/menu/list" -> {
                val group = req.str("menuGroup").orEmpty(); val of = Market.ofMarkets(group.removePrefix("market_type_"))
                val keys = when {
                    group == "discover" -> discoverMenu.map { it.first }
                    group.startsWith("market_type_") -> discoverMenu.map { it.first }.filter { k -> when (k) {
                        "smartInvest" -> false; "ETF" -> of.any { it.securityType in listOf("14", "41") }
                        "warrants" -> of.any { it.securityType in Market.WARRANT_TYPES }; "IPO" -> ipos.any { it in of }; else -> true } }
                    else -> emptyList()
                }
                ok(page(discoverMenu.filter { it.first in keys }.map { (k, n) -> mapOf("key" to k, "name" to n, "type" to 1, "icon" to "", "url" to "") }, req))
            }
            "/system.v1/log/upload" -> { user(req).logs.add(need(req, "logDate") to need(req, "logUrl")); ok() }

            // ---- SMS, sign-up, login, the user ----
            "/system.v1/sms/send/mobile", "/system.v1/sms/send/user" -> {
                val u = if (p.endsWith("user")) user(req) else null
                val mobile = u?.mobile ?: need(req, "mobile"); val cc = u?.countryCode ?: (req.str("countryCode") ?: "")
                val code = (100000 + (Math.random() * 900000).toInt()).toString()
                BackendState.smsCodes["$cc $mobile ${req.str("event") ?: ""}"] = code
                println("backend stand-in: SMS code for +$cc $mobile (${req.str("event")}): $code")
                ok()
            }
            "/system.v1/sms/check/mobile", "/system.v1/sms/check/user" -> {
                val u = if (p.endsWith("user")) user(req) else null
                checkSms(req, u?.mobile ?: need(req, "mobile"), u?.countryCode ?: (req.str("countryCode") ?: ""), req.str("event")); ok()
            }
            "/user.v1/user/register" -> {
                val mobile = need(req, "mobile"); val cc = req.str("countryCode") ?: ""; val pwd = need(req, "password")
                if (BackendState.byMobile(mobile) != null) throw Fail(400, "this mobile is already registered")
                if (req.str("rePassword") != null && req.str("rePassword") != pwd) throw Fail(400, "passwords differ")
                checkSms(req, mobile, cc, "register")
                val u = User(BackendState.nextId(), mobile, cc, pwd)
                BackendState.users[u.id] = u
                u.messages.add(Message(BackendState.nextId().toString(), "SYSTEM", "Welcome", "Your account is open", req.now))
                login(u, req)
            }
            "/user.v1/user/login" -> {
                val u = BackendState.byMobile(need(req, "account"))
                if (u == null || u.password != req.str("password")) throw Fail(400, "wrong account or password")
                login(u, req)
            }
            "/user.v1/user/mobilelogin" -> {
                val u = BackendState.byMobile(need(req, "mobile")) ?: throw Fail(400, "this mobile is not registered")
                checkSms(req, u.mobile, u.countryCode, "mobileLogin"); login(u, req)
            }
            "/user.v1/user/logout" -> { BackendState.tokens.remove(req.token); ok() }
            "/user.v1/user/index" -> ok(userBean(user(req), req.token))
            "/user.v1/user/login/renewal" -> ok(userBean(user(req), req.token))
            "/user.v1/user/profile" -> user(req).let { u ->
                req.str("nickname")?.let { u.nickname = it }; req.str("avatar")?.let { u.avatar = it }; req.str("sex")?.let { u.sex = it.toDouble().toInt() }; ok()
            }
            "/user.v1/user/changePwd" -> user(req).let { u ->
                if (u.password != (req.str("oldPwd") ?: req.str("password"))) throw Fail(400, "wrong password")
                u.password = need(req, "newPwd"); ok()
            }
            "/user.v1/validate/checkPassword" -> user(req).let { u -> if (u.password != req.str("password")) throw Fail(400, "wrong password"); ok() }
            "/user.v1/user/forgetpwd", "/user.v1/user/resetpwd" -> {
                val u = BackendState.userOf(req.token) ?: BackendState.byMobile(need(req, "mobile")) ?: throw Fail(400, "this mobile is not registered")
                checkSms(req, u.mobile, u.countryCode, null)
                val pwd = req.str("newPwd") ?: need(req, "password")
                if (req.str("reNewPwd").let { it != null && it != pwd }) throw Fail(400, "passwords differ")
                u.password = pwd; ok()
            }
            "/user.v1/user/trade/pwd/set", "/user.v1/user/trade/pwd/change" -> user(req).let { u ->
                if (p.endsWith("change") && u.tradePassword != (req.str("oldPwd") ?: "")) throw Fail(400, "wrong trade password")
                u.tradePassword = req.str("newPwd") ?: need(req, "password"); ok()
            }
            "/user.v1/user/trade/pwd/check" -> user(req).let { u ->
                if (u.tradePassword == null || u.tradePassword != req.str("password")) throw Fail(400, "wrong trade password"); ok()
            }
            "/user.v1/config/info" -> user(req).let { u ->
                val key = req.str("key") ?: "push"
                ok(mapOf("key" to key, "value" to listOf("TRADE", "stock_news", "SYSTEM").map { mapOf("type" to it, "status" to (u.settings["$key.$it"] ?: 1)) }))
            }
            "/user.v1/config/update" -> user(req).let { u ->
                val key = need(req, "key")
                (req.params["value"] as? List<*>)?.forEach { v -> (v as? Map<*, *>)?.let { u.settings["$key.${it["type"]}"] = (it["status"] as? Number)?.toInt() ?: 0 } }
                    ?: throw Fail(400, "parameter error: value"); ok()
            }
            "/user.v1/device/list" -> ok(mapOf("list" to user(req).devices.values.toList()))
            "/active.v1/integration/getSignInfo" -> user(req).let { ok(mapOf("hasSign" to (it.signedDay == req.now / 86_400), "score" to it.score)) }
            "/active.v1/integration/signIn" -> user(req).let { u ->
                if (u.signedDay == req.now / 86_400) throw Fail(400, "already signed in today")
                u.signedDay = req.now / 86_400; u.score += 10; ok()
            }

            // ---- watchlist, search history, alerts, messages, comments ----
            "/user.v1/optional/index" -> user(req).let { u ->
                ok(page(u.watchlist.sortedBy { it.sort }.map { w -> Market.base(w.ins, req.now, mapOf("id" to w.id, "sort" to w.sort,
                    "putSort" to w.putSort, "isWarning" to u.alerts.containsKey(w.ins.key), "isUP" to false)) }, req))
            }
            "/user.v1/optional/insert" -> user(req).let { u ->
                val ins = ins(req)
                val w = u.watchlist.firstOrNull { it.ins == ins } ?: Watch(BackendState.nextId().toString(), ins, (u.watchlist.maxOfOrNull { it.sort } ?: 0) + 1).also { u.watchlist.add(it) }
                ok(mapOf("optionId" to w.id))
            }
            "/user.v1/optional/batch/insert" -> user(req).let { u ->
                (req.str("instruments") ?: "").split(",").mapNotNull { Market.find(it) }.forEach { ins ->
                    if (u.watchlist.none { it.ins == ins }) u.watchlist.add(Watch(BackendState.nextId().toString(), ins, u.watchlist.size + 1))
                }; ok()
            }
            "/user.v1/optional/delete" -> user(req).let { u ->
                val ids = need(req, "id").split(",")
                if (!u.watchlist.removeAll { it.id in ids }) throw Fail(400, "not in the watchlist: ${ids.joinToString()}"); ok()
            }
            // The whole order as a list of watchlist ids: "sort" all of them, "putSort" the pinned ones (the others unpinned).
            "/user.v1/optional/sort", "/user.v1/optional/putSort" -> user(req).let { u ->
                val key = if (p.endsWith("putSort")) "putSort" else "sort"
                val ids = (req.params[key] as? List<*>)?.map { it.toString() } ?: throw Fail(400, "parameter error: $key")
                val ws = ids.map { id -> u.watchlist.firstOrNull { it.id == id } ?: throw Fail(400, "not in the watchlist: $id") }
                if (key == "sort") ws.forEachIndexed { i, w -> w.sort = i + 1 }
                else u.watchlist.forEach { w -> w.putSort = ws.indexOf(w) + 1 }
                ok()
            }
            "/user.v1/optional/recommend/list" -> ok(page(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "1" }.take(6).map { Market.base(it, req.now) }, req))
            // A signed-out user searches too, and keeps no history.
            "/user.v1/search/history" -> BackendState.userOf(req.token).let { u ->
                if (req.method == "POST") { val ins = ins(req); u?.searches?.remove(ins); u?.searches?.add(0, ins); ok() }
                else ok(page(u?.searches.orEmpty().map { Market.base(it, req.now) }, req))
            }
            // An id deletes that one entry; none clears the history.
            "/user.v1/search/delete" -> { user(req).searches.run { req.str("id")?.let { id -> removeAll { it.key == id } } ?: clear() }; ok() }
            "/user.v1/warn/warnList" -> ok(page(user(req).alerts.values.filter { req.str("marketType").isNullOrBlank() || it.ins.marketType == req.str("marketType") }
                .map { a -> Market.base(a.ins, req.now, mapOf("id" to a.id.toString(),
                "targetUpPrice" to a.targetHigh.toString(), "targetDownPrice" to a.targetLow.toString(),
                "targetUpGain" to a.dayGain.toString(), "targetDownGain" to a.dayDecline.toString())) }, req))
            // By "warnId" (the edit screen), else by the instrument.
            "/user.v1/warn/getWarn" -> user(req).let { u ->
                val a = req.str("warnId")?.let { id -> u.alerts.values.firstOrNull { it.id.toString() == id } ?: throw Fail(400, "unknown alert: $id") }
                    ?: u.alerts[ins(req).key]
                val q = Market.quote(a?.ins ?: ins(req), req.now)
                ok(mapOf("id" to (a?.id ?: 0), "latestPrice" to q["latestPrice"], "nowGain" to q["gain"], "targetHigh" to (a?.targetHigh ?: 0.0),
                    "targetLow" to (a?.targetLow ?: 0.0), "dayGain" to (a?.dayGain ?: 0.0), "dayDecline" to (a?.dayDecline ?: 0.0), "account" to u.id))
            }
            "/user.v1/warn/setWarn" -> user(req).let { u ->
                val ins = ins(req)
                // The day's gain and decline come in percent (the form's "5" for 5%).
                u.alerts[ins.key] = Alert(u.alerts[ins.key]?.id ?: BackendState.nextId(), ins, req.num("targetHigh") ?: 0.0, req.num("targetLow") ?: 0.0,
                    (req.num("dayGain") ?: 0.0) / 100, (req.num("dayDecline") ?: 0.0) / 100); ok()
            }
            "/user.v1/warn/delete" -> user(req).let { u ->
                val id = req.str("warnId") ?: req.str("id")
                if (!u.alerts.values.removeAll { it.id.toString() == id }) throw Fail(400, "unknown alert: $id"); ok()
            }
            "/user.v1/message/summary" -> user(req).let { u -> BackendState.checkAlerts(u, req.now); ok(mapOf("unReadCount" to u.messages.count { !it.read })) }
            "/user.v1/message/type/list" -> user(req).let { u -> BackendState.checkAlerts(u, req.now)
                ok(mapOf("list" to listOf("TRADE", "stock_news", "SYSTEM").map { t -> val m = u.messages.filter { it.type == t }
                    mapOf("type" to t, "unReadCount" to m.count { !it.read }, "content" to m.lastOrNull()?.content, "pushTime" to (m.lastOrNull()?.time ?: 0)) }, "totalNum" to 3))
            }
            "/user.v1/message/list" -> user(req).let { u -> BackendState.checkAlerts(u, req.now)
                val type = req.str("type") ?: req.str("types")
                ok(page(u.messages.filter { type.isNullOrBlank() || it.type in type.split(",") }.reversed().map {
                    mapOf("id" to it.id, "type" to it.type, "title" to it.title, "content" to it.content, "pushTime" to it.time,
                        "createTime" to it.time, "status" to if (it.read) 1 else 0) }, req))
            }
            "/user.v1/message/read/all" -> { user(req).messages.forEach { it.read = true }; ok() }
            "/user.v1/comment/index" -> {
                val key = req.str("instrument") ?: ins(req).key
                ok(page(BackendState.comments.filter { it.key == key || Market.find(key)?.key == it.key }.reversed().map { c ->
                    val who = BackendState.users[c.userId]
                    mapOf("id" to c.id, "userId" to c.userId, "content" to c.content, "createTime" to c.time, "fabulousNum" to c.likes.size,
                        "isFabulous" to if (BackendState.userOf(req.token)?.id in c.likes) 1 else 0, "reply" to c.replies, "image" to c.images,
                        "userInfo" to mapOf("id" to c.userId, "nickname" to who?.nickname, "avatar" to who?.avatar)) }, req))
            }
            "/user.v1/comment/setComment" -> user(req).let { u ->
                BackendState.comments.add(Comment(BackendState.nextId(), u.id, ins(req).key, need(req, "content"), req.now,
                    req.str("image").orEmpty().split(",").filter { it.isNotBlank() })); ok()
            }
            "/user.v1/comment/setReply" -> user(req).let { u ->
                val c = BackendState.comments.firstOrNull { it.id.toString() == need(req, "commentId") } ?: throw Fail(400, "unknown comment")
                // "replyId" names the reply answered (type 1; none or 0: the comment, type 0), "toUid" the user answered.
                val to = BackendState.users[req.int("toUid", 0)]; val replyId = req.int("replyId", 0)
                c.replies.add(mapOf("id" to BackendState.nextId(), "commentId" to c.id, "content" to need(req, "content"), "userId" to u.id,
                    "createTime" to req.now, "replyId" to replyId, "toUid" to req.int("toUid", 0), "type" to if (replyId == 0) 0 else 1,
                    "fromUser" to mapOf("id" to u.id, "nickname" to u.nickname), "replyUser" to to?.let { mapOf("id" to it.id, "nickname" to it.nickname) })); ok()
            }
            "/user.v1/comment/giveFabulous" -> user(req).let { u ->
                val c = BackendState.comments.firstOrNull { it.id.toString() == need(req, "commentId") } ?: throw Fail(400, "unknown comment")
                if (!c.likes.add(u.id)) c.likes.remove(u.id); ok()
            }

            // ---- quotes and market lists ----
            "/quote.v2/security/info" -> ok(Market.quote(ins(req), req.now))
            "/quote.v2/security/list" -> {
                val keys = need(req, "instruments").split(",").filter { it.isNotBlank() }
                // Keyed by "market|symbol", the key under which the app's QuoteCache files and looks up quotes.
                val found = keys.mapNotNull { k -> Market.find(k)?.let { "${it.market}|${it.symbol}" to Market.quote(it, req.now) } }
                if (found.isEmpty()) throw Fail(400, "unknown codes: ${keys.joinToString()}")
                ok(mapOf("list" to found.toMap()))
            }
            "/market.v1/quota/getDetail" -> {
                val ins = ins(req); val u = BackendState.userOf(req.token)
                // optionId "0": not in the watchlist, as the details screen's add/remove tap reads it.
                ok(Market.base(ins, req.now, mapOf("optionId" to (u?.watchlist?.firstOrNull { it.ins == ins }?.id ?: "0"),
                    "warnId" to u?.alerts?.get(ins.key)?.id?.toString(), "quoteDepth" to 5, "isSupportFinance" to false, "isSupportShort" to false)))
            }
            "/quote.v1/time/line", "/quote.v1/time/line/mini" -> {
                val ins = ins(req); val (open, _) = Market.lastSession(ins, req.now)
                val days = if (req.str("period") == "5day") 5 else 1
                // Each day's whole session, found from its noon (a day may be 23 or 25 hours long).
                val list = (days - 1 downTo 0).flatMap { d -> val (o, c) = Market.session(ins, open - d * 86_400L + 43_200); Market.minutes(ins, o, min(c, req.now)) }
                ok(mapOf("list" to if (p.endsWith("mini")) list.filterIndexed { i, _ -> i % 5 == 0 } else list, "detail" to Market.quote(ins, req.now)))
            }
            "/quote.v1/kline" -> {
                val ins = ins(req)
                ok(mapOf("list" to Market.kline(ins, req.str("period"), req.now, req.int("count", 120).coerceIn(1, 500)), "detail" to Market.quote(ins, req.now)))
            }
            "/quote.v1/depth/quote/l2" -> {
                val ins = ins(req); val (asks, bids) = Market.depth(ins, req.now, req.int("depth", 5).coerceIn(1, 10)); val q = Market.quote(ins, req.now)
                ok(mapOf("market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol, "ask" to asks, "bid" to bids,
                    "close" to q["close"], "latestPrice" to q["latestPrice"]))
            }
            "/quote.v1/tick/list" -> {
                val ins = ins(req)
                ok(page((0 until 100).map { i -> val t = req.now - i * 30L
                    mapOf("market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol, "tradeTime" to t,
                        "tradePrice" to Market.priceAt(ins, t), "tradeVolume" to Market.volumeAt(ins, t), "direction" to if (t % 2 == 0L) "B" else "S") }, req))
            }
            "/quote.v1/broker/list" -> ok(mapOf("list" to ((1001..1005) + (2001..2005)).map { val n = "Broker $it"
                mapOf("brokerId" to it.toString(), "name" to mapOf("en" to n, "tc" to n, "vi" to n, "zh_CN" to n)) }, "totalNum" to 10))
            "/quote.v1/broker/queue" -> { val ins = ins(req)
                ok(mapOf("market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol,
                    "buy" to listOf(mapOf("level" to 1, "list" to listOf(mapOf("brokerId" to "1001")))),
                    "sell" to listOf(mapOf("level" to 1, "list" to listOf(mapOf("brokerId" to "1002")))))) }
            "/quote.v1/market/status" -> {
                val ins = Market.ofMarkets(req.str("marketType") ?: req.str("market")).first(); val (o, c) = Market.session(ins, req.now)
                ok(mapOf("status" to if (Market.isOpen(ins, req.now)) 2 else 0, "statusStr" to if (Market.isOpen(ins, req.now)) "Trading" else "Closed", "openTime" to o, "closeTime" to c))
            }
            "/quote.v1/market/status/combine" -> ok(mapOf("list" to listOf("HK", "US", "CN").map { mt ->
                val ins = Market.ofMarkets(mt).first(); val (o, c) = Market.session(ins, req.now); val on = Market.isOpen(ins, req.now)
                mapOf("marketType" to mt, "statusInfo" to mapOf("status" to if (on) 2 else 0, "statusStr" to if (on) "Trading" else "Closed", "openTime" to o, "closeTime" to c)) }))
            "/basic.v1/ranking", "/basic.v1/component/stock" ->
                ok(page(ranked(Market.ofMarkets(req.str("marketType") ?: req.str("markets")), req), req))
            // ETFs of "market" (HKEX type 14, US type 41; "securityType" narrows).
            "/basic.v1/ETFs" -> ok(page(ranked(Market.ofMarkets(req.str("market")), req,
                req.str("securityType")?.ifBlank { null }?.let { listOf(it) } ?: listOf("14", "41")), req))
            "/market.v1/symbol/popular" -> ok(page(ranked(Market.ofMarkets(req.str("marketType")), req).take(10).map { q ->
                Market.base(Market.find(q["market"] as String, "1", q["symbol"] as String)!!, req.now, mapOf("title" to q["name"], "desc" to "")) }, req))
            "/market.v1/symbol/index/list" -> ok(page(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "6" }.map { Market.base(it, req.now) }, req))
            "/basic.v1/plate/list", "/market.v1/market/preferred/plate" -> {
                val of = Market.ofMarkets(req.str("marketType")?.ifBlank { null } ?: req.str("markets")); val ids = req.str("preferIds")?.ifBlank { null }?.split(",")
                ok(page(Market.plates.filter { it.second.first() in of && (ids == null || it.first in ids) }.map { (key, members) ->
                    val qs = quotes(members, req); val lead = qs.maxByOrNull { it["gain"] as Double }
                    val plateQuote = mapOf("name" to key, "key" to key, "gain" to qs.map { it["gain"] as Double }.average(), "leadUp" to lead?.let {
                        mapOf("name" to it["name"], "symbol" to it["symbol"], "market" to it["market"], "securityType" to "1", "gain" to it["gain"],
                            "chg" to it["chg"], "precision" to it["precision"], "latestPrice" to it["latestPrice"].toString()) })
                    if (p.contains("preferred")) mapOf("id" to key, "code" to key, "title" to key, "list" to qs, "plateQuote" to plateQuote) else plateQuote }
                    // Ordered by "field" of the plates' quotes (the industries list's gain) when asked, as ranked() orders stocks.
                    .let { l -> val f = req.str("field")?.ifBlank { null } ?: return@let l; ordered(l, req) { ((it["plateQuote"] ?: it) as Map<*, *>)[f] as? Double ?: 0.0 } }, req))
            }
            "/basic.v1/plate/info", "/basic.v1/market/plate/list" -> {
                val key = req.str("plate") ?: req.str("plateId") ?: req.str("key")
                // A plate, else the market's stocks on the boards named ("MAIN_PLATE,CREATE_PLATE"); none named, the whole market.
                val boards = key?.split(",")?.filter { b -> Market.instruments.any { it.board == b } }.orEmpty()
                val members = Market.plates.firstOrNull { it.first == key }?.second
                    ?: Market.ofMarkets(req.str("marketType")).filter { boards.isEmpty() || it.board in boards }
                ok(page(ranked(members, req), req))
            }
            "/market.v1/market/preferred/info" -> ok(mapOf("title" to (req.str("id") ?: ""), "content" to "", "source" to "", "createTime" to req.now))
            "/basic.v1/search/security/combine" -> {
                val k = req.str("keyword").orEmpty().lowercase()
                ok(page(Market.instruments.filter { k.isNotBlank() && (it.symbol.lowercase().contains(k) || it.name.lowercase().contains(k)) }
                    .map { Market.base(it, req.now) }, req))
            }
            "/f10.v1/news/list", "/f10.v2/news/list", "/f10.v1/notice/list" -> {
                val of = runCatching { ins(req) }.getOrNull()
                val subjects = of?.let { listOf(it) } ?: Market.instruments.filter { it.securityType == "1" }.take(10)
                // Each note has one of the app's news types; "types" and startTime..endTime narrow the list
                // (an endTime of 0 is the app's "never set": no bound).
                val types = req.str("types")?.ifBlank { null }?.split(","); val from = req.num("startTime") ?: 0.0; val to = req.num("endTime")?.takeIf { it > 0 } ?: Double.MAX_VALUE
                ok(page(subjects.flatMap { s -> (0 until 3).map { i -> val t = req.now - (i * 7200L + Math.floorMod(s.seed, 3600L))
                    val file = Pages.url("news", "${s.key}#$i"); val notice = Pages.url("notice", "${s.key}#$i")
                    mapOf("id" to "${s.key}#$i", "url" to file, "ossFile" to notice, "sourceFile" to notice, "articleTitle" to "${s.name}: market note ${i + 1}", "articleTime" to t, "articleAuth" to "Desk",
                        "articleType" to listOf("1", "2", "5", "9", "10")[Math.floorMod(s.seed + i, 5L).toInt()],
                        "articleMarket" to s.marketType, "articleSymbolList" to listOf(mapOf("market" to s.market, "securityType" to s.securityType, "symbol" to s.symbol)),
                        "noticeTitle" to "${s.name}: notice ${i + 1}", "noticeTime" to t, "noticeType" to "NOTICE") } }
                    .filter { (types == null || it["articleType"] in types) && (it["articleTime"] as Long).toDouble() in from..to }.sortedByDescending { it["articleTime"] as Long }, req))
            }
            "/f10.v1/news/info" -> {
                val id = need(req, "id"); val s = Market.find(id.substringBefore("#")) ?: throw Fail(400, "unknown news: $id")
                ok(mapOf("id" to id, "articleTitle" to "${s.name}: market note ${(id.substringAfter("#").toIntOrNull() ?: 0) + 1}", "articleAuth" to "Desk", "articleTime" to req.now,
                    "articleMarket" to s.marketType, "articleContent" to "${s.name} last traded at ${Market.priceAt(s, req.now)} ${s.currency}.",
                    "articleSymbolList" to listOf(Market.base(s, req.now))))
            }

            // ---- simulated trading ----
            "/simulate.v1/asset/list" -> user(req).let { u -> ok(page(BackendState.simAssets(u)
                .filter { req.str("marketType").isNullOrBlank() || it.type == req.str("marketType") }.map { assetInfo(u, it, req.now) }, req)) }
            "/simulate.v1/asset/account" -> user(req).let { u ->
                val a = asset(u, req, BackendState.simAssets(u)); val info = assetInfo(u, a, req.now)
                ok(mapOf("asset" to info, "positions" to mapOf("list" to a.positions.values.map { positionBean(it, req.now) }),
                    "entrust" to mapOf("list" to a.orders.filter { it.status == 1 }.map { orderBean(it) })))
            }
            "/simulate.v1/asset/position/info" -> user(req).let { u ->
                val a = asset(u, req, BackendState.simAssets(u)); BackendState.match(u, a, req.now)
                ok(mapOf("detail" to a.positions[ins(req).key]?.let { positionBean(it, req.now) }))
            }
            "/simulate.v1/order/create" -> user(req).let { u -> place(u, asset(u, req, BackendState.simAssets(u)), req) }
            "/simulate.v1/order/cancel" -> user(req).let { u -> cancel(u, BackendState.simAssets(u), req) }
            "/simulate.v1/order/record" -> user(req).let { u ->
                val a = asset(u, req, BackendState.simAssets(u)); BackendState.match(u, a, req.now)
                // "type" is the records screen's tab: 1 the dealt orders, 2 the cancelled ones.
                val status = when (req.num("type")?.toInt()) { 1 -> 2; 2 -> 3; else -> null }
                ok(page(records(a.orders.filter { status == null || it.status == status }, req), req))
            }
            "/simulate.v1/asset/reset" -> user(req).let { u ->
                val a = asset(u, req, BackendState.simAssets(u)); u.assets[u.assets.indexOf(a)] = Asset(a.id, a.currency, a.type, a.initial); ok()
            }
            "/simulate.v1/asset/delete" -> user(req).let { u -> u.assets.remove(asset(u, req, BackendState.simAssets(u))); ok() }
            "/simulate.v1/asset/profit/line" -> user(req).let { u ->
                val a = asset(u, req, BackendState.simAssets(u)); val info = assetInfo(u, a, req.now)
                ok(mapOf("list" to listOf(mapOf("time" to req.now, "profitRate" to info["totalProfitRate"], "indexGain" to 0.0)), "totalNum" to 1))
            }

            // ---- trading counter (real account) ----
            "/user.v1/counter/list" -> ok(mapOf("list" to listOf(mapOf("accountId" to "T${user(req).id}")), "totalNum" to 1))
            "/user.v1/account/login" -> user(req).let { u ->
                if (req.str("accountId") != "T${u.id}" || req.str("password") != (u.counterPassword ?: u.password)) throw Fail(400, "wrong account or password")
                u.counterLoggedIn = true; ok(mapOf("isNeed2Fa" to false))
            }
            "/user.v1/account/logout" -> { user(req).counterLoggedIn = false; ok() }
            "/order.v1/asset/summary" -> counter(req).let { u ->
                val a = BackendState.counterAsset(u, req.str("currency")); val info = assetInfo(u, a, req.now)
                ok(mapOf("assetSummary" to mapOf("assetType" to 1, "clientId" to "T${u.id}", "totalAsset" to info["totalAsset"], "enableBalance" to a.cash,
                    "frozenBalance" to a.frozen, "totalMarketValue" to info["totalMarketValue"], "totalProfit" to info["totalProfit"], "currency" to a.currency,
                    "totalProfitRate" to info["totalProfitRate"], "ablePower" to a.cash.toString(), "withdrawAbleBalance" to a.cash, "type" to a.type),
                    "positionList" to a.positions.values.map { positionBean(it, req.now) }))
            }
            "/order.v1/asset/list" -> counter(req).let { u ->
                ok(mapOf("list" to BackendState.counterAssets(u).map { a -> mapOf("assetType" to 1, "clientId" to "T${u.id}", "enableBalance" to a.cash, "currency" to a.currency) })) }
            "/order.v1/order/createOrder" -> counter(req).let { u ->
                if (req.method == "GET") { val ins = ins(req); val a = BackendState.counterAsset(u, ins.currency)
                    ok(mapOf("user" to mapOf("enableBalance" to a.cash, "ablePower" to a.cash, "assetType" to 1, "restNum" to (a.positions[ins.key]?.qty ?: 0.0)),
                        "config" to mapOf("allowPriceTypeList" to listOf(mapOf("priceType" to 1, "isDefault" to true, "name" to "Limit"))))) }
                else place(u, BackendState.counterAsset(u, ins(req).currency), req)
            }
            "/order.v1/order/cancelOrder" -> counter(req).let { u -> cancel(u, BackendState.counterAssets(u), req) }
            "/order.v1/order/check" -> counter(req).let { val fare = Market.round((req.num("tradePrice") ?: 0.0) * (req.num("tradeNum") ?: 0.0) * 0.0003, 2)
                ok(mapOf("totalFare" to fare.toString(), "fareInfo" to mapOf("commission" to fare.toString(), "charge" to "0", "other" to "0"))) }
            "/order.v1/tradeRecord/record", "/order.v1/tradeRecord/record/today" -> counter(req).let { u ->
                val orders = BackendState.counterAssets(u).filter { req.str("currency").isNullOrBlank() || it.currency == req.str("currency") }
                    .flatMap { BackendState.match(u, it, req.now); it.orders }.sortedBy { it.time }
                ok(page(records(orders.filter { !p.endsWith("today") || it.time / 86_400 == req.now / 86_400 }, req), req))
            }
            "/order.v1/validate/checkAssetAccount" -> { counter(req); ok() }

            // ---- IPOs ----
            "/market.v1/IPO/IPOs", "/market.v1/IPO/waitListed", "/market.v1/IPO/listed" -> {
                val u = BackendState.userOf(req.token)
                ok(page(iposOf(p, req.now).map { (ins, start) -> ipoBean(ins, req, u, start) }, req))
            }
            "/market.v1/IPO/gear/list" -> { val ins = ins(req); val price = BackendState.offerPrice(ins, req.now)
                ok(mapOf("list" to (1..5).map { mapOf("id" to it.toString(), "qty" to it * ins.lotSize, "amount" to Market.round(price * it * ins.lotSize, 2)) })) }
            "/order.v1/IPO/create" -> user(req).let { u ->
                val ins = ins(req); if (ins !in ipos) throw Fail(400, "not an IPO: ${ins.symbol}")
                val qty = req.num("tradeNum")?.toInt()?.takeIf { it > 0 } ?: throw Fail(400, "parameter error: tradeNum")
                if (qty % ins.lotSize != 0) throw Fail(400, "tradeNum must be whole lots of ${ins.lotSize}")
                u.ipoOrders.add(IpoOrder(BackendState.nextId().toString(), ins, qty, Market.round(BackendState.offerPrice(ins, req.now) * qty, 2), req.now)); ok()
            }
            "/order.v1/IPO/cancel" -> user(req).let { u ->
                val o = u.ipoOrders.firstOrNull { it.id == need(req, "orderId") && it.status == 1 } ?: throw Fail(400, "unknown subscription"); o.status = 2; ok()
            }
            "/order.v1/IPO/record" -> user(req).let { u -> ok(page(u.ipoOrders.reversed().map { o ->
                mapOf("market" to o.ins.market, "securityType" to o.ins.securityType, "symbol" to o.ins.symbol, "name" to o.ins.name, "orderId" to o.id,
                    "currency" to o.ins.currency, "applyNum" to o.qty, "applyAmount" to o.amount, "createTime" to o.time, "status" to o.status) }, req)) }

            else -> MoreRoutes.handle(req) ?: Reply(404, 404, "the backend stand-in does not serve ${req.method} $p", null)
        }
    }
}
