/*
 * Keeps option beans keyed by id in a concurrent map loaded from Hawk on first use; putOption,
 * remove and putAllAndSave rewrite the stored map at once.
 */
package app

import bean.OptionalsBean
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object OptionsCache {
    private val cacheLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConcurrentHashMap<String, OptionalsBean>(
            Hawk.get(cacheKeyPrefix, HashMap())
        )
    }

    private val cacheKeyPrefix: String = "options_cache_"

    val cache: ConcurrentHashMap<String, OptionalsBean>
            by cacheLazy

    fun getOption(id: String): OptionalsBean? {
        return cache[id]
    }

    fun putOption(id: String, optionsBean: OptionalsBean) {
        cache[id] = optionsBean
        save()
    }

    fun remove(id: String) {
        cache.remove(id)
        save()
    }

    fun save() {
        Hawk.put(cacheKeyPrefix, cache)
    }

    fun clearCache() {
        cache.clear()
        Hawk.delete(cacheKeyPrefix)
    }

    fun putAllAndSave(items: Map<String, OptionalsBean>) {
        cache.putAll(items)
        save()
    }

    fun replaceAll(list: List<OptionalsBean>?) {
        // With a null list the memory map is left empty while storage keeps old entries until the
        // next save; duplicate instruments keep the last bean.
        cache.clear()
        list?.let {
            OptionsCache.putAllAndSave(list.associateBy { it.instrument })
        }
    }

    fun getAllOptions(): List<OptionalsBean> {
        // Returns a new list, so later cache changes do not alter it.
        return this.cache.values.toMutableList()
    }
}
