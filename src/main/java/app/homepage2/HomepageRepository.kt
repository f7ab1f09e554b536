/*
 * Loads homepage content over the network with RxJava: favorite products, items in cart, photo
 * details and the tarot card list. Each load subscribes on networkThread, delivers on mainThread
 * and goes into one CompositeDisposable that refresh clears. Favorites go to the view bound
 * through bindView, while the other loads return results through the caller's onSuccess lambda.
 * Failures in every load are mapped and logged, never passed on. A feature toggle checked at
 * construction sets the pricing flag sent with photo and card queries.
 */
package app.homepage2

import app.tracking.TransactionToken
import app.data.loader.DataSource
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import listservice.model.FavoriteSku
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import scribe.page.TrackablePage
import app.tarot.getters.HomepageItemsInCartQueryParams
import app.tarot.getters.HomepageTarotCardsQueryParams
import app.tarot.getters.TarotJalreMexQueryParams
import app.tarot.graphql.source.HomepageItemsSource
import app.tarot.graphql.source.HomepageQueryParser
import app.tarot.graphql.source.JalreMexSource
import app.cards.model.BasketDropdownDataModel
import app.cards.model.LinkCardModel
import app.cards.model.PhotoDataModelGraphQL as PhotoDataModel
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarot.network.response.graphql.HomepageItemsInCartGraphQLResponse
import com.eldaza.models.responses.graphql.JalreMex
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class HomepageRepository(
    private val sfListService: SFListsService,
    featureTogglesHelper: FeatureTogglesHelper,
    private val tarotCardsRepository: DataSource<HomepageTarotCardsQueryParams, WFResponse<TarotGraphQLResponse>>,
    private val homepageQueryParser: HomepageQueryParser,
    private val jalreMexRepository: DataSource<TarotJalreMexQueryParams,
            WFResponse<TarotJalreMexGraphQLResponse>>,
    private val jalreMexParser: JalreMexSource,
    private val homepageItemsInCartRepository: DataSource<HomepageItemsInCartQueryParams,
            WFResponse<HomepageItemsInCartGraphQLResponse>>,
    private val itemsInCartQueryParser: HomepageItemsSource,
    private val performanceTracker: HasTrackingInfo,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val trackingInfo: TransactionToken,
    private val pageTracker: TrackablePage
) : HomepageListView {
    /**
     * Set only by the toggle callback in init. A query built before that callback fires carries
     * false.
     */
    private var enableCentralizedPricing = false
    /**
     * Must be set through bindView before a favorites result arrives, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: HomepageContentView
    /**
     * Collects every subscription made by the load methods, so refresh can cancel them as a group.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // The toggle result arrives through a callback rather than a return value, so the field
        // holds whatever the latest callback delivered.
        FeatureToggleKey.ENABLE_CENTRALIZED_PRICING_ON_HOME.check(featureTogglesHelper) { isEnabled ->
            this@HomepageRepository.enableCentralizedPricing = isEnabled
        }
    }

    /**
     * Only stores the view. Favorites results are delivered to it, while the other loads report
     * through their own callbacks.
     */
    override fun bindView(interactor: HomepageContentView) {
        this.interactor = interactor
    }

    /**
     * The view is gone: requests in flight are dropped. The repository outlives the view (the presenter is
     * retained), so the container stays usable for the loads of the next view.
     */
    override fun refresh() {
        compositeDisposable.clear()
    }

    override fun setCards(products: List<FavoriteSku>) {
        // Products are copied into a mutable list for the service. The content timer starts on
        // subscribe and stops after either success or error, so failed loads are timed too.
        sfListService.getFavoriteProducts(products.toMutableList(), trackingInfo.transactionId, pageTracker.pageType)
                .doOnSubscribe { performanceTracker.contentData.start() }
                .doAfterTerminate { performanceTracker.contentData.stop() }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                        { result -> interactor.showCards(result) },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_FETCH_FAVORITES, throwable)
                            // Errors are only logged and the view gets no call, so callers receive
                            // no failure signal.
                            Logger.warning(TAG, ERROR_FETCH_FAVORITES, error)
                        }
                )
                .addTo(compositeDisposable)
    }

    override fun fetchJalreMex(onSuccess: (result: BasketDropdownDataModel) -> Unit) {
        // Requests items in cart with the flag true. An exception thrown by getOrThrow skips the
        // parser and goes to the error branch.
        homepageItemsInCartRepository.load(HomepageItemsInCartQueryParams(true))
                .map { it.getOrThrow() }
                .map(itemsInCartQueryParser::parse)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                        { onSuccess(it) },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_FETCH_BASKET_ITEMS, throwable)
                            // onSuccess runs only on success; a failure leaves the caller without
                            // any callback.
                            Logger.warning(TAG, ERROR_FETCH_BASKET_ITEMS, error)
                        }
                )
                .addTo(compositeDisposable)
    }

    override fun loadJalreMexPhotos(photos: List<PhotoDataModel>, onSuccess: (photos: List<JalreMex.JalreMexPhoto>) -> Unit) {
        // Photos without an id are dropped, so three photos where one lacks an id give two ids.
        val photoIds = photos.map { it?.photoId }.filterNotNull()
        // The arguments are the id count, 0, the ids and the pricing flag, in that order; two ids
        // give a count of 2.
        val tarotJalreMexQuery = TarotJalreMexQueryParams(
                photoIds.size,
                0,
                photoIds,
                enableCentralizedPricing
        )

        // With no ids nothing is requested and onSuccess is never called, so an empty or id-less
        // list gets no callback.
        if (photoIds.isNotEmpty()) {
            jalreMexRepository.load(tarotJalreMexQuery)
                    .map { it.getOrThrow() }
                    .map(jalreMexParser::parse)
                    .subscribeOn(networkThread)
                    .observeOn(mainThread)
                    .subscribe(
                            { onSuccess(it) },
                            { throwable ->
                                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_GET_TAGS_GRAPHQL, throwable)
                                // Logged under the photo query label, so this failure can be told
                                // apart from the card and basket failures.
                                Logger.warning(TAG, ERROR_GET_TAGS_GRAPHQL, error)
                            }
                    )
                    .addTo(compositeDisposable)
        }
    }

    override fun fetchItems(onSuccess: (result: List<LinkCardModel>) -> Unit) {
        // Built on each call with the current pricing flag; 15 and 0 are fixed arguments.
        val tarotCardsQuery = HomepageTarotCardsQueryParams(
            15,
            0,
            enableCentralizedPricing
        )

        // Same pipeline as the other loads: unwrap the response or fail, parse it, fetch on
        // networkThread and deliver on mainThread.
        tarotCardsRepository.load(tarotCardsQuery)
            .map { it.getOrThrow() }
            .map(homepageQueryParser::parse)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { onSuccess(it) },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_FETCH_CARDS, throwable)
                    // Card failures are logged only; onSuccess is not called.
                    Logger.warning(TAG, ERROR_FETCH_CARDS, error)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each error constant labels one load in both the mapper and the log, so a log line names the
     * query that failed.
     */
    companion object {
        private const val TAG = "HomepageRepository"
        private const val ERROR_GET_TAGS_GRAPHQL = "TarotJalreMexQuery"
        private const val PACKAGE_NAME = "com.example.homepage"
        private const val ERROR_FETCH_CARDS = "HomepageGraphQLQuery"
        private const val ERROR_FETCH_BASKET_ITEMS = "HomepageItemsInCartGraphQLQuery"
        private const val ERROR_FETCH_FAVORITES = "fetchFavoritesData failed"
    }
}
