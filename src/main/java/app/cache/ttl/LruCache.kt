/*
 * Keeps at most maxSize key-value pairs in an access-ordered LinkedHashMap and evicts the least
 * recently used entry once a put pushes the count past the limit. Every entry counts as one unit
 * of size. Map access happens under the instance's lock. Hit, miss and put counters are updated
 * along the way, and toString reports hits and misses.
 */
package app.cache.ttl

import java.util.Objects

open class LruCache<K : Any, V : Any>(private var maxSize: Int) {
    private val map: LinkedHashMap<K, V>

    private var hitCount: Int = 0
    private var missCount: Int = 0
    private var putCount: Int = 0
    private var createCount: Int = 0
    private var evictionCount: Int = 0

    private var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("maxSize <= 0")
        }
        // With access order set to true, each get moves its key to the tail, so the map's first
        // entry is always the least recently used.
        this.map = LinkedHashMap(0, 0.75f, true)
    }

    operator fun get(key: K): V? {
        Objects.requireNonNull(key, "key == null")

        synchronized(this) {
            val mapValue = map[key]
            if (mapValue != null) {
                hitCount++
                return mapValue
            }
            missCount++
            return null
        }
    }

    fun put(key: K, value: V): V? {
        val previous: V?
        synchronized(this) {
            putCount++
            size++
            previous = map.put(key, value)
            // Replacing an existing key undoes the increment above, so the size stays unchanged.
            if (previous != null) {
                size--
            }
        }

        // Runs outside the lock; trimToSize takes the lock again for each eviction step.
        trimToSize(maxSize)
        return previous
    }

    fun remove(key: K): V? {
        synchronized(this) {
            val previous = map.remove(key)
            if (previous != null) {
                size--
            }
            return previous
        }
    }

    fun trimToSize(maxSize: Int) {
        while (true) {
            synchronized(this) {
                if (this.size < 0 || map.isEmpty() && this.size != 0) {
                    throw IllegalStateException("${this::class.java.name}.sizeOf() is reporting inconsistent results!")
                }

                // With maxSize 2, a third distinct key brings size to 3, so one pass evicts the
                // eldest entry and the next pass returns.
                if (this.size <= maxSize || this.size == 0) {
                    return
                }

                // The iterator's first entry is the eldest by access order.
                val toEvict = map.entries.iterator().next()
                val key = toEvict.key
                val value = toEvict.value
                map.remove(key)
                this.size--
                evictionCount++
            }
        }
    }

    @Synchronized
    override fun toString(): String {
        val accesses = hitCount + missCount
        // Truncating integer percent: 2 hits in 3 accesses gives 66. With no accesses yet it gives
        // 0 instead of dividing by zero.
        val hitPercent = if (accesses != 0) 100 * hitCount / accesses else 0
        return String.format(
            "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
            maxSize, hitCount, missCount, hitPercent
        )
    }
}
