/*
 * Turns a SKU into a parsed list of related products through a single Rx chain, then records
 * impressions and hands a capped list to the interactor. The load result is unwrapped with
 * getOrThrow, so a failed response reaches the error callback instead of the parser. Each
 * subscription is kept in a CompositeDisposable that clear() cancels. The interactor passed to
 * bindView receives every result, empty state and error.
 */
package app.favorites.similar

import app.commerce.models.RecommendationSource as SimilarityAlgorithm
import app.data.loader.DataSource
import app.recommendations.similar.parse.VisuallySimilarParser
import app.recommendations.similar.repository.VisuallySimilarProductQueryParams
import com.eldaza.models.responses.WFResponse
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse
import device.identity.DeviceIdentity
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads items similar to a SKU, records impressions and passes a size-capped list to the
 * interactor. bindView must run before fetchFavorites. The callbacks use the lateinit
 * interactor, and reading it unset throws UninitializedPropertyAccessException.
 */
class VisuallySimilarProductsRepository(private val tracker: FavoritesTracker,
                                        private val deviceInfoUtil: DeviceIdentity,
                                        private val visuallySimilarRepository: DataSource<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>>,
                                        private val parser: VisuallySimilarParser,
                                        private val subscribeOn: Scheduler,
                                        private val observeOn: Scheduler) :
    FavoritesRepository {
    private lateinit var interactor: SimilarProductsView
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Only input.sku goes into the query. The whole input is still passed to the tracker.
     */
    override fun fetchFavorites(input: VisualRecommendationInput, isSimilarProduct: Boolean) {
        visuallySimilarRepository
            .load(VisuallySimilarProductQueryParams(input.sku))
            .map { it.getOrThrow() }
            .let {
                // Parsing runs on the subscribeOn scheduler along with the load, and the callbacks
                // below run on observeOn.
                it.map { parser.parse(it) }
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe(
                            { it ->
                                if (it.isNotEmpty()) {
                                    val source = SimilarityAlgorithm.MLT
                                    // Impressions are tracked on the full parsed list before the
                                    // cap. For example, 12 results on a phone are all tracked, but
                                    // only the first 8 are delivered.
                                    if (isSimilarProduct) {
                                        tracker.trackImpressions(input, source, it)
                                    } else {
                                        tracker.trackSimilarImpressions(input, source, it)
                                    }

                                    // The cap is 9 on a tablet and 8 otherwise. take() returns the
                                    // whole list when it is shorter than the cap.
                                    val maxItems: Int = if (deviceInfoUtil.isTablet) {
                                        TABLET_THREE_ROW_LIMIT
                                    } else {
                                        THREE_ROW_LIMIT
                                    }
                                    interactor.onProductsLoaded(it.take(maxItems).toMutableList())
                                } else {
                                    // An empty result goes to showEmpty rather than delivering
                                    // an empty list.
                                    interactor.showEmpty()
                                }
                            },
                            { error -> interactor.onError(error) }
                    )
            }
            .let {
                // Holding the subscription here lets clear() cancel a load still in flight, so its
                // callbacks never reach the interactor.
                compositeDisposable.add(it)
            }
    }

    override fun clear() {
        // clear() disposes the current subscriptions but keeps the container usable, so later
        // fetchFavorites calls still get tracked.
        compositeDisposable.clear()
    }

    override fun bindView(interactor: SimilarProductsView) {
        this.interactor = interactor
    }

    /**
     * listId, ireId, price and classId are not used by the query. They only travel to the tracker
     * inside the input.
     */
    data class VisualRecommendationInput(val listId: Long,
                                         val sku: String,
                                         val ireId: Int,
                                         val price: Double,
                                         val classId : Int)

    private companion object {
        @Deprecated("Unused")
        private val TAG = VisuallySimilarProductsRepository::class.java.simpleName
        private const val THREE_ROW_LIMIT = 8
        private const val TABLET_THREE_ROW_LIMIT = 9
        const val VERSION = 0
    }
}
