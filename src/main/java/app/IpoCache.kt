package app

import bean.IPOBean
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * IPO details by instrument ("market|symbol"), kept in Hawk so that a stock's IPO data is known
 * before its list is loaded again.
 */
object IpoCache {
    private const val cacheKey = "ipo_cache"

    private val cache: ConcurrentHashMap<String, IPOBean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap<String, IPOBean>(Hawk.get(cacheKey, HashMap<String, IPOBean>()))
    }

    fun getIpo(instrument: String): IPOBean? = cache[instrument]

    /** Stores one IPO under [instrument] and saves. */
    fun saveIpoInfo(instrument: String, ipo: IPOBean) {
        cache[instrument] = ipo
        save()
    }

    /**
     * Adds the IPOs of a loaded list, each under its own instrument, and saves. A null list
     * changes nothing.
     */
    fun putList(list: List<IPOBean>?) {
        if (list == null) return
        list.forEach { cache[it.instrument] = it }
        save()
    }

    private fun save() {
        Hawk.put(cacheKey, HashMap(cache))
    }
}
