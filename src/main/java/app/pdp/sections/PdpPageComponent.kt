package app.pdp.sections

import android.content.Context
import android.content.res.Resources
import addtocart.ZipCodeDialogView
import app.cache.ttl.TimedCache
import app.cart.dialog.EldazaFragmentManager
import app.data.loader.result.CachedRepository
import app.di.factory.PdpRouters
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.handler.state.ObservableStateCreator
import app.inventory.WellarexInventoryStore
import app.kit.section.KitsInteractor
import app.network.cache.CacheDurations
import app.optionchange.OptionStreams
import app.pdp.Converter2
import app.pdp.assembly.holder.ValueHolder
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.quantity.view.QuantityInteractorImpl
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.base.MutableValue
import app.pdp.state.base.ValueSetter
import app.pdp.state.mutable.PdpSubjects
import app.pdp.model.PDPConcierge
import app.pdp.model.PDPManufacturer
import app.pdp.model.PDPMarketingPromotion
import app.pdp.model.PdpRalleBexModule
import app.pdp.transform.ClearanceInfoMapper
import app.pdp.transform.ConciergeDetailTransformer
import app.pdp.transform.DisplayInfoMapper
import app.pdp.transform.EmptyListTransformer
import app.pdp.transform.EventTransformer
import app.pdp.transform.LinkListTransformer
import app.pdp.transform.ManufacturerTransformer
import app.pdp.transform.MetadataTransformer
import app.pdp.transform.OptionValueMapper
import app.pdp.transform.PdpAttributeListMapper
import app.pdp.transform.PdpImagesMapper
import app.pdp.transform.PdpProductMapper
import app.pdp.transform.PdpStateMapper
import app.pdp.transform.ProductIdTransformer
import app.pdp.transform.SectionComponentTransformer
import app.pdp.transform.SectionRequestTransformer
import app.pdp.transform.PriceInfoMapper
import app.pdp.transform.PriceTypeMapper
import app.pdp.transform.ProductGroupTransformer
import app.pdp.transform.ProductInventoryTransformer
import app.pdp.transform.ProductPricesTransformer
import app.pdp.transform.ProductUnitTransformer
import app.pdp.transform.PromotionTransformer
import app.pdp.transform.RalleBexModulesMapper
import app.pdp.transform.RatingTransformer
import app.pdp.transform.SkuTransformer
import app.pdp.transform.SubGroupTransformer
import app.pdp.transform.VideoTransformer
import app.perf.metric.PerformanceManager
import app.product.model.PdpProduct
import app.section.SectionContract
import app.tracking2.ScribeDependencies
import app.ui.resources2.Section
import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.MarketingPromotion
import com.eldaza.models.responses.graphql.ProductRalleBexModules
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.eldaza.pdp.newarch.impl.PDPFragment
import d.a.permission.request.PermissionHelper
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import pdp.config.EntryConfig
import pdp.config.SectionedRequestBundle
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.data.PDPGraphQLProductResponseParser
import pdp.data.PDPOpenBoxProductResponseParser
import pdp.data.PDPProductDisplayInfoResponseParser
import pdp.data.PDPProductImagesResponseParser
import pdp.data.PDPRelatedItemsDataParser
import pdp.data.PDPRelatedItemsRequester
import pdp.di.PdpDisplayInfoRequestFactory
import pdp.di.PdpOpenBoxDataGetterFactory
import pdp.di.PdpOpenBoxFetcherFactory
import pdp.di.PdpProductDetailsRequestFactory
import pdp.di.PdpProductDisplayInfoGetterFactory
import pdp.di.PdpProductImagesRequestFactory
import pdp.di.ProductAndPdpRequestsFactory
import pdp.di.ProductGraphQLRequestGetterFactory
import pdp.network.PdpProductDataGetter
import scribe.page.TrackablePage

/**
 * The product page's own component: over the sections component (which makes each section's
 * roles) it builds the page's repository, interactor, presenter, sections view and router
 * delegate, once per page. They share the page's caches (the config, the state, the product
 * responses and the product model) and hand each other on through the section owners, which the
 * page's section list reads.
 */
internal class PdpPageComponent(
    fragment: PDPFragment,
    fragmentManager: EldazaFragmentManager,
    shim: PdpFragmentActions,
    val sectionsComponent: PdpRouters,
    entryConfig: EntryConfig,
    permissionsHelper: PermissionHelper,
    addToCartDelegate: ZipCodeDialogView,
    inventoryStore: WellarexInventoryStore,
    observableState: PdpSubjects,
    optionChangeProvider: OptionStreams,
    graphQLRequests: GraphQLRequests,
    productAndPdpRequests: ProductAndPdpRequests,
    pageTracker: TrackablePage,
    performanceManager: PerformanceManager,
    repositoryCache: TimedCache,
    errorHandler: ErrorHandler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeDependencies: ScribeDependencies,
    resources: Resources,
    context: Context,
    networkThread: Scheduler,
    uiThread: Scheduler,
    computeThread: Scheduler
) {
    private val viewOwner = MutableValue<SectionContract.SectionView>()
    private val presenterOwner = MutableValue<SectionContract.SectionPresenter>()
    private val interactorOwner = MutableValue<SectionContract.SectionInteractor>()
    private val repositoryOwner = MutableValue<SectionContract.SectionRepository>()
    private val routerOwner = MutableValue<SectionContract.SectionRouter>()

    /**
     * The page's config: the entry's request with its sku's base (ProductIdTransformer), and each
     * of the entry's sections made into its section over the sections component.
     */
    @Suppress("UNCHECKED_CAST")
    val config: SectionedRequestBundle = SectionRequestTransformer(
        ProductIdTransformer(),
        SectionComponentTransformer(SectionIdValidator(), sectionsComponent, inventoryStore) as Converter2<pdp.config.Section,
            SectionContract<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView,
                SectionContract.SectionRepository, SectionContract.SectionRouter>>
    ).map(entryConfig)

    private val configCache = ValueHolder<SectionedRequestBundle?>().apply { setValue(config) }
    private val stateCache = ValueHolder<PdpServiceState?>()
    private val productCache = ValueHolder<ProductDataModel?>()
    private val productResponseCache = ValueHolder<WFProduct?>()
    private val kitResponseCache = ValueHolder<List<PdpProduct>>()

    @Suppress("UNCHECKED_CAST")
    private val stateManager = PdpStateRepository(stateCache as ObservableValue<PdpServiceState>)

    /**
     * The product response's model: each part from its own converter. The converters whose answer
     * may be absent are handed on where the mapper declares a present one (it reads their answer
     * as optional all the same), and a kit's products are mapped by this same mapper.
     */
    @Suppress("UNCHECKED_CAST")
    val productMapper: PdpProductMapper = PdpProductMapper(
        ManufacturerTransformer() as Converter2<PdpProduct, PDPManufacturer>,
        PdpImagesMapper(),
        DisplayInfoMapper(),
        OptionValueMapper(),
        PromotionTransformer() as Converter2<MarketingPromotion, PDPMarketingPromotion?>,
        ProductPricesTransformer(PriceTypeMapper(), PriceInfoMapper()),
        EventTransformer(),
        EmptyListTransformer(),
        SkuTransformer(),
        ClearanceInfoMapper(),
        ConciergeDetailTransformer() as Converter2<WFConciergeDetailView, PDPConcierge>,
        RalleBexModulesMapper() as Converter2<ProductRalleBexModules, List<PdpRalleBexModule>>,
        ProductGroupTransformer(kitResponseCache, ProductMapperRef { productMapper }),
        ProductInventoryTransformer(stateManager),
        SubGroupTransformer(),
        MetadataTransformer(),
        ProductUnitTransformer(),
        VideoTransformer(),
        LinkListTransformer(),
        PdpAttributeListMapper(entryConfig),
        RatingTransformer()
    )

    val repository: PdpRepository = PdpRepository(
        repositoryOwner,
        sectionsComponent,
        networkThread,
        uiThread,
        config,
        productResponseCache,
        ValueHolder(),
        ValueHolder(),
        CachedRepository(PdpProductDataGetter(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread, CacheDurations.defaultDuration),
        PDPGraphQLProductResponseParser(ValueHolder<GraphQLProductResponse>()),
        PdpOpenBoxFetcherFactory.newInstance(
            PdpOpenBoxDataGetterFactory.newInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPOpenBoxProductResponseParser(),
        PdpProductDetailsRequestFactory.provideInstance(
            ProductAndPdpRequestsFactory.newInstance(productAndPdpRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PdpDisplayInfoRequestFactory.provideInstance(
            PdpProductDisplayInfoGetterFactory.provideInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPProductDisplayInfoResponseParser(),
        PdpProductImagesRequestFactory.provideInstance(
            ProductGraphQLRequestGetterFactory.newInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPProductImagesResponseParser(),
        errorHandler,
        productMapper,
        ObservableStateCreator(configCache, stateCache, context, observableState),
        stateManager,
        productCache,
        @Suppress("UNCHECKED_CAST")
        OptionChangeObserver(optionChangeProvider, productCache as ObservableValue<ProductDataModel>),
        CachedRepository(PDPRelatedItemsRequester(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread, CacheDurations.defaultDuration),
        PDPRelatedItemsDataParser(),
        BehaviorSubject.create(),
        BehaviorSubject.create()
    )

    val interactor: PdpSectionsPresenter = PdpSectionsPresenter(
        repository,
        stateManager,
        productCache,
        inventoryStore,
        QuantityInteractorImpl(),
        KitsInteractor(),
        sectionsComponent.interactor9,
        DisplayInfoMapper(),
        BehaviorSubject.create(),
        productResponseCache
    ).also { interactorOwner.set(it) }

    @Suppress("UNCHECKED_CAST")
    val presenter: PdpPresenter = PdpPresenter(
        presenterOwner,
        sectionsComponent,
        stateManager,
        productCache as ObservableValue<ProductDataModel>,
        interactor,
        config,
        errorHandler,
        featureTogglesHelper,
        scribeDependencies,
        resources,
        networkThread,
        computeThread,
        uiThread
    )

    // The mapper's owner is the section owner class; the list takes it as its interface.
    @Suppress("UNCHECKED_CAST")
    val sectionList = PdpSectionList(
        PdpStateMapper() as Converter2<PdpOwnersHolder, SectionContract.SectionOwner<SectionContract.SectionPresenter,
            SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter>>,
        PdpOwnersHolder(viewOwner, presenterOwner, interactorOwner, repositoryOwner, routerOwner),
        stateCache as ObservableValue<PdpServiceState>,
        config.request,
        productCache as ObservableValue<ProductDataModel>
    )

    val view: PdpSectionsView = PdpSectionsView(
        object : ValueSetter<Section.View> {
            override fun set(value: Section.View) = viewOwner.set(value)
        },
        fragment,
        fragmentManager,
        permissionsHelper,
        sectionsComponent,
        sectionList,
        presenter
    )

    val router: ProductSectionDelegate = ProductSectionDelegate(routerOwner, sectionsComponent, addToCartDelegate, fragment, shim)

    /** The kit transformer maps each kit product with the page's product mapper, made after it. */
    private class ProductMapperRef(private val mapper: () -> PdpProductMapper) : Converter2<PdpProduct, ProductDataModel> {
        override fun map(input: PdpProduct): ProductDataModel = mapper().map(input)
    }
}
