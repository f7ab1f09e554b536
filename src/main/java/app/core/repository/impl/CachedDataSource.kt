package app.core.repository.impl

import app.cache.ttl.TimedCache
import app.data.loader.result.CachedRepository
import app.data.request.DataRequest
import app.data.request.DataResponse
import app.data.loader.key.RequestKey
import app.network.cache.CacheDurations
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * A cached data source that keeps only the answers [validator] accepts: an answer it refuses is
 * handed on as the load's failure, and is not cached.
 */
open class CachedDataSource<INPUT : RequestKey, OUTPUT> @JvmOverloads constructor(
    requester: DataRequest<INPUT, OUTPUT>,
    cache: TimedCache,
    scheduler: Scheduler,
    validator: (OUTPUT) -> Boolean,
    defaultValidTimeMs: Long = CacheDurations.defaultDuration,
) : CachedRepository<INPUT, OUTPUT>(ValidatedRequest(requester, validator), cache, scheduler, defaultValidTimeMs)

private class ValidatedRequest<INPUT : RequestKey, OUTPUT>(
    private val requester: DataRequest<INPUT, OUTPUT>,
    private val validator: (OUTPUT) -> Boolean,
) : DataRequest<INPUT, OUTPUT> {

    override fun buildKey(param: INPUT): String = requester.buildKey(param)

    override fun fetch(param: INPUT): Single<DataResponse<OUTPUT>> = requester.fetch(param).map { response ->
        if (!validator(response.data)) {
            throw IllegalStateException("Invalid answer for ${buildKey(param)}")
        }
        response
    }
}
