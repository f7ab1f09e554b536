/*
 * Loads homepage content over RxJava and pushes each result into the bound HomeView. Each public
 * entry point builds one request, runs it on networkThread, observes on mainThread, and passes the
 * result to a private handler that updates the view or to one that wraps and logs the error. Every
 * subscription goes into one shared CompositeDisposable, so clearing it in showCardsLoading or
 * clearCardList also cancels requests started by the other methods. Most requests are timed by a
 * performance span that starts on subscribe and is stopped in the success handler. bindView must
 * run before the first result arrives.
 */
package app.homepage3

import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.deals.model.JalreMexItemDataModel
import app.customer.model.BasketSummary
import app.customer.model.HolidayList
import selrevik.model.TabbedSelreVikDataModel
import app.selrevik.model.SelreVikCard
import app.selrevik.model.HomepageEventItem
import app.selrevik.model.HomepageMultimediaItem
import app.selrevik.model.HomepageProductItem
import app.selrevik.model.PhotoData
import app.selrevik.model.ProductData2
import app.selrevik.model.SeasonalDecorItemDataModel as SeasonalDecorItem
import app.selrevik.model.JalreMexItem
import app.selrevik.model.TextWithCtaData
import app.selrevik.model.TextWithCtaItem
import app.selrevik.query.SelreVikQuery
import app.selrevik.query.HomepageDataQuery
import app.selrevik.query.PhotoTagsQuery
import app.lists.service.SFListsService
import listservice.model.FavoriteSku
import logging.frontend.LogFrameworkStarter
import app.graphql.base.failOnErrors
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.metrics.createMeasurement as startMeasurementSpan
import app.permission.primer.AppPreferences
import scribe.page.TrackablePage
import app.dalnero.model.DalneRoDataModel
import app.lists.rename.logDebug
import app.lists.rename.logInfo
import app.lists.rename.logWarning
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests
import com.eldaza.tarot.network.SelreVikRequests
import com.eldaza.tarot.network.TarotRequests
import com.eldaza.tarot.network.response.TarotResponse
import com.eldaza.models.responses.graphql.JalreMex.JalreMexPhoto as JalreMexPhotoDataModel
import app.deals.model.HpCardDataModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.random.Random

/**
 * Whether tabbedSelreVikDataModel is null picks the content source: null means tarot cards and a
 * possible eyebrow banner, non-null means the holiday hub query for its themeId.
 */
class HomepageTarotPresenter(
    private val tarotRequests: TarotRequests,
    private val selreVikRequests: SelreVikRequests,
    private val uncategorizedRequests: UncategorizedRequests,
    private val basketRequests: BasketRequests,
    private val sfListService: SFListsService,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val tabbedSelreVikDataModel: TabbedSelreVikDataModel?,
    private val globalPreferenceStore: AppPreferences,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val trackingInfo: TransactionToken,
    private val performanceManager: PerformanceManager,
    private val requestIdGenerator: HomeConfig,
    private val pageTracker: TrackablePage
) : TarotPhotosView {

    /**
     * clear() disposes every subscription but keeps the container usable, so later calls can still
     * add to it; dispose() would make every later add dispose at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * bindView must run before any request result reaches the main thread. Otherwise reading
     * this property throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: HomeView

    companion object {
        /**
         * TAG and PACKAGE_NAME go to every NetworkErrorMapper.wrapError call; the package name is
         * nullable because Class.getPackage may return null.
         */
        private val TAG = HomepageTarotPresenter::class.java.simpleName
        private val PACKAGE_NAME: String? = HomepageTarotPresenter::class.java.`package`?.name
        /**
         * Span name used by showCardRows.
         */
        private const val FETCH_FAVORITES_DATA_PERFORMANCE_SPAN_NAME = "fetchHeartBoardSkus"
    }

    /**
     * Runs only on the tarot path. Each true value emitted by the toggle observable starts a new
     * eyebrow request; false values do nothing.
     */
    override fun showEmptyState() {
        if (tabbedSelreVikDataModel == null) {
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.BANNER_IMAGE_EVENTS)
                .subscribe({ isEnabled ->
                    if (isEnabled) {
                        val measurement = performanceManager.startMeasurementSpan(
                            PerformanceManager.MetricKind.NETWORK,
                            PerformanceScreen.HOME,
                            "getDalneRoText"
                        )
                        // A response with a null body is filtered out, so the stream ends without
                        // reaching the success handler and the header stays unchanged.
                        uncategorizedRequests.shipPromoData(trackingInfo.transactionId)
                            .doOnSubscribe { measurement.start() }
                            .filter { response -> response.response != null }
                            .map { response -> response.response }
                            .subscribeOn(networkThread)
                            .observeOn(mainThread)
                            .subscribe({ eyebrowBanner ->
                                measurement.stop()
                                // Header data is built only for a banner without a background
                                // image id; a banner with any non-empty backgroundIreId is dropped
                                // here. Each null text field becomes an empty string.
                                if (eyebrowBanner.backgroundIreId.isNullOrEmpty()) {
                                    interactor.setHeaderData(
                                        DalneRoDataModel(
                                            title = eyebrowBanner.title ?: "",
                                            titleColor = eyebrowBanner.titleColor ?: "",
                                            backgroundColor = eyebrowBanner.backgroundColor ?: "",
                                            universalLink = eyebrowBanner.universalLinkUrl ?: "",
                                            webLink = eyebrowBanner.webViewUrl ?: "",
                                            showInAdditionalPlaces = eyebrowBanner.showInAdditionalPlaces
                                        )
                                    )
                                }
                            }, { e -> logEyebrowError(e) })
                            .addTo(compositeDisposable)
                    }
                }, { e -> logFeatureToggleError(e) })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The same message serves as the wrapped error label and as the log text, which lets log
     * entries be matched by source.
     */
    private fun logFeatureToggleError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error getting feature toggles", throwable)
        LogFrameworkStarter.logWarning(TAG, "error getting feature toggles", abstractErrorWrapper)
    }

    /**
     * Label names the eyebrow endpoint so eyebrow failures are told apart from toggle failures.
     */
    private fun logEyebrowError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/a/header/eyebrow_data", throwable)
        LogFrameworkStarter.logWarning(TAG, "/a/header/eyebrow_data", abstractErrorWrapper)
    }

    /**
     * Sets both flags to false; isCardsVisible reads the first one, which defaults to true until
     * written.
     */
    override fun resetChangedFlags() {
        globalPreferenceStore.putBoolean("login_status_changed", false)
        globalPreferenceStore.putBoolean("shipping_banner_changed", false)
    }

    /**
     * Both branches clear the shared disposable first, so only the newest card request can
     * deliver, and any pending basket, favorites or photo request is cancelled too.
     */
    override fun showCardsLoading() {
        if (tabbedSelreVikDataModel != null) {
            // fetch cards from the holiday hub
            val themeId = tabbedSelreVikDataModel.themeId

            compositeDisposable.clear()
            // The id is random in the range 1 until Long.MAX_VALUE and is sent with the query.
            // processSelreVikResponse drops any response whose hub id differs, so a reply to an
            // earlier request cannot overwrite the cards of the latest one.
            val requestId = Random.nextLong(1L, Long.MAX_VALUE).toString()

            // Asks for the first 10 cards (offset 0) of the single theme. In RxJava 2 a null from
            // map is delivered as an error, so a missing data or selreVik node goes to
            // logSelreVikError rather than to processSelreVikResponse.
            selreVikRequests.getSelreVikCards(
                PersistedQueryRequest(
                    SelreVikQuery(
                        limit = 10,
                        offset = 0,
                        themeIds = listOf(themeId),
                        requestId = requestId
                    )
                ),
                "72d388af53293e3bbbd60dc79cbae875",
                trackingInfo.transactionId
            )
                .failOnErrors()
                .filter { response -> response.response != null }
                .map { response -> response.response.data?.selreVik }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ selreVikResponse ->
                    processSelreVikResponse(requestId, selreVikResponse)
                }, { throwable ->
                    logSelreVikError(throwable)
                })
                .addTo(compositeDisposable)
        } else {
            // fetch cards from tarot
            LogFrameworkStarter.logDebug(TAG, "TAROT CARD RETENTION: fetch cards")
            // Cancels earlier subscriptions before the tarot request, as the hub branch does.
            compositeDisposable.clear()

            val measurement = performanceManager.startMeasurementSpan(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.HOME,
                "fetchTarotCards"
            )

            // Keeps only TarotResponse bodies, flattens their cards, drops unsupported ones, maps
            // the rest and collects them. For example 5 cards of which 2 pass
            // SupportedTarotCardFilter give a 2-item list; a null body completes the stream empty,
            // and toList then still emits an empty list to setSections.
            tarotRequests.fetchTarotCards(
                trackingInfo.transactionId
            )
                .doOnSubscribe { measurement.start() }
                .filter { response -> response.response != null && response.response is TarotResponse }
                .map { response -> (response.response as TarotResponse).cards }
                .flatMapIterable { list -> list }
                .filter { tarotCard -> SupportedTarotCardFilter.INSTANCE.test(tarotCard) }
                .map { tarotCard -> TarotCardMapper.INSTANCE.apply(tarotCard) as HpCardDataModel }
                .toList()
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ tarotCards ->
                    onTarotCardsLoaded(measurement, tarotCards)
                }, { throwable ->
                    logTarotCardsError(throwable)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Three guards each log a warning and leave the view unchanged: a null hub, an id that differs
     * from requestId, and no holidays. Only the first holiday is used; when its cardsConnection or
     * cards is null nothing is set and nothing is logged.
     */
    private fun processSelreVikResponse(requestId: String, selreVik: HolidayList?) {
        selreVik?.let { hub ->

            if (hub.id == requestId) {

                // A null holidays list counts as size 0 and takes the warning branch.
                if ((hub.holidays?.size ?: 0) > 0) {

                    hub.holidays?.get(0)?.cardsConnection?.cards?.let { cards ->
                        val pageData = cards.map {
                            // A card without a header gets a default TextWithCtaData; with a
                            // header, each null field becomes an empty string.
                            val headerData = if (it.header == null) {
                                TextWithCtaData()
                            } else {
                                TextWithCtaData(
                                    subtitle = it.header?.subtitle ?: "",
                                    title = it.header?.title ?: "",
                                    trackingKey = it.header?.tracking?.clickTrackingKey ?: "",
                                    url = it.header?.url ?: "",
                                    ctaCopy = it.header?.ctaCopy ?: ""
                                )
                            }

                            SelreVikCard(
                                header = headerData,
                                items = it.items.mapNotNull { single ->
                                    when (single.typeName) {
                                        // typeName is compared with each HomepageModuleType value
                                        // in turn; the first match decides the item class.
                                        HomepageModuleType.HOMEPAGE_PRODUCT.value -> {
                                            HomepageProductItem(
                                                productDataModel = ProductData2(single.product),
                                                trackingKey = single.tracking?.clickTrackingKey
                                            )
                                        }
                                        // Unlike the multimedia branch, these fields are passed
                                        // through nullable with no defaults.
                                        HomepageModuleType.HOMEPAGE_TEXT_WITH_CTA_LINK.value -> {
                                            TextWithCtaItem(
                                                title = single.title,
                                                subtitle = single.subtitle,
                                                url = single.url,
                                                ctaCopy = single.ctaCopy,
                                                trackingKey = single.tracking?.clickTrackingKey
                                            )
                                        }
                                        HomepageModuleType.HOMEPAGE_SHOP_THE_LOOK_ROOM.value -> {
                                            JalreMexItem(
                                                photoDataModelGraphQL = PhotoData(single.photoModel),
                                                trackingKey = single.tracking?.clickTrackingKey
                                            )
                                        }
                                        // The image id is turned into a string and a missing path
                                        // gives an empty string; every text field and the tracking
                                        // key also default to empty.
                                        HomepageModuleType.HOMEPAGE_MULTIMEDIA_WITH_CTA_LINK.value -> {
                                            HomepageMultimediaItem(
                                                ireId = single.multimedia?.homepageImage?.unifiedIreId?.toString()
                                                    ?: "",
                                                title = single.title ?: "",
                                                subtitle = single.subtitle ?: "",
                                                url = single.url ?: "",
                                                ctaCopy = single.ctaCopy ?: "",
                                                trackingKey = single.tracking?.clickTrackingKey
                                                    ?: ""
                                            )
                                        }
                                        // The whole tracking object is passed, not just its click
                                        // key; only ireId and endDate get defaults.
                                        HomepageModuleType.HOMEPAGE_EVENT.value -> {
                                            HomepageEventItem(
                                                ireId = single.image?.unifiedIreId?.toString() ?: "",
                                                title = single.title,
                                                url = single.url,
                                                eventId = single.eventId,
                                                badgeText = single.badgeText,
                                                endDate = single.endDate ?: "",
                                                trackingData = single.tracking
                                            )
                                        }
                                        // A missing title or tracking key becomes an empty string
                                        // and a missing themeId becomes 0.
                                        HomepageModuleType.SEASONAL_DECOR.value -> {
                                            SeasonalDecorItem(
                                                text = single.title ?: "",
                                                clickLocation = single.tracking?.clickTrackingKey ?: "",
                                                themeId = single.themeId ?: 0
                                            )
                                        }
                                        else -> {
                                            // module types without a mapping are not shown
                                            null
                                        }
                                    }
                                },
                                type = it.type
                            )
                        }

                        // One SelreVikCard per source card, including cards whose items were all
                        // dropped.
                        interactor.setPromoItems(pageData)
                    }
                } else {
                    LogFrameworkStarter.logWarning(TAG, "holidays array is empty")
                }
            } else {
                LogFrameworkStarter.logWarning(TAG, "SelreVik requestIds do not match!")
            }
        } ?: LogFrameworkStarter.logWarning(TAG, "selreVik is null")
    }

    /**
     * Covers transport errors, failOnErrors failures and null-mapping errors of the hub query.
     */
    private fun logSelreVikError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "HomepageGraphQLQuery", throwable)
        LogFrameworkStarter.logWarning(TAG, "HomepageGraphQLQuery", abstractErrorWrapper)
    }

    /**
     * Called on mainThread; the span is stopped before the view update, so it covers the request
     * and the mapping but not the rendering.
     */
    private fun onTarotCardsLoaded(
        measurement: PerformanceMeasurement,
        tarotCards: MutableList<HpCardDataModel>
    ) {
        measurement.stop()
        interactor.setSections(tarotCards)
    }

    /**
     * Label names the tarot card endpoint for error grouping.
     */
    private fun logTarotCardsError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/v/homepage_tarot/fetch_cards", throwable)
        LogFrameworkStarter.logWarning(TAG, "/v/homepage_tarot/fetch_cards", abstractErrorWrapper)
    }

    /**
     * Null entries in photos become null ids and still count toward the size. For 3 photos the
     * query gets 3 as its first argument, 0 as its second and the 3 ids.
     */
    override fun showRecentCards(photos: List<PhotoData?>) {
        val photoIds = photos.map { it?.photoId }
        val request =
            PhotoTagsQuery(photoIds.size,
                0,
                photoIds)

        // An empty list sends no request and leaves the view unchanged.
        if (photoIds.isNotEmpty()) {
            val measurement = performanceManager.startMeasurementSpan(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.HOME,
                "getTagsGraphQL"
            )

            // The !! throws inside map when any part of the path is null. RxJava routes that
            // exception to logJalreMexError, so the view is not updated.
            tarotRequests.fetchJalreMex(
                PersistedQueryRequest(request),
                "aeffd7bcbe1a993dcaf15314b4e6fb99",
                trackingInfo.transactionId
                )
                .doOnSubscribe { measurement.start() }
                .failOnErrors()
                .map { response ->
                    response.response
                        .data
                        ?.jalreMex
                        ?.photosConnection
                        ?.photos!!
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ list ->
                    onJalreMexTagsLoaded(measurement, list) }, { throwable -> logJalreMexError(
                    throwable
                ) })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Stops the span, then hands the photos to setJalreMexPhotos.
     */
    private fun onJalreMexTagsLoaded(
        measurement: PerformanceMeasurement,
        list: List<JalreMexPhotoDataModel>
    ) {
        measurement.stop()
        interactor.setJalreMexPhotos(list)
    }

    /**
     * Logged at warning level, unlike the matching error from showCardGroups.
     */
    private fun logJalreMexError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "TarotJalreMexQuery", throwable)
        LogFrameworkStarter.logWarning(TAG, "TarotJalreMexQuery", abstractErrorWrapper)
    }

    /**
     * Cancels every pending request of this presenter; results that have not yet arrived never
     * reach the view.
     */
    override fun clearCardList() {
        compositeDisposable.clear()
    }

    /**
     * Unlike showRecentCards there is no empty check, so an empty list still sends a request. The
     * current page type from pageTracker goes with the request.
     */
    override fun showCardRows(products: List<FavoriteSku?>) {
        val measurement = performanceManager.startMeasurementSpan(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.HOME,
            FETCH_FAVORITES_DATA_PERFORMANCE_SPAN_NAME
        )
        val disposable = sfListService
                .getFavoriteProducts(
                    products as MutableList<FavoriteSku>,
                    trackingInfo.transactionId,
                    pageTracker.pageType
                )
                .doOnSubscribe { measurement.start() }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ result ->
                    onFavoritesLoaded(measurement, result)
                }, { throwable ->
                    logFavoritesError(
                        throwable
                    ) })
        // Same effect as addTo; the subscription is cancelled by any later clear.
        compositeDisposable.add(disposable)
    }

    /**
     * Stops the span, then passes the returned rows to setBelviVia.
     */
    private fun onFavoritesLoaded(
        measurement: PerformanceMeasurement,
        pllTarotRows: MutableList<FavoriteSku>
    ) {
        measurement.stop()
        interactor.setBelviVia(pllTarotRows)
    }

    private fun logFavoritesError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchFavoritesData failed", throwable)
        LogFrameworkStarter.logWarning(TAG, "fetchFavoritesData failed", abstractErrorWrapper)
    }

    /**
     * Loads the basket summary for the homepage. As with the hub query, a missing basketDropdown
     * makes map return null, which RxJava 2 delivers to logBasketError.
     */
    override fun refreshCards() {
        val measurement = performanceManager.startMeasurementSpan(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.HOME,
            "fetchBasketItemsGraphQL"
        )

        tarotRequests.fetchHomepageItemsInCart(
            PersistedQueryRequest(HomepageDataQuery(true)),
            "0cc13ef9d97dc0c8f06de01c655f1dff",
            trackingInfo.transactionId
            )
                .doOnSubscribe { measurement.start() }
                .failOnErrors()
                .map<BasketSummary> { response -> response.response.data?.purchase?.customer?.basketDropdown }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ basket ->
                    onBasketLoaded(measurement, basket)
                }, { throwable ->
                logBasketError(
                    throwable
                ) })
                .addTo(compositeDisposable)
    }

    /**
     * Stops the span, then passes the basket to setComponentData.
     */
    private fun onBasketLoaded(measurement: PerformanceMeasurement, basketModel: BasketSummary) {
        measurement.stop()
        interactor.setComponentData(basketModel)
    }

    private fun logBasketError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "HomepageItemsInCartGraphQLQuery", throwable)
        LogFrameworkStarter.logWarning(TAG, "HomepageItemsInCartGraphQLQuery", abstractErrorWrapper)
    }

    /**
     * Replaces the view reference only; subscriptions already running deliver their results to the
     * new view.
     */
    override fun bindView(interactor: HomeView) {
        this.interactor = interactor
    }

    /**
     * Reads the flag that resetChangedFlags sets to false, so it returns true until the first
     * reset or while some other writer has set it true.
     */
    override val isCardsVisible: Boolean
        get() = globalPreferenceStore.getBoolean("login_status_changed", true)

    /**
     * Each photoId is converted with toInt, and the first argument equals photos.size. There is no
     * empty check, so an empty list still sends a query. doOnSubscribe sits after observeOn but
     * still fires at subscribe time, so the span starts when the request is set up.
     */
    override fun showCardGroups(photos: List<JalreMexItemDataModel>) {
        val request =
            PhotoTagsQuery(photos.map(JalreMexItemDataModel::photoId).size,
                0,
                photos.map { it.photoId.toInt() })

        val measurement = performanceManager.startMeasurementSpan(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.HOME,
            "getTagsGraphQL"
        )

        tarotRequests.fetchJalreMex(
            PersistedQueryRequest(request),
            "aeffd7bcbe1a993dcaf15314b4e6fb99",
            trackingInfo.transactionId
            )
                .failOnErrors()
                .map { response ->
                    response.response
                        .data
                        ?.jalreMex
                        ?.photosConnection
                        ?.photos!!
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnSubscribe { measurement.start() }
                .subscribe({ tagList ->
                    onTagsLoaded(measurement, tagList)
                }, { throwable ->
                    logTheLookError(
                        throwable
                    ) })
                .addTo(compositeDisposable)
    }

    /**
     * Results go to showJalreMexPhotos, not the setJalreMexPhotos used by showRecentCards.
     */
    private fun onTagsLoaded(
        measurement: PerformanceMeasurement,
        tagList: List<JalreMexPhotoDataModel>
    ) {
        measurement.stop()
        interactor.showJalreMexPhotos(tagList)
    }

    /**
     * Same label as logJalreMexError but logged at info level.
     */
    private fun logTheLookError(throwable: Throwable) {
        val abstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "TarotJalreMexQuery", throwable)
        LogFrameworkStarter.logInfo(TAG, "TarotJalreMexQuery", abstractErrorWrapper)
    }
}
