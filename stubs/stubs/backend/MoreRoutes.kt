// Stand-in for the app's backend (part of the loopback backend stand-in, see BackendServer): the
// answers to the less central paths of http/ApiService (strategies, margin, warrants, IPO records,
// the trading counter's password and second factor, uploads, mobile change, gain distribution).
// Routes.handle asks here for the paths it does not know; null means "not served" (404).
package stubs.backend

import stubs.backend.Routes.need
import stubs.backend.Routes.ok
import stubs.backend.Routes.page
import stubs.backend.Routes.user

object MoreRoutes {
    private const val DAY = 86_400L

    /** A strategy follows one plate: its stocks in equal parts, worth what they are worth. */
    private class Strategy(val id: Int, val plate: String, val members: List<Instrument>) {
        val market get() = members.first().marketType
        val index get() = Market.instruments.first { it.securityType == "6" && it.marketType == market }
        val start get() = 1_700_000_000L
        fun worth(t: Long) = members.map { Market.priceAt(it, t) / Market.priceAt(it, start) }.average()
    }

    private val strategies = Market.plates.filter { it.first.endsWith("_0") || it.first.endsWith("_1") }
        .mapIndexed { i, (plate, members) -> Strategy(i + 1, plate, members) }

    private fun strategy(req: Req) = (req.str("strategyId") ?: req.str("id"))?.toDoubleOrNull()?.toInt()
        ?.let { id -> strategies.firstOrNull { it.id == id } } ?: throw Fail(400, "unknown strategy: ${req.str("strategyId") ?: req.str("id")}")

    private fun strategyBean(s: Strategy, req: Req) = mapOf("id" to s.id, "code" to s.plate, "name" to "Strategy ${s.plate}",
        "market" to s.market, "compare" to mapOf("market" to s.index.market, "securityType" to s.index.securityType, "symbol" to s.index.symbol),
        "createTime" to s.start, "updateTime" to req.now, "openTime" to s.start, "status" to 1, "type" to 1, "tag" to listOf(s.market),
        "profitRate" to s.worth(req.now) - 1, "profitDay" to ((req.now - s.start) / DAY).toInt(), "risk" to "medium",
        "info" to "Equal parts of the stocks of ${s.plate}", "netWorthChange" to "%.4f".format(s.worth(req.now)), "maxCallback" to "0")

    private fun holdings(s: Strategy, req: Req) = s.members.map { ins ->
        Market.base(ins, req.now, mapOf("proportion" to 1.0 / s.members.size, "beforeProportion" to 1.0 / s.members.size,
            "afterProportion" to 1.0 / s.members.size, "updateTime" to req.now, "securityInfo" to Market.quote(ins, req.now)))
    }

    private fun marginItem(ins: Instrument, req: Req) = Market.quote(ins, req.now).let { q ->
        mapOf("instrument" to ins.key, "market" to ins.market, "securityType" to ins.securityType.toInt(), "symbol" to ins.symbol, "name" to ins.name,
            "latestPrice" to q["latestPrice"], "gain" to q["gain"], "precision" to q["precision"], "longMarginRate" to 0.5,
            "maintenanceMarginRate" to 0.3, "overnightMarginRate" to 0.5, "shortMarginRate" to 0.5, "shortMarginFeeRate" to 0.08, "shortSurplus" to 100_000.0)
    }

    private fun ipoOrder(u: User, req: Req) = u.ipoOrders.firstOrNull { it.id == need(req, "orderId") } ?: throw Fail(400, "unknown subscription")

    fun handle(req: Req): Reply? = when (req.path) {
        "/strategy.v1/strategy/list" -> ok(page(strategies.filter { req.str("marketType").isNullOrBlank() || it.market == req.str("marketType") }
            .map { strategyBean(it, req) }, req))
        "/strategy.v1/strategy/info" -> strategy(req).let { s -> val b = strategyBean(s, req)
            ok(b + mapOf("compareInstrument" to s.index.key, "isSubscribe" to (BackendState.userOf(req.token)?.strategies?.contains(s.id) ?: false),
                "totalProfitRate" to b["profitRate"], "yearProfitRate" to (b["profitRate"] as Double) * 365 / maxOf(1, b["profitDay"] as Int),
                "sharp" to 1.0, "maxCallback" to 0.0, "riskTip" to "Prices move; the past says nothing of what comes")) }
        "/strategy.v1/strategy/info/introduction" -> strategy(req).let { s ->
            ok(mapOf("id" to s.id, "introduction" to listOf(mapOf("title" to "Holdings", "content" to s.members.joinToString { it.name })))) }
        "/strategy.v1/strategy/position", "/strategy.v1/strategy/position/record", "/strategy.v1/strategy/position/latest/record" ->
            ok(page(holdings(strategy(req), req), req))
        "/strategy.v1/strategy/net/worth/list" -> strategy(req).let { s ->
            val days = (0 until 60).map { req.now - req.now % DAY - (59 - it) * DAY }
            val i0 = Market.priceAt(s.index, days.first())
            ok(mapOf("indexDetail" to Market.quote(s.index, req.now), "list" to days.map { t -> val ip = Market.priceAt(s.index, t)
                mapOf("dateTime" to t, "netWorth" to s.worth(t), "compareIndex" to mapOf("dateTime" to t, "latestPrice" to ip, "chg" to ip - i0,
                    "gain" to ip / i0 - 1, "instrument" to s.index.key)) })) }
        "/strategy.v1/strategy/sharp/statistics/list" -> strategy(req).let { s ->
            ok(page(listOf(30L, 90L, 365L).mapIndexed { i, d -> mapOf("type" to i + 1, "sharp" to 1.0, "isFullDay" to true,
                "gain" to s.worth(req.now) / s.worth(req.now - d * DAY) - 1, "mdd" to 0.0) }, req)) }
        "/strategy.v1/strategy/user/subscribe" -> user(req).let { u -> ok(page(strategies.filter { it.id in u.strategies }.map { strategyBean(it, req) }, req)) }
        "/strategy.v1/strategy/user/subscribe/insert" -> user(req).let { u -> u.strategies.add(strategy(req).id); ok() }
        "/strategy.v1/strategy/user/subscribe/delete" -> user(req).let { u ->
            if (!u.strategies.remove(strategy(req).id)) throw Fail(400, "not subscribed"); ok() }
        "/system.v1/common/strategy/user/level/config" -> ok(listOf(mapOf("level" to 1, "amount" to "0"), mapOf("level" to 2, "amount" to "100000")))

        "/market.v1/symbol/finance" -> ok(page(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "1" }.map { marginItem(it, req) }, req))
        "/market.v1/symbol/margin" -> ok(page(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "1" }.map { marginItem(it, req) }, req))
        "/market.v1/symbol/margin/info" -> { Routes.ins(req)
            ok(mapOf("detail" to mapOf("buyLongRate" to 0.5, "buyLongKeepRate" to 0.3, "buyLongOvernightRate" to 0.5, "shortSellRate" to 0.5,
                "shortSellKeepRate" to 0.3, "shortSellOvernightRate" to 0.5, "shortSellFeeRate" to 0.08, "shortSellSurplus" to 100_000.0))) }
        "/basic.v1/warrants/filter" -> ok(mapOf("filter" to listOf(mapOf("type" to "type", "name" to "Type",
            "args" to listOf(mapOf("id" to "CALL", "name" to "Call"), mapOf("id" to "PUT", "name" to "Put"))))))
        // The stand-in lists no warrants, so the list is empty (not made up).
        "/basic.v1/warrants/list" -> ok(page(emptyList(), req))
        "/v1/asset/position/splits" -> ok(mapOf("list" to emptyList<Any>()))
        "/basic.v1/gain/distribution" -> {
            val gains = Routes.quotes(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "1" }, req).map { (it["gain"] as Double) * 100 }
            val edges = listOf(-7.0, -5.0, -3.0, -1.0, 0.0, 1.0, 3.0, 5.0, 7.0)
            ok(mapOf("total" to mapOf("up" to gains.count { it > 0 }, "low" to gains.count { it < 0 }, "zero" to gains.count { it == 0.0 }),
                "list" to (0..edges.size).map { b -> gains.count { g -> (b == 0 || g >= edges[b - 1]) && (b == edges.size || g < edges[b]) } }))
        }

        "/order.v1/IPO/record/info" -> user(req).let { u -> val o = ipoOrder(u, req)
            ok(mapOf("market" to o.ins.market, "securityType" to o.ins.securityType, "symbol" to o.ins.symbol, "name" to o.ins.name, "orderId" to o.id,
                "currency" to o.ins.currency, "applyNum" to o.qty, "applyAmount" to o.amount, "createTime" to o.time, "status" to o.status)) }
        "/order.v1/IPO/record/detail" -> user(req).let { u -> val o = ipoOrder(u, req)
            ok(mapOf("detail" to mapOf("market" to o.ins.market, "securityType" to o.ins.securityType, "symbol" to o.ins.symbol,
                "status" to o.status, "name" to o.ins.name, "currency" to o.ins.currency), "success" to mapOf("dealNum" to 0.0))) }
        "/order.v1/IPO/amend" -> user(req).let { u -> val o = ipoOrder(u, req)
            if (o.status != 1) throw Fail(400, "subscription already cancelled")
            val qty = req.num("applyNum")?.toInt()?.takeIf { it > 0 } ?: throw Fail(400, "parameter error: applyNum")
            o.amount = o.amount / o.qty * qty; o.qty = qty; ok() }
        "/market.v1/IPO/finance/list" -> ok(mapOf("list" to listOf(mapOf("ratio" to 0.0, "multiple" to "1"), mapOf("ratio" to 0.9, "multiple" to "10"))))

        "/user.v1/account/send/2fa" -> user(req).let { u ->
            val code = (100000 + (Math.random() * 900000).toInt()).toString()
            BackendState.smsCodes["${u.countryCode} ${u.mobile} 2fa"] = code
            println("backend stand-in: SMS code for +${u.countryCode} ${u.mobile} (2fa): $code"); ok() }
        "/user.v1/account/login/2fa" -> user(req).let { u -> Routes.checkSms(req, u.mobile, u.countryCode, "2fa"); u.counterLoggedIn = true
            ok(mapOf("isNeed2Fa" to false)) }
        "/user.v1/account/change/pass" -> Routes.counter(req).let { u ->
            if (req.str("oldPwd") != (u.tradePassword ?: u.password)) throw Fail(400, "wrong password")
            u.tradePassword = need(req, "newPwd"); ok(mapOf("isNeed2Fa" to false)) }
        "/user.v1/account/reset/pass" -> user(req).let { u ->
            if (req.str("accountId").let { it != null && it != "T${u.id}" && it != u.mobile }) throw Fail(400, "unknown account")
            Routes.checkSms(req, u.mobile, u.countryCode, null); u.tradePassword = need(req, "newPwd"); ok(mapOf("isNeed2Fa" to false)) }
        "/user.v1/counter/info/supplement/need" -> user(req).let { u -> ok(mapOf("accountId" to "T${u.id}", "userId" to u.id.toString(),
            "mobile" to u.mobile, "countryCode" to u.countryCode, "needSupplement" to 0, "destroyOpen" to 0, "destroyStatus" to 0)) }
        "/user.v1/user/changemobile" -> user(req).let { u ->
            val mobile = need(req, "mobile"); val cc = req.str("countryCode") ?: u.countryCode
            if (BackendState.byMobile(mobile) != null) throw Fail(400, "this mobile is already registered")
            Routes.checkSms(req, mobile, cc, null)
            u.mobile = mobile; u.countryCode = cc; ok() }
        "/order.v1/order/amendOrder" -> if (req.method == "GET") Routes.handle(Req("GET", "/order.v1/order/createOrder", req.params, req.token, req.now))
        else Routes.counter(req).let { u ->
            val a = BackendState.counterAssets(u).firstOrNull { a -> a.orders.any { it.id == req.str("orderId") && it.status == 1 } }
                ?: throw Fail(400, "no pending order ${req.str("orderId")}")
            val o = a.orders.first { it.id == req.str("orderId") && it.status == 1 }
            val price = req.num("tradePrice") ?: o.price; val qty = req.num("tradeNum") ?: o.qty
            if (o.direction == 1) {
                if (a.cash + o.price * o.qty < price * qty) throw Fail(400, "not enough cash")
                a.cash += o.price * o.qty - price * qty; a.frozen += price * qty - o.price * o.qty
            } else a.positions[o.ins.key]?.let { if (it.qty - it.frozen + o.qty < qty) throw Fail(400, "not enough shares"); it.frozen += qty - o.qty }
            o.price = price; o.qty = qty; BackendState.match(u, a, req.now); ok() }
        "/system.v1/common/uploads" -> { user(req)
            ok(mapOf("url" to (req.params["files"] as? List<*>).orEmpty().map { BackendServer.url + "uploads/$it" })) }
        else -> null
    }
}
