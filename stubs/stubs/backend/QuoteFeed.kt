// Stand-in for the broker's quote push server (part of the loopback backend stand-in, see
// BackendServer): the server side of the WebSocket that http/StockQuoteSocket opens. It takes
// {"action":"SUBSCRIBE"|"DELSUBSCRIBE","symbols":"HKEX|1|Q|00007|R,..."} and every two seconds
// sends {"action":"Q|T|O|B|A","data":"field|field|..."} frames for the keys subscribed, made from
// the same moving prices as the HTTP answers.
package stubs.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

object QuoteFeed {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-quote-feed").apply { isDaemon = true } }
    private val open = CopyOnWriteArrayList<Listener>()

    fun closeAll() { open.forEach { it.socket?.close(1001, "stand-in stopped") }; open.clear() }

    /** One frame's data for channel [ch] of [ins] at [now]; null for a channel it doesn't know. */
    fun frame(ch: String, ins: Instrument, now: Long): String? {
        val head = "${ins.market}|${ins.securityType}"
        return when (ch) {
            "Q" -> Market.quote(ins, now).let { q ->
                listOf(head, now, ins.symbol, q["latestPrice"], q["high"], q["open"], q["low"], q["close"], q["volume"], q["amount"],
                    Market.round((q["amount"] as Double) / (q["volume"] as Double), Market.precision(ins))).joinToString("|")
            }
            "T" -> listOf(head, now, ins.symbol, Market.priceAt(ins, now), Market.volumeAt(ins, now), if (now % 2 == 0L) "B" else "S").joinToString("|")
            "O" -> Market.depth(ins, now, if (ins.marketType == "US") 1 else 5).let { (asks, bids) ->
                val us = ins.marketType == "US"
                fun side(l: List<Map<String, Any?>>) = l.joinToString("|") { if (us) "${it["price"]}|${it["vol"]}" else "${it["price"]}|${(it["no"] as Int) - 1}|${it["vol"]}" }
                "$head|$now|${ins.symbol}|${side(asks)}|${side(bids)}"
            }
            "B" -> {
                // Brokers queued at the best levels, changing every ten seconds: "id|level" pairs per side.
                fun side(base: Int, salt: Long) = (0 until 3).map { i -> "${base + Math.floorMod(now / 10 + salt + i, 5L)}|${i / 2 + 1}" }
                val buy = side(1001, ins.seed); val sell = side(2001, ins.seed / 7)
                "$head|${ins.symbol}|${buy.size}|${buy.joinToString("|")}|${sell.size}|${sell.joinToString("|")}"
            }
            "A" -> Market.quote(ins, now).let { q ->
                listOf(head, now, ins.symbol, q["latestPrice"], q["gain"], q["chg"], q["high"], q["low"], q["volume"], q["amount"]).joinToString("|")
            }
            else -> null
        }
    }

    class Listener : WebSocketListener() {
        @Volatile var socket: WebSocket? = null
        /** Subscribed keys as (channel, instrument). */
        private val subs = ConcurrentHashMap.newKeySet<Pair<String, Instrument>>()
        private var task: ScheduledFuture<*>? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            open.add(this)
            task = timer.scheduleAtFixedRate({ push() }, 1, 2, TimeUnit.SECONDS)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = runCatching { BackendServer.gson.fromJson(text, Map::class.java) }.getOrNull() ?: return
            val keys = msg["symbols"]?.toString().orEmpty().split(",").mapNotNull { parse(it) }
            when (msg["action"]) {
                "SUBSCRIBE" -> { subs.addAll(keys); push() }
                "DELSUBSCRIBE" -> subs.removeAll(keys.toSet())
                "PING" -> webSocket.send("{\"action\":\"PONG\"}")
            }
        }

        /** "HKEX|1|Q|00007|R" -> (Q, instrument); keys of unlisted codes are dropped. */
        private fun parse(key: String): Pair<String, Instrument>? {
            val p = key.trim().split("|")
            if (p.size < 4) return null
            return Market.find(p[0], p[1], p[3])?.let { p[2] to it }
        }

        private fun push() {
            val now = System.currentTimeMillis() / 1000
            for ((ch, ins) in subs) {
                val data = frame(ch, ins, now) ?: continue
                socket?.send("{\"action\":\"$ch\",\"data\":\"$data\"}")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); stop() }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = stop()
        private fun stop() { task?.cancel(false); open.remove(this) }
    }
}
