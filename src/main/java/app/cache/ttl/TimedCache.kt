/*
 * Declares a string-keyed cache whose entries carry an absolute expiry and are read through a
 * Single.
 */
package app.cache.ttl

import io.reactivex.Single

interface TimedCache {
    fun <OUTPUT> put(id: String, validUntil: Long, output: OUTPUT)
    operator fun <OUTPUT> get(key: String): Single<CacheEntry<OUTPUT>>
}
