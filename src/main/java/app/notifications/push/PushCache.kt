/*
 * Stores push cache entries and string-keyed values, and clears them.
 */
package app.notifications.push

interface PushCache {

    fun store(entry: PushCacheEntry)

    fun put(key: String, value: PushCacheValue)

    fun clear()
}
