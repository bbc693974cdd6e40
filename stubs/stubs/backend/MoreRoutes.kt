// Stand-in for the app's backend (part of the loopback backend stand-in, see BackendServer): the
// answers to the less central paths of http/ApiService (strategies, strategy batch orders, margin,
// warrants, IPO records, the trading counter's password and second factor, uploads, mobile change,
// gain distribution, money flows, company actions and splits, account upgrade and closing).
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
        /** The exchange code, as the strategy screens use it ("HKEX", "US"). */
        val market get() = members.first().market
        val index get() = Market.instruments.first { it.securityType == "6" && it.marketType == members.first().marketType }
        val start get() = 1_700_000_000L
        fun worth(t: Long) = members.map { Market.priceAt(it, t) / Market.priceAt(it, start) }.average()
    }

    private val strategies = Market.plates.filter { it.first.endsWith("_0") || it.first.endsWith("_1") }
        .mapIndexed { i, (plate, members) -> Strategy(i + 1, plate, members) }

    private fun strategy(req: Req) = (req.str("strategyId") ?: req.str("id"))?.toDoubleOrNull()?.toInt()
        ?.let { id -> strategies.firstOrNull { it.id == id } } ?: throw Fail(400, "unknown strategy: ${req.str("strategyId") ?: req.str("id")}")

    private fun strategyBean(s: Strategy, req: Req) = mapOf("id" to s.id, "code" to s.plate, "name" to "Strategy ${s.plate}",
        "market" to s.market, "compare" to mapOf("market" to s.index.market, "securityType" to s.index.securityType, "symbol" to s.index.symbol),
        "createTime" to s.start, "updateTime" to req.now, "openTime" to s.start, "status" to 1, "type" to 1, "tag" to listOf(s.members.first().marketType),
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

    /**
     * Stock Connect: each link's net buying of a day is 5% of the turnover of the stocks it reaches, signed by
     * their move over the day (southbound, HK stocks alternate between the Shanghai and Shenzhen links).
     */
    private fun connect(now: Long): Map<String, Any?> {
        fun stocks(market: String, part: Int = -1) = Market.instruments.filter { it.market == market && it.securityType == "1" }
            .filterIndexed { i, _ -> part < 0 || i % 2 == part }
        val links = mapOf("hk2sh" to stocks("SSE"), "hk2sz" to stocks("SZSE"), "sh2hk" to stocks("HKEX", 0), "sz2hk" to stocks("HKEX", 1))
        val today = now - now % DAY
        fun net(link: String, day: Long) = links.getValue(link).sumOf { s -> val c = Market.candle(s, day, minOf(day + DAY - 60, now))
            0.05 * (c["amount"] as Double) * Math.signum((c["close"] as Double) - (c["open"] as Double)) }
        val days = (59 downTo 0).map { today - it * DAY }
        val nets = links.keys.associateWith { l -> days.map { net(l, it) } }
        fun index(market: String, t: Long) = Market.priceAt(Market.instruments.first { it.market == market && it.securityType == "6" }, t)
        fun total(l: String) = mapOf("d5" to nets.getValue(l).takeLast(5).sum(), "d20" to nets.getValue(l).takeLast(20).sum(), "d60" to nets.getValue(l).sum())
        val date = { t: Long -> java.time.LocalDate.ofEpochDay(t / DAY).toString() }
        val updated = java.time.LocalDateTime.ofEpochSecond(now, 0, java.time.ZoneOffset.UTC).toString().replace('T', ' ').take(16)
        return mapOf("amount" to links.keys.associateWith { l -> val netIn = nets.getValue(l).last()
                mapOf("netIn" to netIn, "amtRemain" to (if (l.startsWith("hk")) 52e9 else 42e9) - maxOf(0.0, netIn)) },
            "flow" to mapOf(
                "hk2cn" to mapOf("updateTime" to updated, "total" to mapOf("hk2sh" to total("hk2sh"), "hk2sz" to total("hk2sz")),
                    "kline" to days.mapIndexed { i, t -> mapOf("date" to date(t), "hk2sh" to nets.getValue("hk2sh")[i], "hk2sz" to nets.getValue("hk2sz")[i],
                        "shIndex" to index("SSE", minOf(t + DAY - 60, now)), "szIndex" to index("SZSE", minOf(t + DAY - 60, now))) }),
                "cn2hk" to mapOf("updateTime" to updated, "total" to mapOf("sh2hk" to total("sh2hk"), "sz2hk" to total("sz2hk")),
                    "kline" to days.mapIndexed { i, t -> mapOf("date" to date(t), "sh2hk" to nets.getValue("sh2hk")[i], "sz2hk" to nets.getValue("sz2hk")[i],
                        "hkIndex" to index("HKEX", minOf(t + DAY - 60, now))) })))
    }

    fun handle(req: Req): Reply? = when (req.path) {
        // The list screens send the exchange code as "market" (HKEX, US).
        "/strategy.v1/strategy/list" -> ok(page(strategies.filter { it.members.first() in Market.ofMarkets(req.str("market") ?: req.str("marketType")) }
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
            "args" to listOf(mapOf("id" to "CALL", "name" to "Call"), mapOf("id" to "PUT", "name" to "Put"))),
            mapOf("type" to "issuer", "name" to "Issuer", "args" to Market.ISSUERS.map { mapOf("id" to it, "name" to it) }))))
        // Market's warrants on "underlyingSymbol" (all when blank), of the "type" (CALL, PUT) and "issuer" chosen in the filter.
        "/basic.v1/warrants/list" -> {
            val under = req.str("underlyingSymbol")?.ifBlank { null }; val types = req.str("type")?.ifBlank { null }?.split(",")
            val kinds = req.str("securityTypes")?.ifBlank { null }?.split(","); val issuers = req.str("issuer")?.ifBlank { null }?.split(",")
            val found = Market.warrants.filter { w -> (under == null || w.underlying.symbol == under) && (kinds == null || w.ins.securityType in kinds) &&
                (types == null || (if (w.call) "CALL" else "PUT") in types) && (issuers == null || w.issuer in issuers) }
            val bySymbol = found.associateBy { it.ins.symbol }
            ok(page(Routes.ranked(found.map { it.ins }, req, Market.WARRANT_TYPES).map { q -> val w = bySymbol.getValue(q["symbol"] as String)
                mapOf("market" to w.ins.market, "securityType" to w.ins.securityType, "symbol" to w.ins.symbol, "name" to w.ins.name,
                    "latestPrice" to q["latestPrice"].toString(), "gain" to q["gain"].toString(), "chg" to q["chg"].toString(),
                    "volume" to q["volume"].toString(), "amount" to q["amount"].toString(), "exercisePrice" to w.strike.toString(),
                    "maturityDate" to java.time.LocalDate.ofEpochDay(w.maturity / DAY).toString(), "callPrice" to "", "strikePrice1" to "", "strikePrice2" to "") }, req))
        }
        // The actions of the last year on the counter position "positionsId" (its instrument key), for the quantity held.
        "/v1/asset/position/splits" -> Routes.counter(req).let { u ->
            val pos = BackendState.counterAssets(u).firstNotNullOfOrNull { it.positions[req.str("positionsId")] }
                ?: throw Fail(400, "unknown position: ${req.str("positionsId")}")
            ok(mapOf("list" to Market.actions(pos.ins, req.now - 365 * DAY, req.now).reversed().map { a -> val price = Market.priceAt(pos.ins, a.time)
                mapOf("type" to a.type.toInt(), "registerNum" to pos.qty.toLong().toString(), "registerPrice" to price.toString(),
                    "paymentNum" to (if (a.type == "1") Market.round(pos.qty * a.value, 2) else pos.qty * a.value).toString(),
                    "paymentPrice" to (if (a.type == "1") a.value else Market.round(price / a.value, Market.precision(pos.ins))).toString(),
                    "dealTime" to a.time.toString(), "scheme" to a.desc) }))
        }
        // The market's actions from 30 days back to 30 days ahead, newest first.
        "/f10.v1/company/action/list" -> ok(page(Market.ofMarkets(req.str("marketType")).flatMap { Market.actions(it, req.now - 30 * DAY, req.now + 30 * DAY) }
            .sortedByDescending { it.time }.map { a -> Market.base(a.ins, req.now, mapOf("type" to a.type,
                "desc" to "${java.time.LocalDate.ofEpochDay(a.time / DAY)}: ${a.desc}")) }, req))
        // Money flow of one stock: today's split by size, and each of the last five days' totals.
        "/quote.v1/distAndFlow" -> Routes.ins(req).let { ins ->
            val (open, _) = Market.lastSession(ins, req.now)
            val (amount, count) = Market.moneyFlow(ins, open, req.now)
            fun level(o: Int) = mapOf("maxAmount" to amount[o], "midAmount" to amount[o + 1], "minAmount" to amount[o + 2],
                "maxNum" to count[o].toDouble(), "midNum" to count[o + 1].toDouble(), "minNum" to count[o + 2].toDouble())
            ok(mapOf("market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol, "updateTime" to req.now,
                "dist" to mapOf("in" to level(0), "out" to level(3)),
                "flow" to (4 downTo 0).map { d -> val from = open - d * DAY; val to = minOf(from + DAY - 60, req.now)
                    val (a, _) = Market.moneyFlow(ins, from, to)
                    mapOf("date" to to, "in" to a[0] + a[1] + a[2], "out" to a[3] + a[4] + a[5], "chg" to Market.priceAt(ins, to) - Market.priceAt(ins, from - 60)) }))
        }
        "/quote.v1/amt/flow/combine" -> ok(connect(req.now))
        "/basic.v1/gain/distribution" -> {
            val gains = Routes.quotes(Market.ofMarkets(req.str("marketType")).filter { it.securityType == "1" }, req).map { (it["gain"] as Double) * 100 }
            // The app's eleven buckets: falls >20, 15~20, 10~15, 5~10, 0~5, then flat, then rises 0~5 ... >20 (percent).
            val bounds = listOf(20.0, 15.0, 10.0, 5.0, 0.0)
            val side = { sign: Int -> bounds.indices.map { i -> gains.count { g -> sign * g > bounds[i] && (i == 0 || sign * g <= bounds[i - 1]) } } }
            ok(mapOf("total" to mapOf("up" to gains.count { it > 0 }, "low" to gains.count { it < 0 }, "zero" to gains.count { it == 0.0 }),
                "list" to side(-1) + gains.count { it == 0.0 } + side(1).reversed()))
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
        // The login screens send the code as "code".
        "/user.v1/account/login/2fa" -> user(req).let { u ->
            if (req.str("code").let { it == null || it != BackendState.smsCodes["${u.countryCode} ${u.mobile} 2fa"] }) throw Fail(400, "wrong SMS code")
            u.counterLoggedIn = true
            ok(mapOf("isNeed2Fa" to false)) }
        "/user.v1/account/change/pass" -> user(req).let { u ->
            if (need(req, "accountId") != "T${u.id}") throw Fail(400, "unknown account")
            if (req.str("oldPass") != (u.counterPassword ?: u.password)) throw Fail(400, "wrong password")
            u.counterPassword = need(req, "newPass"); ok(mapOf("isNeed2Fa" to false)) }
        // A new password for the account, "sent" to the e-mail given (printed on the stand-in's console).
        "/user.v1/account/reset/pass" -> user(req).let { u ->
            if (need(req, "accountId") != "T${u.id}") throw Fail(400, "unknown account")
            val email = need(req, "email")
            u.counterPassword = (100000 + (Math.random() * 900000).toInt()).toString()
            println("backend stand-in: new password of account T${u.id} sent to $email: ${u.counterPassword}")
            Reply(200, 1, "A new password was sent to $email", mapOf("isNeed2Fa" to false)) }
        "/user.v1/counter/info/supplement/need" -> user(req).let { u -> ok(mapOf("accountId" to "T${u.id}", "userId" to u.id.toString(),
            "mobile" to u.mobile, "countryCode" to u.countryCode, "needSupplement" to 0, "destroyOpen" to 0, "destroyStatus" to u.destroyStatus)) }
        "/user.v1/destroy/submit" -> user(req).let { u ->
            if (u.destroyStatus == 1) throw Fail(400, "the account is already being closed"); u.destroyStatus = 1; ok() }
        // The account types: cash (open) and margin (0 may apply, 2 applied); POST applies for margin.
        "/order.v1/asset/upgrade" -> user(req).let { u ->
            if (req.method == "POST") { if (u.marginApplied) throw Fail(400, "already applied"); u.marginApplied = true; ok() }
            else ok(page(listOf(mapOf("type" to 1, "name" to "Cash account", "backPic" to null, "desc" to "Trade with your own cash", "status" to 1, "statusStr" to "Open"),
                mapOf("type" to 2, "name" to "Margin account", "backPic" to null, "desc" to "Borrow against your holdings",
                    "status" to if (u.marginApplied) 2 else 0, "statusStr" to if (u.marginApplied) "Under review" else "Not open")), req)) }
        // Strategy orders: GET the counter account's buying power in the market's currency and each price type's validities
        // (a limit order's may also be good till a date), POST places each order
        // of "data" as createOrder does and answers with those that failed and why (none: all placed).
        "/order.v1/order/batchCreateOrder" -> Routes.counter(req).let { u ->
            if (req.method == "GET") {
                val cur = Market.ofMarkets(req.str("market")).firstOrNull()?.currency ?: throw Fail(400, "unknown market: ${req.str("market")}")
                val a = BackendState.counterAsset(u, cur)
                ok(mapOf("user" to mapOf("ablePower" to a.cash, "marketAblePower" to a.cash, "enableBalance" to a.cash, "assetType" to 1),
                    "config" to mapOf("allowPriceTypeList" to listOf(1, 2).map { mapOf("priceType" to it, "allowExpireTypeList" to (if (it == 1) listOf(1, 3) else listOf(1)).map { e -> mapOf("expireType" to e) }) })))
            } else {
                val orders = (req.params["data"] as? List<*>)?.filterIsInstance<Map<String, Any?>>()?.ifEmpty { null } ?: throw Fail(400, "parameter error: data")
                ok(page(orders.mapNotNull { o -> val one = Req("POST", req.path, o, req.token, req.now)
                    val msg = try { Routes.place(u, BackendState.counterAsset(u, Routes.ins(one).currency), one); null } catch (f: Fail) { f.message }
                    msg?.let { o + mapOf("tradeNum" to one.num("tradeNum")?.toInt(), "msg" to it) } }, req))
            }
        }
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
