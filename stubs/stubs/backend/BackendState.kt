// Stand-in for the broker's account and order servers (part of the loopback backend stand-in, see
// BackendServer): what the app writes, kept in memory for as long as the stand-in runs.
package stubs.backend

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class User(val id: Int, var mobile: String, var countryCode: String, var password: String) {
    var nickname: String = "user$id"
    var avatar: String = ""
    var sex: Int = 0
    var tradePassword: String? = null
    /** The trading counter's login password; the user's own password until changed or reset. */
    var counterPassword: String? = null
    var counterLoggedIn = false
    val watchlist = ArrayList<Watch>()
    val alerts = LinkedHashMap<String, Alert>()
    val searches = ArrayList<Instrument>()
    val messages = ArrayList<Message>()
    val settings = LinkedHashMap<String, Int>()
    val assets = ArrayList<Asset>()
    val ipoOrders = ArrayList<IpoOrder>()
    var signedDay = -1L
    var score = 0
    val devices = LinkedHashMap<String, Map<String, Any?>>()
    val strategies = LinkedHashSet<Int>()
    /** Applied for the margin account (/order.v1/asset/upgrade). */
    var marginApplied = false
    /** Asked to close the account (/user.v1/destroy/submit): 1 pending. */
    var destroyStatus = 0
    /** The app logs the user sent in (date, address of the uploaded file). */
    val logs = ArrayList<Pair<String, String>>()
}

class Watch(val id: String, val ins: Instrument, var sort: Int, var putSort: Int = 0)
/** A price alert; [dayGain] and [dayDecline] are fractions (0.05 for 5%); [met] holds the thresholds the price stands past. */
class Alert(val id: Int, val ins: Instrument, var targetHigh: Double, var targetLow: Double, var dayGain: Double, var dayDecline: Double) {
    val met = HashSet<String>()
}
class Message(val id: String, val type: String, val title: String, val content: String, val time: Long, var read: Boolean = false)
class Comment(val id: Int, val userId: Int, val key: String, val content: String, val time: Long, val images: List<String> = emptyList()) {
    val replies = ArrayList<Map<String, Any?>>()
    val likes = HashSet<Int>()
}

class Position(val ins: Instrument, var qty: Double, var cost: Double, var frozen: Double = 0.0)

/** One order: [priceType] 2 market (deals at once), 1 limit (pending until the price reaches it); [expireType] 1 the day,
 *  3 till [expireTime] (epoch seconds of noon UTC on the "expireDate" posted, yyyy-MM-dd, which is that day from UTC-12
 *  to UTC+11; 0 without). */
class Order(val id: String, val ins: Instrument, val direction: Int, val priceType: Int, var price: Double,
            var qty: Double, val time: Long, val expireType: Int = 1, val expireTime: Long = 0) {
    var status = 1 // 1 pending, 2 dealt, 3 cancelled
    var dealPrice = 0.0
    var dealTime = 0L
}

/** A cash account in one currency: a simulated one ([type] its market type, HK, US or CN), or a trading-counter one ([type] COUNTER). */
class Asset(val id: Int, val currency: String, val type: String, val initial: Double) {
    var cash = initial
    var frozen = 0.0
    val positions = LinkedHashMap<String, Position>()
    val orders = ArrayList<Order>()
}

class IpoOrder(val id: String, val ins: Instrument, var qty: Int, var amount: Double, val time: Long) { var status = 1 }

object BackendState {
    /** When the privacy policy was last updated (epoch seconds, seed data): a first run must accept it. */
    const val PRIVACY_POLICY_TIME = 1_700_000_000L
    private val ids = AtomicInteger(1000)
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    /** SMS codes last sent, by "countryCode mobile event" (the code is printed for the one running it). */
    val smsCodes = HashMap<String, String>()
    val comments = ArrayList<Comment>()
    /** Each IPO's one offer price, by instrument key: the price at the start of its subscription when first asked. */
    private val offerPrices = HashMap<String, Double>()
    /** Uploaded files by id, served back under /uploads/<id>. */
    val uploads = HashMap<String, Pair<String, ByteArray>>()
    private val noRelease = mapOf("version" to "0", "enforce" to false, "content" to "", "link" to "")
    /** The newest app release that the update check offers (version, content, link, enforce); version "0" until one is published. */
    var release: Map<String, Any> = noRelease

    fun nextId() = ids.incrementAndGet()

    fun byMobile(mobile: String?) = users.values.firstOrNull { it.mobile == mobile }

    fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.id }

    fun userOf(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    fun reset() { users.clear(); tokens.clear(); smsCodes.clear(); comments.clear(); uploads.clear(); offerPrices.clear(); release = noRelease }

    /** The offer price of the IPO [ins] whose subscription starts at [start] (epoch seconds); the same for as long as the stand-in runs. */
    fun offerPrice(ins: Instrument, start: Long): Double = offerPrices.getOrPut(ins.key) { Market.priceAt(ins, start) }

    /** The user's simulated accounts, one per market, opened with 1,000,000 in its currency on first use. */
    fun simAssets(user: User): List<Asset> {
        if (user.assets.none { it.type != "COUNTER" }) {
            for ((mt, c) in listOf("HK" to "HKD", "US" to "USD", "CN" to "CNY")) user.assets.add(Asset(nextId(), c, mt, 1_000_000.0))
        }
        return user.assets.filter { it.type != "COUNTER" }
    }

    /** The user's trading-counter accounts, one per currency (HKD first), opened on first use. */
    fun counterAssets(user: User): List<Asset> {
        for (c in listOf("HKD", "USD", "CNY")) if (user.assets.none { it.type == "COUNTER" && it.currency == c }) user.assets.add(Asset(nextId(), c, "COUNTER", 500_000.0))
        return user.assets.filter { it.type == "COUNTER" }
    }

    /** The counter account in [currency]; the HKD one when [currency] is blank or unknown. */
    fun counterAsset(user: User, currency: String?): Asset = counterAssets(user).let { all -> all.firstOrNull { it.currency == currency } ?: all.first() }

    /** Deals the pending orders of [asset] whose limit the price has reached at [now]. */
    fun match(user: User, asset: Asset, now: Long) {
        for (o in asset.orders) {
            if (o.status != 1) continue
            val p = Market.priceAt(o.ins, now)
            val reached = o.priceType == 2 || (o.direction == 1 && p <= o.price) || (o.direction == 2 && p >= o.price)
            if (!reached) continue
            o.status = 2; o.dealPrice = if (o.priceType == 2) p else o.price; o.dealTime = now
            val pos = asset.positions.getOrPut(o.ins.key) { Position(o.ins, 0.0, 0.0) }
            if (o.direction == 1) {
                asset.frozen -= o.price * o.qty
                asset.cash += o.price * o.qty - o.dealPrice * o.qty
                pos.cost = (pos.cost * pos.qty + o.dealPrice * o.qty) / (pos.qty + o.qty)
                pos.qty += o.qty
            } else {
                pos.frozen -= o.qty; pos.qty -= o.qty
                asset.cash += o.dealPrice * o.qty
                if (pos.qty <= 0.0) asset.positions.remove(o.ins.key)
            }
            user.messages.add(Message(nextId().toString(), "TRADE", "Order dealt",
                "${if (o.direction == 1) "Bought" else "Sold"} ${o.qty.toLong()} ${o.ins.symbol} at ${o.dealPrice}", now))
        }
    }

    /**
     * Checks the user's alerts against the prices at [now]: each threshold the price has moved past since the last
     * check makes one alert message (type stock_news, the type the app opens its alert messages screen for).
     */
    fun checkAlerts(user: User, now: Long) {
        for (a in user.alerts.values) {
            val q = Market.quote(a.ins, now); val price = q["latestPrice"] as Double; val gain = q["gain"] as Double
            val past = mapOf("rose to $price, at or above ${a.targetHigh}" to (a.targetHigh > 0 && price >= a.targetHigh),
                "fell to $price, at or below ${a.targetLow}" to (a.targetLow > 0 && price <= a.targetLow),
                "is up ${Market.round(gain * 100, 2)}% today, at least ${Market.round(a.dayGain * 100, 2)}%" to (a.dayGain > 0 && gain >= a.dayGain),
                "is down ${Market.round(-gain * 100, 2)}% today, at least ${Market.round(a.dayDecline * 100, 2)}%" to (a.dayDecline > 0 && -gain >= a.dayDecline))
            past.entries.forEachIndexed { i, (text, isPast) ->
                val key = i.toString()
                if (!isPast) a.met.remove(key)
                else if (a.met.add(key)) user.messages.add(Message(nextId().toString(), "stock_news", "Price alert: ${a.ins.name}",
                    "${a.ins.name} (${a.ins.symbol}) $text", now))
            }
        }
    }
}
