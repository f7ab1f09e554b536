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
import app.cart.basket.BasketRepository
import app.cart.model.SkuQuantityTracker
import app.di.factory.DaggerPDPSectionsComponent
import app.di.factory.PdpRouterShims
import app.pdp.PdpFragmentFactory
import app.pdp.addtocart.PdpGeneralProvisionsDataModel
import app.pdp.addtocart.WarrantyAndAssemblyStreams
import app.pdp.navigation.CustomersAlsoViewedRouter
import app.pdp.navigation.ListOneClickSaver
import app.pdp.navigation.PdpActionDispatcher
import app.pdp.navigation.PdpAddToCartRouter
import app.pdp.navigation.PdpFlowNavigator
import app.pdp.navigation.PdpNavigationRouter
import app.pdp.navigation.PdpNavigator
import app.pdp.navigation.PdpOptionSelector
import app.pdp.navigation.PdpPresenter as PdpPresenterNavigation
import app.pdp.navigation.PhoneDialer
import app.pdp.navigation.ProductActionDispatcher
import app.pdp.navigation.ProductGalleryController
import app.pdp.navigation.ProductNavigator
import app.pdp.navigation.ProductOptionsController
import app.pdp.navigation.ProductPageBinder
import app.pdp.navigation.SkuNavigator
import app.pdp.navigation.StateListenerDispatcher
import app.pdp.selection.PlaceholderParcel
import app.pdp.transform.DisplayTextTransformer
import app.pdp.transform.PaginationTransformer
import app.pdp.transform.ProductInfoMapper
import app.pdp.transform.ProductStateMapper
import app.pdp.transform.RalleBexModuleTransformer
import app.pdp.transform.WellarexInventoryMapper
import app.pdp.transform.WellarexProductMapper
import app.swatches.callbacks.SwatchSelectionListener
import device.identity.DeviceIdentity
import pdp.config.DefaultInstanceFactory
import pdp.di.PdpDataModelFacade
import pdp.di.PdpDataModelHolder
import pdp.di.ProductDataModelFactory
import pdp.di.ProductViewModelFactory
import product.pdp.adapter.ProductDataBinder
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
 * The product page's own component, once per page: from the host's services (the general
 * provisions), the page actions and the page itself it makes the page's state subjects and caches,
 * its router shims (the page's navigators of app/pdp/navigation), the sections component over
 * them, the page's config, and the page's repository, interactor, presenter, sections view and
 * router delegate. They share the page's caches and hand each other on through the section
 * owners, which the page's section list reads.
 */
internal class PdpPageComponent(
    fragment: PDPFragment,
    fragmentManager: EldazaFragmentManager,
    shim: PdpFragmentActions,
    entryConfig: EntryConfig,
    permissionsHelper: PermissionHelper,
    hostServices: (PdpPageComponent) -> PdpGeneralProvisionsDataModel,
    scribeDependencies: ScribeDependencies,
    deviceIdentity: DeviceIdentity,
    basketRepository: BasketRepository,
    listOneClickSaver: SwatchSelectionListener
) {
    private val viewOwner = MutableValue<SectionContract.SectionView>()
    private val presenterOwner = MutableValue<SectionContract.SectionPresenter>()
    private val interactorOwner = MutableValue<SectionContract.SectionInteractor>()
    private val repositoryOwner = MutableValue<SectionContract.SectionRepository>()
    private val routerOwner = MutableValue<SectionContract.SectionRouter>()

    // The page's caches and state channel, which the host's page-bound services (the inventory
    // store, the add-to-cart data source, the quantity manager) read too.
    val configCache = ValueHolder<SectionedRequestBundle?>()
    val stateCache = ValueHolder<PdpServiceState?>()
    val productCache = ValueHolder<ProductDataModel?>()
    val productResponseCache = ValueHolder<WFProduct?>()
    val pdpProductResponseCache = ValueHolder<PdpProduct?>()
    val graphQLProductResponseCache = ValueHolder<GraphQLProductResponse?>()
    val kitResponseCache = ValueHolder<List<PdpProduct>>()

    @Suppress("UNCHECKED_CAST")
    val stateManager = PdpStateRepository(stateCache as ObservableValue<PdpServiceState>)
    val wellarexDataModel = SkuQuantityTracker(entryConfig.request.sku)
    val productDataBinder = ProductDataBinder()

    // The page's state subjects, which the sections component and the state creator share.
    val observableState = PdpSubjects(BehaviorSubject.create(), BehaviorSubject.create(), BehaviorSubject.create(), BehaviorSubject.create())
    val stateProduct = WarrantyAndAssemblyStreams(BehaviorSubject.create(), BehaviorSubject.create())

    /** The host's services, made for this page (some of them over the page's caches above). */
    private val general = hostServices(this)

    private val graphQLRequests = general.graphQLRequests
    private val pageTracker = general.pageTracker
    private val performanceManager = general.performanceManager
    private val repositoryCache = general.repositoryCache
    private val networkThread = general.networkThread
    private val uiThread = general.uiThread
    private val inventoryStore = general.inventoryManager
    private val resources = general.resources

    private val pdpConfigurator = DefaultInstanceFactory(PdpFragmentFactory())

    @Suppress("UNCHECKED_CAST")
    private val productAdapterDependencies = ProductDataModelFactory.newInstance(general.stringUtil, general.featureTogglesHelper,
        general.localeManager, resources, general.priceFormatter, PdpPackageMarker(), general.buildConfigProvider,
        productResponseCache as ObservableValue<WFProduct>, pdpProductResponseCache as ObservableValue<PdpProduct>,
        graphQLProductResponseCache as ObservableValue<GraphQLProductResponse>, deviceIdentity)
    private val optionDataModelConverter = ProductInfoMapper(resources, deviceIdentity)

    /** The page's router shims: the page's navigators, each over the page actions and the page's caches. */
    @Suppress("UNCHECKED_CAST")
    private val routerShims = PdpRouterShims(
        StateListenerDispatcher(stateCache as ObservableValue<PdpServiceState>, productCache as ObservableValue<ProductDataModel>,
            fragmentManager, ProductViewModelFactory.newInstance(productAdapterDependencies, fragmentManager, shim,
                general.addToCartDataModelFactory, productCache, productDataBinder, WellarexInventoryMapper(wellarexDataModel, general.localeManager)),
            shim, observableState),
        SkuNavigator(fragmentManager, pdpConfigurator, shim, general.trackingInfo),
        PdpFlowNavigator(fragmentManager, pdpConfigurator, shim, general.trackingInfo),
        PdpPresenterNavigation(inventoryStore, general.trackingInfo, fragmentManager, fragment, pageTracker, productResponseCache,
            productCache, stateManager,
            ProductStateMapper(deviceIdentity.isTablet, stateProduct, observableState.warranty, observableState.assembly),
            WellarexProductMapper(wellarexDataModel), shim, productDataBinder, productAdapterDependencies, general.localeManager),
        ProductGalleryController(shim, fragment, fragmentManager, general.trackingInfo, DisplayTextTransformer(resources),
            PaginationTransformer(), productResponseCache as ObservableValue<WFProduct>,
            graphQLProductResponseCache as ObservableValue<GraphQLProductResponse>),
        ListOneClickSaver(shim, fragmentManager, productResponseCache as ObservableValue<WFProduct>, listOneClickSaver),
        ProductNavigator(fragmentManager, shim, basketRepository, general.loginStateProvider, productCache,
            stateCache as ObservableValue<PdpServiceState>, resources),
        PdpAddToCartRouter(shim, fragmentManager, productResponseCache as ObservableValue<WFProduct>, PlaceholderParcel(), resources, deviceIdentity),
        PdpOptionSelector(shim, fragmentManager, general.trackingInfo, optionDataModelConverter, stateManager, productCache,
            productResponseCache as ObservableValue<WFProduct>, pdpProductResponseCache as ObservableValue<PdpProduct>),
        PdpActionDispatcher(productAdapterDependencies, fragmentManager, shim, pageTracker, fragment, general.addToCartDataModelFactory,
            productCache, productDataBinder, WellarexInventoryMapper(wellarexDataModel, general.localeManager), general.trackingInfo),
        PdpNavigator(productAdapterDependencies, fragmentManager, productCache, shim, general.trackingInfo, productDataBinder, pdpConfigurator),
        ProductActionDispatcher(fragmentManager, shim, general.trackingInfo, productResponseCache as ObservableValue<WFProduct>),
        PhoneDialer(fragment),
        ProductPageBinder(productAdapterDependencies, fragmentManager, shim, RalleBexModuleTransformer(), productCache, productDataBinder,
            general.addToCartDataModelFactory, general.localeManager),
        CustomersAlsoViewedRouter(fragmentManager, pdpConfigurator, shim, general.stringUtil, resources, general.priceFormatter),
        PdpNavigationRouter(fragmentManager, pdpConfigurator, shim, general.stringUtil, resources, general.priceFormatter, productCache,
            configCache as ObservableValue<SectionedRequestBundle>),
        ProductOptionsController(productAdapterDependencies, kitResponseCache, fragmentManager, pdpConfigurator, general.trackingInfo,
            entryConfig.request, general.addToCartDataModelFactory, productCache, productDataBinder, optionDataModelConverter, pageTracker,
            fragment, shim, stateCache as ObservableValue<PdpServiceState>)
    )

    /** The sections component: each section's roles, over the page's state, its router shims and the host's services. */
    val sectionsComponent: PdpRouters = DaggerPDPSectionsComponent.builder()
        .pDPSectionsStateModule(PdpDataModelHolder(PdpDataModelHolder.DataModel(stateProduct, observableState)))
        .pDPSectionsRouterShimsModule(routerShims)
        .pDPParentGeneralProvisionsModule(PdpDataModelFacade(general))
        .build()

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

    /** The page's state: it starts from the saved state (none on a new page), before the product loads. */
    private val stateCreator = ObservableStateCreator(configCache, stateCache, general.context, observableState)

    init {
        configCache.setValue(config)
        stateCreator.create(ObservableStateCreator.CreateInput.SavedStateInput(null))
    }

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
        pdpProductResponseCache,
        graphQLProductResponseCache,
        CachedRepository(PdpProductDataGetter(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread, CacheDurations.defaultDuration),
        PDPGraphQLProductResponseParser(graphQLProductResponseCache as ObservableValue<GraphQLProductResponse>),
        PdpOpenBoxFetcherFactory.newInstance(
            PdpOpenBoxDataGetterFactory.newInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPOpenBoxProductResponseParser(),
        PdpProductDetailsRequestFactory.provideInstance(
            ProductAndPdpRequestsFactory.newInstance(general.productAndPDPRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PdpDisplayInfoRequestFactory.provideInstance(
            PdpProductDisplayInfoGetterFactory.provideInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPProductDisplayInfoResponseParser(),
        PdpProductImagesRequestFactory.provideInstance(
            ProductGraphQLRequestGetterFactory.newInstance(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread),
        PDPProductImagesResponseParser(),
        general.errorHandler,
        productMapper,
        stateCreator,
        stateManager,
        productCache,
        @Suppress("UNCHECKED_CAST")
        OptionChangeObserver(general.optionChangeProvider, productCache as ObservableValue<ProductDataModel>),
        CachedRepository(PDPRelatedItemsRequester(graphQLRequests, pageTracker, performanceManager),
            repositoryCache, networkThread, CacheDurations.defaultDuration),
        PDPRelatedItemsDataParser(),
        BehaviorSubject.create(),
        BehaviorSubject.create()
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

    val interactor: PdpSectionsPresenter = PdpSectionsPresenter(
        repository,
        stateManager,
        productCache,
        inventoryStore,
        QuantityInteractorImpl(),
        KitsInteractor(),
        sectionsComponent.interactor9,
        sectionsComponent,
        sectionList,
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
        sectionList,
        general.errorHandler,
        general.featureTogglesHelper,
        scribeDependencies,
        resources,
        networkThread,
        general.computeThread,
        uiThread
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

    val router: ProductSectionDelegate = ProductSectionDelegate(routerOwner, sectionsComponent, general.addToCartRouter, fragment, shim)

    /** The kit transformer maps each kit product with the page's product mapper, made after it. */
    private class ProductMapperRef(private val mapper: () -> PdpProductMapper) : Converter2<PdpProduct, ProductDataModel> {
        override fun map(input: PdpProduct): ProductDataModel = mapper().map(input)
    }
}
