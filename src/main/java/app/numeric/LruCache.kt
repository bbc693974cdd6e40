package app.numeric

// Map kept in access order, so iteration goes from least to most recently used
class LruCache<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {

  /**
   * Access order: get and put move the key to the end, so reads reorder entries().
   */
  private val lru: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, loadFactor, true)

  constructor(other: LruCache<out K, V>) : this() {
    for ((key, value) in other.entries())
      put(key, value)
  }

  fun get(key: K): V? = lru[key]

  fun put(key: K, value: V): V? = lru.put(key, value)

  fun remove(key: K): V? = lru.remove(key)

  val isEmpty: Boolean get() = lru.isEmpty()

  fun entries(): Set<Map.Entry<K, V>> = lru.entries
}
