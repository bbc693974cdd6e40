/*
 * Caches quote beans by id in a concurrent map loaded from Hawk on first use; writes stay in
 * memory until save, and clearCache drops the stored copy too.
 */
package app

import bean.QuoteBean
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object QuoteCache {
    private val cacheLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap<String, QuoteBean>(
            Hawk.get(cacheKey, HashMap())
        )
    }

    private val cacheKey: String = "quote_cache"

    val cache: ConcurrentHashMap<String, QuoteBean>
            by cacheLazy

    fun getQuote(id: String): QuoteBean? {
        return cache[id]
    }

    fun putQuote(id: String, quote: QuoteBean?) {
        // A null quote becomes a bean of three empty strings, so getQuote then returns non-null.
        cache[id] = quote ?: QuoteBean("", "", "")
    }

    fun remove(id: String) {
        cache.remove(id)
    }

    fun save() {
        Hawk.put(cacheKey, cache)
    }

    fun clearCache() {
        cache.clear()
        Hawk.delete(cacheKey)
    }

    fun putAll(items: Map<String, QuoteBean>) {
        cache.putAll(items)
    }
}
