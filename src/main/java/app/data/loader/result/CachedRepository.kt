/*
 * Answers a load from a timed cache while the entry passes its validity check, and otherwise
 * fetches the data, stores it with a clamped lifetime and passes it on. The cache key is built by
 * the requester from the input. Both paths end as non-loading ApiResults. Errors from either path
 * become an error ApiResult instead of failing the Single.
 */
package app.data.loader.result

import app.cache.ttl.TimedCache
import app.data.loader.DataSource
import app.data.loader.key.RequestKey
import app.data.request.DataRequest
import app.data.request.DataResponse
import app.lists.rename.debug
import app.lists.rename.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.min
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Cached repository implementation.
 */
open class CachedRepository<INPUT : RequestKey, OUTPUT> @JvmOverloads constructor(private val requester: DataRequest<INPUT, OUTPUT>,
												   private val cache: TimedCache,
												   private val scheduler: Scheduler,
												   private val defaultValidTimeMs: Long,
												   private val minTimeBetweenRequestMs: Long = MIN_TIME_BETWEEN_REQUESTS) : DataSource<INPUT, OUTPUT> {

	companion object {
		/**
		 * Default floor for how long a fetched result is kept: 30 seconds.
		 */
		private val MIN_TIME_BETWEEN_REQUESTS = TimeUnit.SECONDS.toMillis(30)
	}

	private val tag = "Repository<${requester.javaClass.simpleName}>"

	private val loaderManager = LoaderManager()

	override fun load(input: INPUT): Single<ApiResult<OUTPUT>> {
		val key = requester.buildKey(input)

		// An entry failing isValid is filtered out, which leaves the Maybe empty so switchIfEmpty
		// runs the fetch.
		val validCache = cache.get<OUTPUT>(key).toMaybe()
				.filter { cacheEntry -> cacheEntry.isValid(scheduler) }
				.map { cacheEntry -> cacheEntry.data }

		// Subscribed only when the cache path is empty; the whole response is saved before just
		// its data is passed on.
		val downloaded = requester.fetch(input)
				.doOnSuccess { saveIntoCache(key, input, it) }
				.map { it.data }

		return validCache
				.switchIfEmpty(downloaded)
				.map { ApiResult<OUTPUT>(it, false, null) }
				.onErrorReturn { ApiResult<OUTPUT>(null, false, it) }
	}

	private fun saveIntoCache(key: String, input: INPUT, result: DataResponse<OUTPUT>) {
		Logger.debug(tag, "downloadData: key=$key; data=$input")

		// A value of -1 means the response gave no lifetime. Any other value below the floor,
		// including other negatives, is raised to the floor.
		val minimumTime = result.timeLeftMs
		val currentTimeMillis = System.currentTimeMillis()
		// Example with a default of 600000 and a floor of 30000: -1 gives 600000, 10000 gives
		// 30000, 120000 gives 120000, and 900000 gives 600000.
		val timeToSave = when (minimumTime) {
			-1L -> {
				// If we don't know, take the default one
				defaultValidTimeMs
			}
			// If the valid time is lower than min time, use the min time instead
			else -> if (minimumTime < minTimeBetweenRequestMs) {
				minTimeBetweenRequestMs
			} else {
				// Never keep it longer than the default time
				min(defaultValidTimeMs, minimumTime)
			}
		}

		// The expiry is stored as an absolute wall-clock time in milliseconds.
		val validUntilMs = currentTimeMillis + timeToSave
		cache.put(key, validUntilMs, result.data)
	}

	internal inner class LoaderManager {
		private val loaders = HashMap<String, WeakReference<CachedRepository<INPUT, OUTPUT>>>()
	}

}
