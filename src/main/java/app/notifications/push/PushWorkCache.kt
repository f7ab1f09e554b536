package app.notifications.push

/**
 * The process's one [PushCache]: the scheduled push workers that go on to show their notification,
 * and each one's completion under its message id (a later put under the same id replaces it).
 */
class PushWorkCache : PushCache {
    private val entries = mutableListOf<PushCacheEntry>()
    private val values = mutableMapOf<String, PushCacheValue>()

    @Synchronized
    override fun store(entry: PushCacheEntry) {
        entries.add(entry)
    }

    @Synchronized
    override fun put(key: String, value: PushCacheValue) {
        values[key] = value
    }

    @Synchronized
    override fun clear() {
        entries.clear()
        values.clear()
    }
}
