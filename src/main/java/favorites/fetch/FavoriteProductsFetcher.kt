package favorites.fetch

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.PassThroughTransformer
import app.lists.service.SFListsService
import favorites.params.GetFavoriteItemsParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import listservice.model.FavoriteSku

/**
 * Gets the favorite products for the given FavoriteSkus.
 */
class FavoriteProductsFetcher(
    /**
     * List Service to use when fetching favorite products.
     */
        private val listsService: SFListsService,
    /**
     * PerformanceManager to use in the data fetch process.
     */
    performanceManager: PerformanceManager,
    /**
     * PageTracker to use for getting transaction IDs.
     */
    private val pageTracker: TrackablePage
) : AbstractDataRequest<RequestKey, MutableList<FavoriteSku>>(performanceManager) {
    /**
     * PerformanceScreen this fetch process should fit under for analytics.
     */
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP
    /**
     * Measurement name for analytics.
     */
    override val measurementName: String = "fetchFavoritesProductData"
    /**
     * Only GetFavoriteItemsParams is accepted; any other key fails the cast with
     * ClassCastException. The service result is wrapped in a successful Retrofit Response.
     */
    override fun downloadDataWith(param: RequestKey): Single<Response<MutableList<FavoriteSku>>> {
        param as GetFavoriteItemsParams
        return listsService.getFavoriteProducts(param.products.toMutableList(), pageTracker.transactionId, param.pageType).map {
            Response.success(it)
        }
    }

    /**
     * The cast enforces the same key type as the download; results pass through unchanged.
     */
    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<MutableList<FavoriteSku>>, out Response<MutableList<FavoriteSku>>> {
        param as GetFavoriteItemsParams
        return PassThroughTransformer()
    }

    companion object {
        private const val MEASUREMENT_NAME = "fetchFavoritesProductData"
    }
}
