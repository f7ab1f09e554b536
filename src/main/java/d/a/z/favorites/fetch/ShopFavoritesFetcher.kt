/*
 * Looks up which of a page's SKUs the user has favorited and reports those SKUs through a
 * callback. fetchFavorites reads a feature toggle as an observable, and for each value it emits,
 * dispatchFavoritesFetch picks one of two repositories. The true path sends SKU-to-option-id pairs
 * and filters results with SkuFilterMapper. The false path sends only the keys and filters legacy
 * items against the selections in PdpServiceState. Every subscription, toggle and fetch alike,
 * goes into one CompositeDisposable that clear() empties.
 */
package d.a.z.favorites.fetch

import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import listservice.model.FavoriteSku
import app.logging.context.ContextualInfo
import favorites.params.GetFavoriteItemsParams
import favorites.params.GetLegacyFavoriteItemsParams
import com.shop.pdp.sections.favorites.fetch.params.PDPCrossSellFavoritesContextualInfoData
import app.pdp.servicestate.PdpServiceState
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Used to fetch information on whether or not a user has
 * favorited an object.
 */
class ShopFavoritesFetcher(
    private val state: PdpServiceState,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val errorHandler: ErrorHandler,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val legacyFavoritesItemsRepository: DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>,
    private val favoritesItemsRepository: DataSource<GetFavoriteItemsParams, List<FavoriteSku>>
) : FavoritesLoader {

    /**
     * Builds one request from the map and subscribes to it; an empty map never reaches a
     * repository and yields an empty list at once. Both paths share the same error-handling
     * parameters.
     */
    private fun dispatchFavoritesFetch(
        pageType: String,
        skusToOptionIds: Map<String, List<Long>>,
        onSuccess: (List<String>) -> Unit,
        isEnabled: Boolean
    ) {
        val errorHandlingParams = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            errorHandler
        )
        if (isEnabled) {
            // Each entry becomes a FavoriteSku of the key and its option ids, e.g. {"A1": [3, 4]}
            // gives FavoriteSku("A1", [3, 4]).
            val fetchFavoritesParams = skusToOptionIds.map { FavoriteSku(it.key, it.value ?: emptyList()) }
            if (fetchFavoritesParams.isNotEmpty()) {
                val connectionParams = ConnectionMonitorParams(
                    connectionMonitoringSubject,
                    onSuccess,
                    errorHandlingParams,
                    networkThreadScheduler,
                    mainThreadScheduler
                )
                // doOnError runs the notifier as a side effect and still lets the error continue
                // downstream; a successful list is then narrowed by SkuFilterMapper over the
                // original map.
                val favoritesObservable = repositoryWithErrorHandling(
                    GetFavoriteItemsParams(pageType, fetchFavoritesParams),
                    favoritesItemsRepository,
                    errorHandlingParams,
                    ContextualInfo(PDPCrossSellFavoritesContextualInfoData.LoadingParams)
                ).doOnError(FavoritesErrorNotifier(onSuccess)).map(SkuFilterMapper(skusToOptionIds)) as Observable<List<String>>
                // Added to subscriptions so clear() can cancel a fetch still in flight.
                subscribeWithErrorHandling(
                    connectionParams,
                    favoritesObservable,
                    ContextualInfo(PDPCrossSellFavoritesContextualInfoData.LoadingParams)
                ).addTo(subscriptions)
            } else {
                onSuccess(emptyList())
            }
        } else {
            // Only the keys are sent here; the map's option ids are unused on this path, and the
            // state's selections take their place.
            val fetchFavoritesParams = skusToOptionIds.keys.toList()
            if (fetchFavoritesParams.isNotEmpty()) {
                val connectionParams = ConnectionMonitorParams(
                    connectionMonitoringSubject,
                    { response: List<FavoritesItemInterface> ->
                        val favoritedItems = mutableListOf<FavoritesItemInterface>()
                        response.forEach { favoritesItem ->
                            val containsSku = fetchFavoritesParams.any { favoritesItem.product.sku.equals(it, true) }
                            val containsObjectKey =
                                fetchFavoritesParams.any { favoritesItem.objectKey.equals(it, true) }
                            // Read from state for each item when the response arrives; it is empty
                            // when there is no shipping info or no selections.
                            val optionIds = state.shippingInfo?.selections?.map { it.value.id }.orEmpty()
                            // An item is kept when its product SKU or object key matches a
                            // requested key ignoring case, it has option ids, and those include
                            // every selected id. Example: key "A1", item SKU "a1" with ids [5, 7];
                            // selections [5] keep it, selections [5, 9] drop it, and no selections
                            // keep it.
                            if ((containsObjectKey || containsSku) && favoritesItem.optionIds.isNotEmpty() && favoritesItem.optionIds.containsAll(optionIds)) {
                                favoritedItems.add(favoritesItem)
                            }
                        }
                        // The product SKU is reported even when the match came through the object
                        // key.
                        onSuccess(favoritedItems.map { favoritesItem -> favoritesItem.product.sku })
                    },
                    errorHandlingParams,
                    networkThreadScheduler,
                    mainThreadScheduler
                )
                val legacyFavoritesObservable = repositoryWithErrorHandling(
                    GetLegacyFavoriteItemsParams(fetchFavoritesParams),
                    legacyFavoritesItemsRepository,
                    errorHandlingParams,
                    ContextualInfo(PDPCrossSellFavoritesContextualInfoData.EmptyParams)
                ).doOnError(BoardsErrorNotifier(onSuccess))
                    .map(LegacyFavoritesMapper.INSTANCE) as Observable<List<FavoritesItemInterface>>
                subscribeWithErrorHandling(
                    connectionParams,
                    legacyFavoritesObservable,
                    ContextualInfo(PDPCrossSellFavoritesContextualInfoData.EmptyParams)
                ).addTo(subscriptions)
            } else {
                onSuccess(emptyList())
            }
        }
    }

    /**
     * Holds the toggle subscriptions and every fetch subscription they start.
     */
    private val subscriptions = CompositeDisposable()

    override fun fetchFavorites(
        pageType: String,
        skusToOptionIds: Map<String, List<Long>>,
        onSuccess: (List<String>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each emitted toggle value starts a new dispatch: true takes the FavoriteSku path, false
        // the legacy path.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.FL_ENABLE_NEW_GRAPH).subscribe {
            dispatchFavoritesFetch(pageType, skusToOptionIds, onSuccess, it)
        }.addTo(subscriptions)
    }

    /**
     * CompositeDisposable.clear disposes everything held but leaves the container usable, so
     * fetchFavorites can be called again.
     */
    override fun clear() {
        subscriptions.clear()
    }

    companion object {
        private const val ERROR_MESSAGE = "Error fetching shop favorites"
        private const val TAG = "h"
        private const val PACKAGE_NAME = "com.example.pdp.sections.common.favorites"
    }
}
