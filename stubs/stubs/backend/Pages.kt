// Stand-in for the broker's web pages (part of the loopback backend stand-in, see BackendServer): the
// pages the app opens in its WebViewActivity under "/app_page/#/dashboard/..." and "/static/#/dashboard/...".
// The route and its query stand after '#', which a browser keeps to itself, so the page first sends
// them back as "?route=..." and the stand-in then answers with a plain page of what they name.
package stubs.backend

import java.net.URLDecoder
import java.net.URLEncoder

object Pages {
    /** The stock diagnosis page, as the start-up config names it: its address (the app adds "?market=&securityType=&symbol=")
     *  and the exchanges whose stocks it diagnoses; a stock of another exchange has no page. */
    const val DIAGNOSIS_URI = "/app_page/#/dashboard/diagnosis"
    val diagnosisMarkets = listOf("HKEX", "US")

    /** The address of the stand-in's page for [route] ("news", "notice") with [id], as news items carry it. */
    fun url(route: String, id: String) = BackendServer.url + "app_page/#/dashboard/$route?id=" + URLEncoder.encode(id, "UTF-8")

    /** The status and HTML for [path] ("/app_page/"), with the route after '#' in [route] once the page has sent it. */
    fun answer(path: String, route: String?, now: Long): Pair<Int, String> {
        if (route == null) return 200 to html("Loading", "<script>location.hash.length > 1 && location.replace(location.pathname" +
            ".replace(/^\\/+/, '/') + '?route=' + encodeURIComponent(location.hash.substring(1)))</script>")
        val name = route.substringBefore("?").trimEnd('/').substringAfterLast('/')
        val query = route.substringAfter("?", "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        query["id"]?.takeIf { name == "news" || name == "notice" }?.let { id ->
            val reply = runCatching { Routes.handle(Req("GET", "/f10.v1/news/info", mapOf("id" to id), null, now)) }
                .getOrElse { return 404 to html("Not found", "<p>${esc(it.message ?: "")}</p>") }
            @Suppress("UNCHECKED_CAST") val news = reply.data as Map<String, Any?>
            val title = news["articleTitle"].toString().let { if (name == "notice") it.replace(": market note ", ": notice ") else it }
            return 200 to html(title, "<p>${esc(news["articleContent"].toString())}</p>")
        }
        query["symbol"]?.let { symbol ->
            val ins = Market.find(query["market"], query["securityType"], symbol) ?: return 404 to html("Not found", "<p>unknown code: ${esc(symbol)}</p>")
            if (name == "diagnosis" && ins.market !in diagnosisMarkets) return 404 to html("Not found", "<p>no diagnosis of ${esc(ins.market)} stocks</p>")
            val q = Market.quote(ins, now)
            return 200 to html("${ins.name} ($symbol): $name", listOf("Latest price" to "${q["latestPrice"]} ${ins.currency}",
                "Change" to "${q["chg"]} (${Market.round((q["gain"] as Double) * 100, 2)}%)", "Market value" to q["marketValue"],
                "Shares" to q["totalShares"], "P/E (TTM)" to q["peTtm"], "P/B" to q["pb"])
                .joinToString("", "<table>", "</table>") { (k, v) -> "<tr><td>$k</td><td>${esc(v.toString())}</td></tr>" })
        }
        return 200 to html(name + query.entries.joinToString("") { " · ${it.key} ${it.value}" }, "<p>The ${esc(name)} page of the stand-in.</p>")
    }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun html(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>"
}
