/*
 * Loads product page data over the network and sends the results to caches, state streams and
 * callers. loadSelectedOptions runs either an open-box or a standard product query, zips it with a
 * separate product-details request, and turns the merged result into a ProductDataModel. It then
 * pushes that model into the shared caches, the state manager and both BehaviorSubjects before
 * calling the listener on the UI scheduler. The other loaders fetch display info, images or
 * related items and update the cached WFProduct. Every subscription goes into one
 * CompositeDisposable emptied by clear, and every failure is wrapped by NetworkErrorMapper and
 * passed to the error handler.
 */
package app.pdp.sections

import app.creditcard.rtps.offer.handleError as reportError
import app.cart.model.CrossSellGroup
import app.cart.model.RecommendationType
import pdp.config.ProductRequestBundle
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.logging.context.ContextualInfo
import app.pdp.Converter2 as Converter
import d.a.z.addtocart.PDPAddToCartSection
import app.ui.resources2.Section.Repository as SectionRepository
import app.product.details.ProductDetailsContract.ProductDetailsErrorHandler
import app.dravabex.api.DravaBexContract
import app.ids3.PDPConciergeSection
import concierge.contract.ConciergeContract
import pdp.contract.ObservableValue
import pdp.contract.PdpPresenter
import pdp.contract.PdpSectionDataSource
import pdp.contract.RequestResponseChannel
import pdp.contract.Converter2 as StateCreator
import pdp.data.PDPGraphQLProductResponseParser
import pdp.data.PDPOpenBoxProductResponseParser
import pdp.data.PDPProductDisplayInfoRequestParams
import pdp.data.PDPProductDisplayInfoResponseParser
import pdp.data.PDPProductImagesRequestParams
import pdp.data.PDPProductImagesResponseParser
import pdp.data.PDPRelatedItemsDataParser
import pdp.data.PDPRelatedItemsRequestParams
import app.pdp.state.base.ValueSetter
import app.product.model.FetchProductResponse
import app.product.model.ProductWithFallback as MergedPDPProductResponse
import app.product.model.PDPPhpProductResponse as PdpPhpProductResponse
import app.product.model.PdpProduct
import app.pdp.state.mutable.MutablePdpState
import app.handler.state.ObservableStateCreator.CreateInput
import app.di.factory.PdpRouters
import pdp.di.observe
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.network.PDPOpenBoxProductRequestParams as PdpOpenBoxProductRequestParams
import pdp.network.PDPProductDataRequestParams as PdpProductDataRequestParams
import pdp.network.PDPProductDetailsRequestParams as PdpProductDetailsRequestParams
import pdp.productinfo.PdpProductInfoSection
import d.a.z.pb.productoverview.ProductOverviewRepository
import app.pdp.promo.PromoSectionRepository
import app.pdp.servicestate.PdpServiceState
import app.ui.layouts.PdpContract.ContractSearch
import app.fenvera.FenveRaSection
import app.section.SectionContract.SectionRepository as BaseRepository
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.pdp.contextualinfo.PDPRepositoryContextualInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Product page repository whose own methods do the network loading. Each section interface listed
 * after PdpSectionDataSource is delegated to an object taken from sectionsComponent when the
 * instance is built, so calls on those interfaces run the provided object's code, not code in this
 * class.
 */
class PdpRepository internal constructor(
    repositoryOwner: ValueSetter<BaseRepository>,
    private val sectionsComponent: PdpRouters,
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val config: ProductRequestBundle,
    private val productResponseCache: ObservableValue<WFProduct?>,
    private val pdpProductResponseCache: ObservableValue<PdpProduct?>,
    private val graphQLProductResponseCache: ObservableValue<GraphQLProductResponse?>,
    private val pdpProductDataRepository: @JvmSuppressWildcards DataSource<PdpProductDataRequestParams, WFResponse<GraphQLResponse>>,
    private val pdpGraphQLProductResponseParser: PDPGraphQLProductResponseParser,
    private val pdpOpenBoxProductRepository: DataSource<PdpOpenBoxProductRequestParams, WFResponse<GraphQLResponse>>,
    private val pdpOpenBoxProductResponseParser: PDPOpenBoxProductResponseParser,
    private val pdpProductDetailsRepository: @JvmSuppressWildcards DataSource<PdpProductDetailsRequestParams, WFResponse<WFProductDetailViewSchema>>,
    private val pdpProductDisplayInfoRepository: @JvmSuppressWildcards DataSource<PDPProductDisplayInfoRequestParams, WFResponse<GraphQLResponse>>,
    private val pdpProductDisplayInfoResponseParser: PDPProductDisplayInfoResponseParser,
    private val pdpProductImagesRepository: @JvmSuppressWildcards DataSource<PDPProductImagesRequestParams, WFResponse<GraphQLResponse>>,
    private val pdpProductImagesResponseParser: PDPProductImagesResponseParser,
    private val errorHandler: ErrorHandler,
    private val productResponseToDataModelTransformer: @JvmSuppressWildcards Converter<PdpProduct, ProductDataModel>,
    private val stateCreator: StateCreator<CreateInput, PdpServiceState>,
    internal val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    private val productCache: ObservableValue<ProductDataModel?>,
    private val optionChangeObserver: OptionChangeObserver,
    private val pdpRelatedItemsRepository: DataSource<PDPRelatedItemsRequestParams, WFResponse<GraphQLResponse>>,
    private val pdpRelatedItemsDataParser: PDPRelatedItemsDataParser,
    private val stateSubject: BehaviorSubject<PdpServiceState>,
    private val productSubject: BehaviorSubject<ProductDataModel>
) : PdpSectionDataSource,
    DravaBexContract.Repository by sectionsComponent.provideDravaBexRepository(),
    FrequentlyBoughtTogetherSection.Repository by sectionsComponent.provideFrequentlyBoughtTogetherRepository(),
    FenveRaSection.FenveRaRepository by sectionsComponent.provideFenveRaRepository(),
    ProductOverviewRepository by sectionsComponent.provideProductOverviewRepository(),
    PdpProductInfoSection.Repository by sectionsComponent.provideProductInfoRepository(),
    SectionRepository by sectionsComponent.provideSectionRepository(),
    PDPConciergeSection.Repository by sectionsComponent.provideConciergeRepository(),
    ProductDetailsErrorHandler by sectionsComponent.provideProductDetailsErrorHandler(),
    ConciergeContract.ConciergeSideEffects by sectionsComponent.provideConciergeSideEffects(),
    PDPAddToCartSection.Repository by sectionsComponent.provideAddToCartRepository(),
    PromoSectionRepository by sectionsComponent.providePromoSectionRepository(),
    ContractSearch by sectionsComponent.provideContractSearch() {

    // Presenter given by bindView, kept alongside the copy handed to optionChangeObserver.
    private var interactor: PdpPresenter? = null
    // Holds every subscription started by the loaders; clear empties it, cancelling any requests
    // still in flight.
    private val compositeDisposable = CompositeDisposable()

    init {
        // Hands this instance to repositoryOwner during construction, before the option observers
        // are bound.
        repositoryOwner.set(this)

        // Option observers receive the same disposable as the loaders, so clear also removes
        // whatever they registered in it.
        optionChangeObserver.bindOptionObservers(compositeDisposable)
    }

    // Fetches the product for a SKU and publishes it everywhere; the listener gets the
    // ProductDataModel on uiThread, while failures never reach it and go only to errorHandler.
    // selectedOptionIds is sent only with the standard query.
    override fun loadSelectedOptions(
        sku: String,
        selectedOptionIds: List<Int>,
        useQuantum: Boolean,
        listener: (ProductDataModel) -> Unit,
    ) {
        // The flag switches to the open-box query, whose product sits under the clearance data
        if (useQuantum) {
            // getOrThrow turns a failed load into an error, which ends the chain in the error
            // callback instead of being parsed.
            pdpOpenBoxProductRepository
                .load(PdpOpenBoxProductRequestParams(sku))
                .map { it.getOrThrow() }
                .toObservable()
                .doOnNext {
                    // Caches the clearance product for the option-category lookup in the map step;
                    // when any part of the path is null the cache keeps its previous value.
                    it.response?.data?.clearance?.product?.let { product ->
                        graphQLProductResponseCache.setValue(product)
                    }
                }
                .map(pdpOpenBoxProductResponseParser::parse)
                .subscribeOn(networkThread)
                .zipWith(
                    fetchProductDetails(sku).subscribeOn(networkThread),
                    BiFunction { first, second -> FetchProductResponse(MergedPDPProductResponse(first, second)) },
                )
                .doOnNext { pdpProductResponseCache.setValue(it.response) }
                .map {
                    // The zip emits only after both requests succeed, so fetchProductDetails has
                    // already filled productResponseCache and the earlier step has filled
                    // graphQLProductResponseCache. This copies the GraphQL option categories onto
                    // the cached WFProduct, sets null when no GraphQL product is cached, and does
                    // nothing if no WFProduct is cached.
                    productResponseCache.get().apply {
                        this?.productOptionsStandard =
                            graphQLProductResponseCache.get()?.optionConnection?.productOptionCategories
                    }
                    // Converts the merged PdpProduct; default options on the cached WFProduct are
                    // restored only after this conversion has run.
                    val productDataModel = productResponseToDataModelTransformer.map(it.response)
                    productResponseCache.get()?.restoreDefaultOptions()
                    // Two separate requests go to the state manager: first the response items
                    // together with the model built from them, then the response quantity.
                    stateManager.setRequestCallback(
                        AddResponseItemsAction(
                            it.response,
                            productDataModel
                        )
                    )
                    stateManager.setRequestCallback(SetResponseQuantity(it.response))
                    // Observes the model's kit with a builder bound to this repository.
                    observe(productDataModel.kit, KitSelectionBuilder(this))
                    setIreId(it.response)
                    // Publishes in a fixed order: product cache first, then a fresh service state
                    // built from the model, then the model itself. As a result, stateSubject
                    // subscribers see the new state before productSubject emits.
                    productCache.setValue(productDataModel)
                    stateSubject.onNext(
                        stateCreator.create(
                            CreateInput.ProductInput(
                                productDataModel
                            )
                        )
                    )
                    productSubject.onNext(productDataModel)
                    productDataModel
                }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe( {
                    // Runs on uiThread because of the observeOn above.
                    listener(it)
                }, {
                    // Failures from either request, the parsers or any step above end here. They
                    // are tagged with the open-box fetch context, and the listener is not called.
                    ContextualInfo<PDPRepositoryContextualInfo>(PDPRepositoryContextualInfo.FetchOpenBoxData).let { contextualInfo ->
                        val errorMessageData = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FETCH_OPEN_BOX_ERROR_MSG, it)
                        errorHandler.reportError(contextualInfo, errorMessageData)
                    }
                })
                .addTo(compositeDisposable)
        } else {
            // Standard query: sends the selected option ids and caches the GraphQL product
            // straight from the successful response, storing null when the response has no
            // product.
            pdpProductDataRepository
                .load(PdpProductDataRequestParams(sku, selectedOptionIds))
                .map { it.getOrThrow() }
                .doOnSuccess { graphQLProductResponseCache.setValue(it.response.data?.product) }
                .toObservable()
                .doOnNext {
                    // When the request config carries selected options, they replace the product's
                    // default options before parsing. Each entry is passed through toInt and then
                    // toString, so the parser sees the configured choices instead of the ones in
                    // the response.
                    if (config.request.selectedOptions.isNotEmpty()) {
                        it.response.data?.product?.defaultOptions =
                            config.request.selectedOptions.map { index -> index.toInt().toString() }
                    }
                }
                .map(pdpGraphQLProductResponseParser::parse)
                .subscribeOn(networkThread)
                .zipWith(
                    fetchProductDetails(sku).subscribeOn(networkThread),
                    BiFunction { first, second -> FetchProductResponse(MergedPDPProductResponse(first, second)) },
                )
                .doOnNext { pdpProductResponseCache.setValue(it.response) }
                .map {
                    // From here on, the steps match the open-box branch exactly; only the error
                    // context and message differ.
                    productResponseCache.get().apply {
                        this?.productOptionsStandard =
                            graphQLProductResponseCache.get()?.optionConnection?.productOptionCategories
                    }
                    val productDataModel = productResponseToDataModelTransformer.map(it.response)
                    productResponseCache.get()?.restoreDefaultOptions()
                    stateManager.setRequestCallback(
                        AddResponseItemsAction(
                            it.response,
                            productDataModel
                        )
                    )
                    stateManager.setRequestCallback(SetResponseQuantity(it.response))
                    observe(productDataModel.kit, KitSelectionBuilder(this))
                    setIreId(it.response)
                    productCache.setValue(productDataModel)
                    stateSubject.onNext(
                        stateCreator.create(
                            CreateInput.ProductInput(
                                productDataModel
                            )
                        )
                    )
                    productSubject.onNext(productDataModel)
                    productDataModel
                }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe({
                    listener(it)
                },{
                    // Reported with the product-data context and FETCH_PRODUCT_ERROR_MSG.
                    ContextualInfo<PDPRepositoryContextualInfo>(PDPRepositoryContextualInfo.FetchProductData).let { contextualInfo ->
                        val errorMessageData = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FETCH_PRODUCT_ERROR_MSG, it)
                        errorHandler.reportError(contextualInfo, errorMessageData)
                    }
                })
                .addTo(compositeDisposable)
        }
    }

    // Loads the detail view for the SKU using the request's event id converted to Long. When a
    // productObject is present it is cached in productResponseCache, and the response is wrapped
    // for zipping with the GraphQL result. The cache write sits inside the stream, so it happens
    // only when the zip subscribes.
    fun fetchProductDetails(sku: String): Observable<PdpPhpProductResponse> =
        pdpProductDetailsRepository
            .load(PdpProductDetailsRequestParams(sku, config.request.eventId.toLong()))
            .map { it.getOrThrow() }
            .toObservable()
            .doOnNext {
                it.response?.productObject?.let { product ->
                    productResponseCache.setValue(product)
                }
            }
            .map { PdpPhpProductResponse(it.response) }

    // Disposes every tracked subscription; the container stays usable, so later loads still run.
    override fun clear() {
        compositeDisposable.clear()
    }

    // Takes the id of the first image, converts it to Long and stores it as ireId on the cached
    // WFProduct. Nothing changes if the image list is null or empty, the first image has no id, or
    // no WFProduct is cached.
    fun setIreId(response: PdpProduct) {
        response.images?.firstOrNull()?.id?.let { id ->
            productResponseCache.get()?.ireId = (id.toLong())
        }
    }

    // Fetches display info for the given option ids, narrowing each id from Long to Int for the
    // request. The parsed PdpProduct goes to the listener on uiThread; unlike refreshItemsById,
    // this method writes no cache.
    override fun loadItemsById(
        sku: String,
        selectedOptionIds: List<Long>,
        listener: (PdpProduct) -> Unit
    ) {
        pdpProductDisplayInfoRepository
            .load(PDPProductDisplayInfoRequestParams(sku, selectedOptionIds.map { it.toInt() }))
            .map { it.getOrThrow() }
            .map(pdpProductDisplayInfoResponseParser::parse)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe (
                { listener(it) }, {
                    ContextualInfo<PDPRepositoryContextualInfo>(PDPRepositoryContextualInfo.FetchProductDisplayInfo).let { contextualInfo ->
                        val errorMessageData = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FETCH_DISPLAY_INFO_ERROR_MSG, it)
                        errorHandler.reportError(contextualInfo, errorMessageData)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    // Same request shape as loadItemsById but against the images source. On success, the first
    // image id is written to the cached WFProduct before the listener runs.
    override fun refreshItemsById(
        sku: String,
        selectedOptionIds: List<Long>,
        listener: (PdpProduct) -> Unit,
    ) {
        pdpProductImagesRepository
            .load(PDPProductImagesRequestParams(sku, selectedOptionIds.map { it.toInt() }))
            .map { it.getOrThrow() }
            .map(pdpProductImagesResponseParser::parse)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe (
                {
                    setIreId(it)
                    listener(it)
                }, {
                    ContextualInfo<PDPRepositoryContextualInfo>(PDPRepositoryContextualInfo.FetchProductImages).let { contextualInfo ->
                        val errorMessageData = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FETCH_IMAGES_ERROR_MSG, it)
                        errorHandler.reportError(contextualInfo, errorMessageData)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    // Loads related items and stores them on the cached WFProduct; the SKU is used only for the
    // request and to tag and filter the result.
    override fun setSku(sku: String) {
        val requestParams: PDPRelatedItemsRequestParams = PDPRelatedItemsRequestParams(sku)
        pdpRelatedItemsRepository
            .load(requestParams)
            .map {
                // A response without a related items cross-sell is treated as a parsing failure
                val graphql = it.getOrThrow()?.response?.data?.product?.relatedItemsCrossSell
                // Wraps the cross-sell in a group typed as related items. A missing cross-sell
                // falls through to the throw below and takes the error path.
                val crossSellGroup = if (graphql != null) {
                    CrossSellGroup(graphql).apply {
                        type = RecommendationType.RELATED_ITEMS
                    }
                } else {
                    null
                }
                crossSellGroup
                    ?: throw ParsingException(
                        "PDPRelatedItemsDataParser",
                        "Null value encountered parsing response",
                        null,
                    )
            }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe( {
                    // Records the seed SKU on the group, then replaces the cached product's
                    // related items with the group's items minus the seed product, each converted
                    // with toRelatedItemsClass. For seed A and items A, B, C the cache gets B and
                    // C. If the group has no items the cached collection becomes null, and nothing
                    // is stored when no WFProduct is cached.
                    it.seedSku = sku
                    productResponseCache.get()?.wfRelatedItemsCollection = (
                        it.items
                            ?.filter { crossSell -> crossSell.sku != sku }
                            ?.map { crossSell -> crossSell.toRelatedItemsClass(crossSell) }
                        )
            },{
                // Related-items failures, including the ParsingException above, are reported under
                // the FetchProductData context with their own message.
                ContextualInfo<PDPRepositoryContextualInfo>(PDPRepositoryContextualInfo.FetchProductData).let { contextualInfo ->
                    val errorMessageData = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FETCH_RELATED_ITEMS_ERROR_MSG, it)
                    errorHandler.reportError(contextualInfo, errorMessageData)
                }
            })
            .addTo(compositeDisposable)

    }

    // Stores the presenter and hands the same one to optionChangeObserver.
    override fun bindView(t: PdpPresenter?) {
        interactor = t as PdpPresenter
        optionChangeObserver.interactor = t
    }

    // Strings passed to NetworkErrorMapper.wrapError: TAG and PACKAGE_NAME identify the source,
    // and each message names the fetch that failed.
    companion object {
        private const val PACKAGE_NAME: String = "com.eldaza.pdp.newarch.impl"
        private const val TAG: String = "PDPRepository"
        private const val FETCH_RELATED_ITEMS_ERROR_MSG = "Error fetching related items"
        private const val FETCH_DISPLAY_INFO_ERROR_MSG = "Error in fetchProductDisplayInfo"
        private const val FETCH_IMAGES_ERROR_MSG = "Error in fetchProductImages"
        private const val FETCH_OPEN_BOX_ERROR_MSG = "Error in fetchOpenBoxProduct"
        private const val FETCH_PRODUCT_ERROR_MSG = "Error in fetchProduct"
    }
}
