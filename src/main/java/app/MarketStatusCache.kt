/*
 * Keeps trading-status beans by market type in a concurrent map, loaded from Hawk on first use and
 * written back whole by save. putStatus and putAllAndSave persist at once, but updateFromList
 * changes memory only. refreshMarketStatus recomputes each allowed market's status from the clock
 * and cached open and close times, then saves.
 */
package app

import bean.MarketStatusBean
import bean.MarketStatusInfoBean
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object MarketStatusCache {
    /**
     * Runs on first access of cache, after the object is initialized, so cacheKey is already set;
     * an empty map is used when nothing is stored.
     */
    private val cacheLazy = lazy {
        ConcurrentHashMap<String, MarketStatusBean>(
            Hawk.get(cacheKey, HashMap())
        )
    }
    private val cacheKey = "quote_market_status_cache"

    val cache: ConcurrentHashMap<String, MarketStatusBean>
        get() = cacheLazy.value

    fun getStatus(key: String): MarketStatusBean? {
        return this.cache[key]
    }

    fun putStatus(key: String, item: MarketStatusBean?) {
        // A null item is stored as a placeholder bean with zero times instead of removing the key.
        this.cache[key] = item ?: MarketStatusBean(0L, 0L, 0, "")
        this.save()
    }

    fun putAllAndSave(items: HashMap<String, MarketStatusBean>) {
        this.cache.putAll(items)
        this.save()
    }

    fun updateFromList(list: List<MarketStatusInfoBean>?) {
        list?.forEach {
            // A null market type lands under the empty-string key; nothing is saved here.
            this.cache[it.marketType ?: ""] = it.statusInfo ?: MarketStatusBean(0L, 0L, 0, "")
        }
    }

    fun save() {
        Hawk.put(this.cacheKey, this.cache)
    }

    fun refreshMarketStatus() {
        AppConfigStore.getMarketData()?.market?.allowMarketTypeList?.let {
            val time = System.currentTimeMillis() / 1000
            // Status by current time: 0 before the pre-open window, 1 pre-open, 2 between open and close,
            // 3 within the window after close, 4 afterwards
            it.forEach {
                // Without a cached bean both times read 0, every range before the last is empty,
                // and getStatus returns null, so nothing is written.
                val open = this.cache[it.value]?.openTime ?: 0L
                val close = this.cache[it.value]?.closeTime ?: 0L
                when (it.value) {
                    "CN" -> {
                        // Times are epoch seconds. Example: open 36000, close 54000: time 35500 is
                        // in 35100 until 36000, status 1; time 54100 is in 54000 until 54180,
                        // status 3.
                        if (time in 0 until open - 15 * 60) {
                            this.getStatus("CN")?.status = 0
                        } else if (time in (open - 15 * 60) until open) {
                            this.getStatus("CN")?.status = 1
                        } else if (time in (open) until close) {
                            this.getStatus("CN")?.status = 2
                        } else if (time in (close) until (close + 180)) {
                            this.getStatus("CN")?.status = 3
                        } else {
                            this.getStatus("CN")?.status = 4
                        }
                    }

                    "HK" -> {
                        // Same scheme with 30 minutes before open and 10 after close.
                        if (time in 0 until open - 60 * 30) {
                            this.getStatus("HK")?.status = 0
                        } else if (time in (open - 30 * 60) until open) {
                            this.getStatus("HK")?.status = 1
                        } else if (time in (open) until close) {
                            this.getStatus("HK")?.status = 2
                        } else if (time in (close) until (close + 60 * 10)) {
                            this.getStatus("HK")?.status = 3
                        } else {
                            this.getStatus("HK")?.status = 4
                        }
                    }

                    "US" -> {
                        // Here pre-open spans 330 minutes and after close 240.
                        if (time in 0 until open - 60 * 330) {
                            this.getStatus("US")?.status = 0
                        } else if (time in (open - 60 * 330) until open) {
                            this.getStatus("US")?.status = 1
                        } else if (time in (open) until close) {
                            this.getStatus("US")?.status = 2
                        } else if (time in (close) until (close + 60 * 240)) {
                            this.getStatus("US")?.status = 3
                        } else {
                            this.getStatus("US")?.status = 4
                        }
                    }
                }
            }
            // Statuses were set in place on the cached beans, so this write persists them; other
            // market types are untouched.
            MarketStatusCache.save()
        }
    }
}
