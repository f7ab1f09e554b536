package d.a.b0.a.r1.preload

import app.browse.selvenor.BaseQuery
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.network.cache.browse.BrowseCache
import app.preload.PreloadKey
import app.preload.PreloadRepository
import app.preload.PreloadStatus
import browse.query.BrowseQueryParams
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Preloads one browse page over the GraphQL browse data source, which keeps what it loads in the
 * browse cache, and remembers the preload's transaction id under the page's cache key.
 */
class PageLoader(
    private val browseRequest: BaseQuery,
    private val dataSource: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
    private val networkScheduler: Scheduler,
    private val key: PreloadKey,
    private val browseCache: BrowseCache
) : PreloadRepository {

    private var disposable: Disposable? = null

    override val preloadKey: PreloadKey get() = key

    override fun preload(transactionId: String, onResult: (PreloadStatus) -> Unit) {
        val request = BrowseQueryParams(browseRequest, transactionId)
        onResult(PreloadStatus.Loading)
        disposable = dataSource.load(request)
            .subscribeOn(networkScheduler)
            .map { handleResponse(request, it) }
            .subscribe(PreloadResultConsumer(onResult), PreloadErrorConsumer(onResult))
    }

    fun handleResponse(request: BrowseQueryParams, result: ApiResult<WFResponse<BrowseGraphQLResponse>>) {
        result.getOrThrow()
        browseCache.cacheTxId(request.getWrapperKey(), request.transactionId)
    }

    override fun close() {
        disposable?.dispose()
    }
}
