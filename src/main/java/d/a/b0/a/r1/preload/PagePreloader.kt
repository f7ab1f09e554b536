package d.a.b0.a.r1.preload

import app.browse.model.BrowseRequest
import app.catalog.models.BrowseSimpleResponse
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.network.cache.browse.BrowseCache
import app.preload.PreloadKey
import app.preload.PreloadRepository
import app.preload.PreloadStatus
import browse.query.BrowseRequestParams
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Preloads one browse page over the browse data source, which keeps what it loads in the browse
 * cache, and remembers the preload's transaction id under the page's cache key.
 */
class PagePreloader(
    private val browseRequest: BrowseRequest,
    private val dataSource: DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>,
    private val networkScheduler: Scheduler,
    private val key: PreloadKey,
    private val browseCache: BrowseCache
) : PreloadRepository {

    private var disposable: Disposable? = null

    override val preloadKey: PreloadKey get() = key

    override fun preload(transactionId: String, onResult: (PreloadStatus) -> Unit) {
        val request = BrowseRequestParams(browseRequest.identifier, browseRequest.params, transactionId)
        onResult(PreloadStatus.Loading)
        disposable = dataSource.load(request)
            .subscribeOn(networkScheduler)
            .map(PreloadApplier(this, request))
            .subscribe(PreloadResultConsumer(onResult), PreloadErrorConsumer(onResult))
    }

    fun handleResponse(request: BrowseRequestParams, result: ApiResult<WFResponse<BrowseSimpleResponse>>) {
        result.getOrThrow()
        browseCache.cacheTxId(request.computeCacheKey(), request.transactionId)
    }

    override fun close() {
        disposable?.dispose()
    }
}
