// Stand-in for the broker's market-data servers (part of the loopback backend stand-in, see
// BackendServer): a catalogue of instruments and prices that move with the clock, from which the
// quotes, order books, ticks, K-line and time-sharing series are made.
package stubs.backend

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/** One listed security; [market] is the exchange code the app uses ("HKEX", "US", "SSE", "SZSE"). */
data class Instrument(val market: String, val securityType: String, val symbol: String, val name: String) {
    val key get() = "$market|$securityType|$symbol"
    val marketType get() = when (market) { "HKEX" -> "HK"; "US" -> "US"; else -> "CN" }
    val currency get() = when (marketType) { "HK" -> "HKD"; "US" -> "USD"; else -> "CNY" }
    val lotSize get() = if (marketType == "US") 1 else 100
    val seed get() = key.hashCode().toLong()
    /** The board of a stock, which the rankings ask for as "plate": HK main board or GEM, US China concept or star stocks. */
    val board get() = when {
        securityType != "1" -> null
        market == "HKEX" -> if (symbol.toInt() % 4 == 0) "CREATE_PLATE" else "MAIN_PLATE"
        market == "US" -> if ((symbol.last() - 'A') % 2 == 0) "US_CHINA" else "US_STAR"
        else -> null
    }
}

object Market {
    private const val DAY = 86_400L

    /** Security types of warrants (the app asks for "11,12,13"): the stand-in's calls are 11, its puts 12. */
    val WARRANT_TYPES = listOf("11", "12", "13")

    /**
     * The stocks, one index per exchange and ETFs (HKEX type 14, US type 41, as the ETF screen asks), and one index
     * of the type the details screen shows as an index (type 2: its info tab, index figures and constituents).
     */
    private val listed: List<Instrument> = buildList {
        for (i in 1..20) add(Instrument("HKEX", "1", "%05d".format(i * 7), "HK Stock %05d".format(i * 7)))
        for (i in 1..20) add(Instrument("US", "1", "US" + ('A' + i - 1), "US Stock US" + ('A' + i - 1)))
        for (i in 1..10) add(Instrument("SSE", "1", (600000 + i * 11).toString(), "SH Stock ${600000 + i * 11}"))
        for (i in 1..10) add(Instrument("SZSE", "1", "%06d".format(i * 13), "SZ Stock %06d".format(i * 13)))
        add(Instrument("HKEX", "6", "HSI", "HK Index"))
        add(Instrument("US", "6", "IXIC", "US Index"))
        add(Instrument("SSE", "6", "000001", "SH Index"))
        add(Instrument("SZSE", "6", "399001", "SZ Index"))
        add(Instrument("HKEX", "2", "HSCEI", "HK China Index"))
        for (i in 1..3) add(Instrument("HKEX", "14", "%05d".format(2800 + i), "HK ETF %05d".format(2800 + i)))
        for (i in 1..3) add(Instrument("US", "41", "ETF" + ('A' + i - 1), "US ETF ETF" + ('A' + i - 1)))
    }

    /** A warrant on a listed stock: a call or a put struck at [strike], expiring at [maturity] (epoch seconds). */
    class Warrant(val ins: Instrument, val underlying: Instrument, val call: Boolean, val strike: Double, val maturity: Long) {
        /** Its issuer: the warrants are dealt out over [ISSUERS] in turn. */
        val issuer get() = ISSUERS[ins.symbol.toInt() % ISSUERS.size]
    }

    /** The warrant issuers (the filter's "issuer" type offers them). */
    val ISSUERS = (1..8).map { "Issuer $it" }

    /** A call and a put on each of the first four HK stocks, struck 10% out of the money. */
    val warrants: List<Warrant> = listed.filter { it.market == "HKEX" && it.securityType == "1" }.take(4).flatMapIndexed { i, u ->
        listOf(true, false).mapIndexed { j, call ->
            Warrant(Instrument("HKEX", if (call) "11" else "12", "%05d".format(20001 + i * 2 + j), "${u.symbol} ${if (call) "Call" else "Put"}"),
                u, call, round(basePrice(u) * if (call) 1.1 else 0.9, precision(u)), 1_800_000_000L + i * 90 * DAY)
        }
    }

    /** The securities the stand-in lists: [listed] and the warrants. */
    val instruments: List<Instrument> = listed + warrants.map { it.ins }

    /** Plates (sectors): each holds every fourth stock of its market, starting at its offset. */
    val plates: List<Pair<String, List<Instrument>>> = listOf("HK", "US", "CN").flatMap { mt ->
        val stocks = instruments.filter { it.marketType == mt && it.securityType == "1" }
        (0 until 4).map { p -> "${mt}_PLATE_$p" to stocks.filterIndexed { i, _ -> i % 4 == p } }
    }

    /**
     * Finds an instrument from an app key ("HKEX|1|00007|R", "HKEX|1|Q|00007|R") or from
     * market, type and symbol; null when nothing listed matches.
     */
    fun find(key: String?): Instrument? {
        if (key.isNullOrBlank()) return null
        val parts = key.split("|")
        // "HKEX|00007": market and symbol.
        if (parts.size == 2) return find(parts[0], null, parts[1])
        if (parts.size < 3) return instruments.firstOrNull { it.symbol == key }
        val symbol = if (parts.size >= 5 && parts[2].length == 1) parts[3] else parts[2]
        return find(parts[0], parts[1], symbol)
    }

    fun find(market: String?, securityType: String?, symbol: String?): Instrument? =
        instruments.firstOrNull { it.market == market && it.symbol == symbol && (securityType.isNullOrBlank() || it.securityType == securityType) }
            ?: instruments.firstOrNull { it.symbol == symbol && (market.isNullOrBlank() || it.market == market) }

    /** Market types of an app's "marketType"/"markets" value ("HK", "HKEX,US", ""): blank means all. */
    fun ofMarkets(value: String?): List<Instrument> {
        if (value.isNullOrBlank()) return instruments
        val wanted = value.split(",").map { it.trim() }
        return instruments.filter { it.marketType in wanted || it.market in wanted }
    }

    private fun basePrice(ins: Instrument): Double {
        val h = abs(ins.seed % 10_000) / 10_000.0
        return when {
            ins.securityType == "6" || ins.securityType == "2" -> 3000.0 + h * 20000
            ins.marketType == "HK" -> 2.0 + h * 400
            ins.marketType == "US" -> 5.0 + h * 300
            else -> 3.0 + h * 80
        }
    }

    /**
     * The price at epoch second [t]: slow and fast waves, a daily drift and a small jitter, all from the code;
     * a warrant's follows its underlying (a tenth of what it is in the money, plus 1% of the underlying's price).
     */
    fun priceAt(ins: Instrument, t: Long): Double {
        warrantOf(ins)?.let { w -> val u = priceAt(w.underlying, t)
            return round(max(0.01, (if (w.call) u - w.strike else w.strike - u) * 0.1) + u * 0.01, 3) }
        val s = ins.seed
        val phase = (s % 628) / 100.0
        val day = session(ins, t).first / DAY
        val drift = sin(day * 0.7 + phase) * 0.04
        val wave = sin(t / 5400.0 + phase) * 0.02 + sin(t / 300.0 + phase * 3) * 0.004
        val jitter = ((((s xor (t / 3)) * 2654435761L) ushr 8) % 200 - 100) / 100_000.0
        return round(basePrice(ins) * exp(drift + wave + jitter), precision(ins))
    }

    fun precision(ins: Instrument) = if (ins.marketType == "HK" && (ins.securityType in WARRANT_TYPES || basePrice(ins) < 10)) 3 else 2

    fun warrantOf(ins: Instrument): Warrant? = if (ins.securityType in WARRANT_TYPES) warrants.firstOrNull { it.ins == ins } else null

    fun round(v: Double, digits: Int): Double {
        var f = 1.0; repeat(digits) { f *= 10 }
        return Math.round(v * f) / f
    }

    /** The exchange's time zone, in which its days start: New York for "US", Shanghai for the others (as the app reads them). */
    fun zone(ins: Instrument): ZoneId = ZoneId.of(if (ins.market == "US") "America/New_York" else "Asia/Shanghai")

    /**
     * The trading session (start, end) in epoch seconds of the day that holds [t]: the stand-in's
     * markets trade around the clock (a whole day in the exchange's zone), so quotes move whenever it runs.
     */
    fun session(ins: Instrument, t: Long): Pair<Long, Long> = zone(ins).let { z -> Instant.ofEpochSecond(t).atZone(z).toLocalDate()
        .let { it.atStartOfDay(z).toEpochSecond() to it.plusDays(1).atStartOfDay(z).toEpochSecond() } }

    fun isOpen(ins: Instrument, t: Long) = session(ins, t).let { t in it.first until it.second }

    /** The last session that has begun at [now] (today's, or yesterday's before today's opening). */
    fun lastSession(ins: Instrument, now: Long): Pair<Long, Long> =
        session(ins, now).let { if (now < it.first) session(ins, now - DAY) else it }

    fun volumeAt(ins: Instrument, t: Long): Double = ((abs((ins.seed * 31 + t / 60) * 2654435761L) % 50) + 1).toDouble() * ins.lotSize

    /** Time-sharing points, one a minute, from [from] to [to]: price, running average, volume. */
    fun minutes(ins: Instrument, from: Long, to: Long): List<Map<String, Any?>> {
        var amount = 0.0; var volume = 0.0
        val out = ArrayList<Map<String, Any?>>()
        var t = from
        while (t <= to) {
            val p = priceAt(ins, t); val v = volumeAt(ins, t)
            amount += p * v; volume += v
            out.add(mapOf("time" to t, "price" to p, "avgPrice" to round(amount / volume, precision(ins)),
                "open" to p, "close" to p, "high" to p, "low" to p, "volume" to v, "amount" to round(p * v, 2)))
            t += 60
        }
        return out
    }

    /** One candle over [t0, t1): open, close, high and low sampled through the span, and the span's volume. */
    fun candle(ins: Instrument, t0: Long, t1: Long): Map<String, Any?> {
        val step = max(60L, (t1 - t0) / 12)
        var hi = Double.MIN_VALUE; var lo = Double.MAX_VALUE; var vol = 0.0; var n = 0; var t = t0
        while (t <= t1) { val p = priceAt(ins, t); hi = max(hi, p); lo = min(lo, p); vol += volumeAt(ins, t); n++; t += step }
        // The sampled minutes stand for every minute of the span, as the time-sharing series sums them.
        vol = round(vol / n * max(1L, (t1 - t0) / 60), 0)
        val open = priceAt(ins, t0); val close = priceAt(ins, t1)
        return mapOf("time" to t0, "open" to open, "close" to close, "high" to hi, "low" to lo, "price" to close,
            "volume" to vol, "amount" to round(vol * (open + close) / 2, 2))
    }

    /** Length in seconds of one bar of an app period ("1min", "5min", "day", "week", "month", "year"). */
    fun barSeconds(period: String?): Long {
        val p = period.orEmpty().lowercase()
        Regex("^(\\d+)\\s*min").find(p)?.let { return it.groupValues[1].toLong() * 60 }
        return when {
            p.startsWith("week") -> 7 * DAY
            p.startsWith("month") -> 30 * DAY
            p.startsWith("quarter") -> 91 * DAY
            p.startsWith("year") -> 365 * DAY
            else -> DAY
        }
    }

    /**
     * [count] bars of the period ending at [now], oldest first. Bars of a day or longer start at midnight in the
     * exchange's zone: they are cut on its wall clock (local seconds), each start then taken back to epoch seconds.
     */
    fun kline(ins: Instrument, period: String?, now: Long, count: Int = 120): List<Map<String, Any?>> {
        val len = barSeconds(period)
        val zone = if (len < DAY) ZoneOffset.UTC else zone(ins)
        fun start(local: Long) = LocalDateTime.ofEpochSecond(local, 0, ZoneOffset.UTC).atZone(zone).toEpochSecond()
        val local = now + zone.rules.getOffset(Instant.ofEpochSecond(now)).totalSeconds
        val last = local - local % len
        return (count - 1 downTo 0).map { i -> val t0 = last - i * len; candle(ins, start(t0), min(start(t0 + len), now)) }
    }

    /** The QuoteBean of [ins] at [now]. */
    fun quote(ins: Instrument, now: Long): Map<String, Any?> {
        val (open, end) = lastSession(ins, now)
        val t = min(now, end)
        val prevClose = priceAt(ins, session(ins, open - 1).second)
        val day = candle(ins, open, t)
        val latest = priceAt(ins, t)
        val chg = round(latest - prevClose, precision(ins))
        // Sized to the volumes: a whole day's turnover (volume / float shares) comes to about 0.5-5%.
        val shares = (abs(ins.seed % 90) + 10) * ins.lotSize * 100_000.0
        return mapOf(
            "market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol, "name" to ins.name,
            "latestPrice" to latest, "latestTime" to t, "close" to prevClose, "open" to day["open"],
            "high" to day["high"], "low" to day["low"], "chg" to chg, "gain" to chg / prevClose,
            "volume" to day["volume"], "amount" to day["amount"], "turnover" to (day["volume"] as Double) / (shares * 0.8),
            "amplitude" to ((day["high"] as Double) - (day["low"] as Double)) / prevClose,
            "currency" to ins.currency, "lotSize" to ins.lotSize, "precision" to precision(ins),
            "totalShares" to shares, "floatShare" to shares * 0.8, "marketValue" to round(shares * latest, 0),
            "high52w" to round(latest * 1.3, precision(ins)), "low52w" to round(latest * 0.7, precision(ins)),
            "peTtm" to 12.5, "pb" to 1.8, "priceUpLimited" to round(prevClose * 1.1, precision(ins)),
            "priceDownLimited" to round(prevClose * 0.9, precision(ins)), "securityStatus" to 1, "spreadTableCode" to ins.marketType,
        )
    }

    /** The StockBaseBean shape of [ins] with its quote, as list items carry it. */
    fun base(ins: Instrument, now: Long, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        mapOf("market" to ins.market, "securityType" to ins.securityType, "symbol" to ins.symbol, "name" to ins.name,
            "id" to ins.key, "isDelay" to false, "greyFlag" to 3, "quote" to quote(ins, now)) + extra

    /** A corporate action: [type] "1" a cash dividend of [value] per share, "2" a split of each share into [value], on the day starting at [time]. */
    class Action(val ins: Instrument, val type: String, val value: Double, val time: Long) {
        val desc get() = if (type == "1") "Cash dividend of $value ${ins.currency} per share" else "Split of each share into ${value.toInt()}"
    }

    /** The stock's actions on the days from [from] to [to]: a dividend (0.5% of the price) each quarter, and a yearly 2-for-1 split for every third stock. */
    fun actions(ins: Instrument, from: Long, to: Long): List<Action> = if (ins.securityType != "1") emptyList() else
        (from / DAY..to / DAY).mapNotNull { d ->
            when {
                Math.floorMod(d + ins.seed, 365L) == 0L && Math.floorMod(ins.seed, 3L) == 0L -> Action(ins, "2", 2.0, d * DAY)
                Math.floorMod(d + ins.seed, 91L) == 0L -> Action(ins, "1", round(priceAt(ins, d * DAY) * 0.005, 3), d * DAY)
                else -> null
            }
        }

    /**
     * Money into and out of [ins] from [from] to [to], minute by minute: a minute's amount flows in when the
     * price rose over it and out when it fell; large (30 lots or more), mid (10 or more) or small by its volume.
     * Returns the amounts and the counts of minutes, in the order in-large, in-mid, in-small, out-large, out-mid, out-small.
     */
    fun moneyFlow(ins: Instrument, from: Long, to: Long): Pair<DoubleArray, IntArray> {
        val amount = DoubleArray(6); val count = IntArray(6)
        var prev = priceAt(ins, from - 60); var t = from
        while (t <= to) {
            val p = priceAt(ins, t); val v = volumeAt(ins, t); val lots = v / ins.lotSize
            if (p != prev) {
                val b = (if (p > prev) 0 else 3) + when { lots >= 30 -> 0; lots >= 10 -> 1; else -> 2 }
                amount[b] += p * v; count[b]++
            }
            prev = p; t += 60
        }
        return amount to count
    }

    /** Order-book levels ([depth] each side) around the price at [now]: asks above, bids below. */
    fun depth(ins: Instrument, now: Long, depth: Int): Pair<List<Map<String, Any?>>, List<Map<String, Any?>>> {
        val p = priceAt(ins, now); val tick = if (precision(ins) == 3) 0.001 else 0.01
        fun level(i: Int, sign: Int) = mapOf("depthNo" to i + 1, "price" to round(p + sign * (i + 1) * tick, precision(ins)),
            "vol" to volumeAt(ins, now + i * 97L + sign), "no" to (i % 5 + 1))
        return (0 until depth).map { level(it, 1) } to (0 until depth).map { level(it, -1) }
    }
}
