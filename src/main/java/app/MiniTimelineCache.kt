/*
 * Holds timeline beans per key in a concurrent map loaded from Hawk on first use; put, putAll and
 * remove change memory only until save, while clearCache empties memory and storage.
 */
package app

import bean.TimeLineListBean
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object MiniTimelineCache {
    private val cacheKey: String = "mini_timeline_map_key"

    private val cacheLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap<String, TimeLineListBean>(
            Hawk.get(cacheKey, HashMap<String, TimeLineListBean>())
        )
    }

    val cache: ConcurrentHashMap<String, TimeLineListBean>
            by cacheLazy

    fun getTimeline(key: String): TimeLineListBean? {
        return cache[key]
    }

    fun putTimeline(key: String, timeline: TimeLineListBean?) {
        // A null timeline is stored as an empty list with a null second field.
        cache[key] = timeline ?: TimeLineListBean(ArrayList(), null)
    }

    fun remove(key: String) {
        cache.remove(key)
    }

    fun save() {
        Hawk.put(cacheKey, cache)
    }

    fun clearCache() {
        cache.clear()
        Hawk.delete(cacheKey)
    }

    fun putAll(items: Map<String, TimeLineListBean>) {
        cache.putAll(items)
    }
}
