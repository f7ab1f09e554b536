/*
 * Builds the object graph for one carousel section from a single CarouselModule and exposes its
 * parts through the CarouselComponent2 getters. The builder checks that a module is set and calls
 * the constructor, which runs initialize once to chain providers: config first, then its three
 * parts, then the item transformers, mappers and loaders built from those parts. Most providers
 * are wrapped in DoubleCheck, so the first get on a getter computes the value down the chain and
 * later calls return the same instance.
 */
package d.a.z.ta.factory;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import app.pdp.Converter2;
import app.pdp.model.PdpRating;
import app.pdp.model.PDPImage;
import d.a.z.optional.Optional;
import app.resources.layout3.Formatter;
import app.resources.layout3.CarouselAnalyticsListener;
import app.resources.layout3.CarouselAnalyticsTracker;
import app.resources.layout3.CarouselEvents;
import app.resources.layout3.CarouselInteractor;
import app.resources.layout3.CarouselPresenter;
import app.resources.layout3.ShopCollectionLoader;
import app.product.roomview.CarouselTracker;
import app.product.roomview.ViewTrackerProviderFactory;
import app.section.SectionContract;
import scribe.page.TrackablePage;
import d.a.z.favorites.fetch.FavoritesLoader;
import app.ar.ArFeatureChecker;
import app.errorhandler.ErrorHandler;
import app.data.loader.DataSource;
import app.price.PriceFormatter;
import app.carousel.pdp.item.price.CarouselItemPriceTransformer;
import app.product.carousel.item.pricetext.ProductPriceMapper;
import app.product.carousel.item.pricetext.PriceTextFactory;
import app.carousel.pdp.CarouselMapper;
import app.carousel.pdp.ItemsDisplayFactory;
import app.carousel.pdp.EmptyDisplayFactory;
import app.carousel.pdp.item.PDPCarouselItemActionTransformerInput;
import app.carousel.pdp.item.CarouselItemBadgeInput;
import app.carousel.pdp.item.ItemViewFactory;
import app.carousel.pdp.item.ItemBindingFactory;
import app.carousel.pdp.item.ItemActionFactory;
import app.carousel.pdp.item.ItemBadgeFactory;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Dependencies;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Display;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig.Source;
import d.a.z.ta.pdpcarousel.PdpCarouselPrice;
import d.a.z.ta.pdpcarousel.CarouselItemAction;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselViewModel;
import d.a.z.ta.pdpcarousel.PDPCarouselDataModel;
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams;
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse;
import d.a.z.ta.pdpcarousel.PDPCarouselResponse;

/**
 * Wires one PDP carousel section. Every binding derives from the config returned by the module's
 * getArgs, split into its Dependencies, Display and Source parts.
 */
public final class DaggerPDPCarouselSectionComponent implements CarouselComponent2 {
  private final DaggerPDPCarouselSectionComponent pDPCarouselSectionComponent = this;

  /**
   * Cached provider of the whole section config; the Dependencies, Display and Source providers
   * are built from it, and once a non-null config comes back it is kept for the life of the
   * component.
   */
  private javax.inject.Provider<PDPCarouselSectionConfig<?>> provideArgsProvider;

  /**
   * Cached Dependencies part; the bundle, page tracker, price formatter, favorites loader, AR
   * checker, error handler, all three schedulers and the connection subject are derived from it.
   */
  private javax.inject.Provider<Dependencies> provideDependenciesProvider;

  private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;

  /**
   * Page tracker from Dependencies; it reaches callers only through the CarouselTracker and
   * CarouselEvents providers chained after it.
   */
  private javax.inject.Provider<TrackablePage> providePageTrackerProvider;

  private javax.inject.Provider<CarouselTracker> pDPCarouselSectionTrackerProvider;

  private javax.inject.Provider<CarouselEvents> provideCarouselsTrackerProvider;

  private javax.inject.Provider<Display<?>> provideDisplayProvider;

  /**
   * Cached header formatter built from Display; the data-model mapper takes it together with the
   * see-all flag.
   */
  private javax.inject.Provider<Formatter<Object>> provideHeaderProvider;

  /**
   * Cached see-all flag: DoubleCheck keeps the first Boolean that ShouldShowSeeAllFactory returns,
   * so later calls reuse that value instead of reading Display again.
   */
  private javax.inject.Provider<Boolean> provideShouldShowSeeAllProvider;

  private javax.inject.Provider<Source<?>> provideSourceProvider;

  private javax.inject.Provider<Converter2<GraphQLProductResponse, PdpRating>> provideItemRatingTransformerProvider;

  private javax.inject.Provider<Converter2<GraphQLProductResponse, PDPImage>> provideItemImageTransformerProvider;

  private javax.inject.Provider<PriceFormatter> providePriceFormatterProvider;

  private javax.inject.Provider<CarouselItemPriceTransformer> pDPCarouselItemFullPriceTransformerProvider;

  private javax.inject.Provider<ProductPriceMapper> pDPCarouselItemStandardPriceTransformerProvider;

  private javax.inject.Provider<Converter2<GraphQLProductResponse, PdpCarouselPrice>> provideItemPriceTransformerProvider;

  private javax.inject.Provider<Converter2<PDPCarouselItemActionTransformerInput, CarouselItemAction>> provideItemActionTransformerProvider;

  private javax.inject.Provider<Converter2<CarouselItemBadgeInput, String>> provideItemBadgeTransformerProvider;

  private javax.inject.Provider<CarouselMapper> pDPCarouselDataModelTransformerProvider;

  private javax.inject.Provider<Converter2<PDPCarouselResponse, Optional<PDPCarouselDataModel>>> providePDPCarouselDataModelTransformerProvider;

  private javax.inject.Provider<Converter2<Optional<PDPCarouselDataModel>, Optional<PDPCarouselViewModel>>> providePDPCarouselViewModelTransformerProvider;

  /**
   * DataSource returned by getCarouselRepository; it is built from Source and is a separate
   * binding from the ShopCollectionLoader returned by getShopCollectionLoader.
   */
  private javax.inject.Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<?>>> provideDataRepositoryProvider;

  private javax.inject.Provider<CarouselAnalyticsListener> provideRouterShimProvider;

  private javax.inject.Provider<CarouselAnalyticsTracker> provideRouterProvider;

  private javax.inject.Provider<CarouselPresenter> providePresenterProvider;

  private javax.inject.Provider<CarouselInteractor> provideInteractorProvider;

  private javax.inject.Provider<ShopCollectionLoader> provideRepositoryProvider;

  private javax.inject.Provider<FavoritesLoader> provideFavoritesManagerProvider;

  private javax.inject.Provider<ArFeatureChecker> provideXrHelperProvider;

  private javax.inject.Provider<ErrorHandler> provideErrorHandlerProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> provideNetworkThreadSchedulerProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> provideMainThreadSchedulerProvider;

  private javax.inject.Provider<io.reactivex.Scheduler> provideComputeThreadSchedulerProvider;

  private javax.inject.Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;

  public DaggerPDPCarouselSectionComponent(CarouselModule pDPCarouselSectionModuleParam,
      Object builder) {

    // Every provider field is assigned here, before the constructor returns, so no getter can run
    // against an unassigned field.
    initialize(pDPCarouselSectionModuleParam, builder);
  }

  // Scoped bindings are wrapped in the caching provider unless they already are one.
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  private void initialize(final CarouselModule pDPCarouselSectionModuleParam,
      Object builder) {
    // The raw factory lives only in this local; everything downstream reads the cached provider,
    // so one config object is produced and shared.
    javax.inject.Provider argsFactory = new ArgsFactory(pDPCarouselSectionModuleParam);
    this.provideArgsProvider = dagger.internal.DoubleCheck.provider(argsFactory);
    // Each factory captures provider field values as they stand when it is constructed, so every
    // provider must be assigned before the line that passes it on; moving a line above its inputs
    // would hand a later factory null.
    javax.inject.Provider dependenciesFactory = new ArgsFirstFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    this.provideDependenciesProvider = dagger.internal.DoubleCheck.provider(dependenciesFactory);
    javax.inject.Provider bundleFactory = new BundleFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideBundleProvider = dagger.internal.DoubleCheck.provider(bundleFactory);
    // The page tracker is built from Dependencies, then fed to ViewTrackerProviderFactory, whose
    // CarouselTracker SectionTrackerFactory hands back as the cached CarouselEvents returned by
    // getCarouselEvents.
    javax.inject.Provider pageTrackerFactory = new ParsedArgsTimingFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.providePageTrackerProvider = dagger.internal.DoubleCheck.provider(pageTrackerFactory);
    // Not wrapped in DoubleCheck; its only reader is SectionTrackerFactory, whose result is cached
    // on the next line.
    this.pDPCarouselSectionTrackerProvider = new ViewTrackerProviderFactory(providePageTrackerProvider);
    javax.inject.Provider carouselsTrackerFactory = new SectionTrackerFactory(pDPCarouselSectionModuleParam, pDPCarouselSectionTrackerProvider);
    this.provideCarouselsTrackerProvider = dagger.internal.DoubleCheck.provider(carouselsTrackerFactory);
    // Display also comes straight from args. It feeds the header, the see-all flag and the item
    // price binding.
    javax.inject.Provider displayFactory = new ArgsSecondFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    // Cached, so the header, the see-all flag, the item price binding and the data-model mapper
    // all read one Display object.
    this.provideDisplayProvider = dagger.internal.DoubleCheck.provider(displayFactory);
    javax.inject.Provider headerFactory = new HeaderTypeProvider(pDPCarouselSectionModuleParam, provideDisplayProvider);
    this.provideHeaderProvider = dagger.internal.DoubleCheck.provider(headerFactory);
    javax.inject.Provider seeAllFactory = new ShouldShowSeeAllFactory(pDPCarouselSectionModuleParam, provideDisplayProvider);
    this.provideShouldShowSeeAllProvider = dagger.internal.DoubleCheck.provider(seeAllFactory);
    // Source is the third part of the config; the rating, image, price, action and badge
    // transformers, both repositories, the router, router shim, presenter and interactor all take
    // it.
    javax.inject.Provider sourceFactory = new SourceFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    this.provideSourceProvider = dagger.internal.DoubleCheck.provider(sourceFactory);
    // Each of the four Source-based item transformer factories also receives an instance from a
    // holder's getInstance, fetched once here during initialize rather than on each get.
    javax.inject.Provider itemRatingFactory = new SourceArgsFallbackFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemBadgeFactory.ItemBadgeFactoryHolder.getInstance());
    this.provideItemRatingTransformerProvider = dagger.internal.DoubleCheck.provider(itemRatingFactory);
    javax.inject.Provider itemImageFactory = new SourceArgsHelperFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemActionFactory.ItemActionFactoryHolder.getInstance());
    this.provideItemImageTransformerProvider = dagger.internal.DoubleCheck.provider(itemImageFactory);
    // The price formatter comes from Dependencies and is cached, so both price transformer
    // providers below receive the same cached provider.
    javax.inject.Provider priceFormatterFactory = new PriceFormatterFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.providePriceFormatterProvider = dagger.internal.DoubleCheck.provider(priceFormatterFactory);
    // Neither price transformer provider is wrapped in DoubleCheck; each is read only by the
    // cached item price binding built next.
    this.pDPCarouselItemFullPriceTransformerProvider = new app.carousel.pdp.item.price.PriceFormatterFactory(providePriceFormatterProvider);
    this.pDPCarouselItemStandardPriceTransformerProvider = new PriceTextFactory(providePriceFormatterProvider);
    // The item price binding is the only one fed by Source, Display and the two price transformer
    // providers together.
    javax.inject.Provider itemPriceFactory = new DisplayTypeResolverFactory(pDPCarouselSectionModuleParam, provideSourceProvider, provideDisplayProvider, pDPCarouselItemFullPriceTransformerProvider, pDPCarouselItemStandardPriceTransformerProvider);
    this.provideItemPriceTransformerProvider = dagger.internal.DoubleCheck.provider(itemPriceFactory);
    javax.inject.Provider itemActionFactory = new SourceArgsDefaultFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemViewFactory.ItemViewFactoryHolder.getInstance());
    this.provideItemActionTransformerProvider = dagger.internal.DoubleCheck.provider(itemActionFactory);
    javax.inject.Provider itemBadgeFactory = new SourceArgsFormatFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemBindingFactory.ItemBindingFactoryHolder.getInstance());
    this.provideItemBadgeTransformerProvider = dagger.internal.DoubleCheck.provider(itemBadgeFactory);
    // Not wrapped in DoubleCheck; TransformerFactory is its only reader, and that result is cached
    // and returned by getItemMapper.
    this.pDPCarouselDataModelTransformerProvider = new ItemsDisplayFactory(provideDisplayProvider, provideHeaderProvider, provideShouldShowSeeAllProvider, provideItemRatingTransformerProvider, provideItemImageTransformerProvider, provideItemPriceTransformerProvider, provideItemActionTransformerProvider, provideItemBadgeTransformerProvider);
    javax.inject.Provider dataModelTransformerFactory = new TransformerFactory(pDPCarouselSectionModuleParam, pDPCarouselDataModelTransformerProvider);
    this.providePDPCarouselDataModelTransformerProvider = dagger.internal.DoubleCheck.provider(dataModelTransformerFactory);
    // The view-model mapper takes no config part, only the module and an EmptyDisplayFactory
    // holder instance; getDataModelMapper returns it.
    javax.inject.Provider viewModelTransformerFactory = new ResultTransformerFactory(pDPCarouselSectionModuleParam, EmptyDisplayFactory.EmptyDisplayFactoryHolder.getInstance());
    this.providePDPCarouselViewModelTransformerProvider = dagger.internal.DoubleCheck.provider(viewModelTransformerFactory);
    // RepositoryProvider builds the DataSource from Source; getCarouselRepository returns it.
    javax.inject.Provider dataRepositoryFactory = new RepositoryProvider(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideDataRepositoryProvider = dagger.internal.DoubleCheck.provider(dataRepositoryFactory);
    javax.inject.Provider routerShimFactory = new RouterShimFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRouterShimProvider = dagger.internal.DoubleCheck.provider(routerShimFactory);
    javax.inject.Provider routerFactory = new RouterFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRouterProvider = dagger.internal.DoubleCheck.provider(routerFactory);
    javax.inject.Provider presenterFactory = new PresenterFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.providePresenterProvider = dagger.internal.DoubleCheck.provider(presenterFactory);
    javax.inject.Provider interactorFactory = new SourceArgsTypeFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(interactorFactory);
    javax.inject.Provider repositoryFactory = new RepositoryFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRepositoryProvider = dagger.internal.DoubleCheck.provider(repositoryFactory);
    javax.inject.Provider favoritesManagerFactory = new ParsedArgsFavoritesFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideFavoritesManagerProvider = dagger.internal.DoubleCheck.provider(favoritesManagerFactory);
    javax.inject.Provider xrHelperFactory = new XrHelperFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideXrHelperProvider = dagger.internal.DoubleCheck.provider(xrHelperFactory);
    javax.inject.Provider errorHandlerFactory = new ParsedArgsFirstFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideErrorHandlerProvider = dagger.internal.DoubleCheck.provider(errorHandlerFactory);
    javax.inject.Provider networkSchedulerFactory = new ParsedArgsNetworkThreadFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideNetworkThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(networkSchedulerFactory);
    javax.inject.Provider mainSchedulerFactory = new ParsedArgsMainThreadFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideMainThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(mainSchedulerFactory);
    javax.inject.Provider computeSchedulerFactory = new ComputeSchedulerFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideComputeThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(computeSchedulerFactory);
    javax.inject.Provider connectionSubjectFactory = new ConnectionMonitoringSubjectFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideConnectionMonitoringSubjectProvider = dagger.internal.DoubleCheck.provider(connectionSubjectFactory);
  }

  @Override
  public CarouselEvents getCarouselEvents() {
    // This getter and the ones below each call get on a DoubleCheck provider, so the first call
    // builds the value with its inputs and later calls return that instance; a call that throws
    // caches nothing, so the next call tries again.
    return provideCarouselsTrackerProvider.get();
  }

  @Override
  public FavoritesLoader getFavoritesLoader() {
    return provideFavoritesManagerProvider.get();
  }

  @Override
  public DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<?>> getCarouselRepository(
      ) {
    return provideDataRepositoryProvider.get();
  }

  @Override
  public CarouselAnalyticsListener getAnalyticsListener() {
    // getAnalyticsListener and getAnalyticsTracker come from Source's getCarouselRouterShim and
    // getCarouselRouter respectively.
    return provideRouterShimProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getIoScheduler() {
    // Both thread schedulers come from Dependencies; this returns the network-thread one and
    // getMainScheduler the main-thread one, each cached.
    return provideNetworkThreadSchedulerProvider.get();
  }

  @Override
  public Converter2<Optional<PDPCarouselDataModel>, Optional<PDPCarouselViewModel>> getDataModelMapper(
      ) {
    return providePDPCarouselViewModelTransformerProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getMainScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Boolean> getMelvoLixSubject() {
    // Returns the connection-monitoring BehaviorSubject from Dependencies, the same subject object
    // for every caller of this component.
    return provideConnectionMonitoringSubjectProvider.get();
  }

  @Override
  public ShopCollectionLoader getShopCollectionLoader() {
    return provideRepositoryProvider.get();
  }

  @Override
  public CarouselInteractor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public ArFeatureChecker getXrHelper() {
    return provideXrHelperProvider.get();
  }

  @Override
  public Converter2<PDPCarouselResponse, Optional<PDPCarouselDataModel>> getItemMapper() {
    // The two mappers' types chain: this one turns a response into an optional data model, and
    // getDataModelMapper takes that optional data model to an optional view model.
    return providePDPCarouselDataModelTransformerProvider.get();
  }

  @Override
  public CarouselPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public SectionContract.SectionItem getSectionState() {
    // Section state is the bundle from Dependencies, not a value computed here.
    return provideBundleProvider.get();
  }

  @Override
  public CarouselAnalyticsTracker getAnalyticsTracker() {
    return provideRouterProvider.get();
  }

  @Override
  public ErrorHandler getErrorReporter() {
    return provideErrorHandlerProvider.get();
  }

  /**
   * Starts a builder with no module set; build fails until carouselModule has been given a
   * non-null module.
   */
  public static PDPCarouselSectionComponentBuilder builder() {
    return new PDPCarouselSectionComponentBuilder();
  }

  /**
   * carouselModule must be called before build, since the module is the component's only input.
   */
  public static final class PDPCarouselSectionComponentBuilder {
    /**
     * Stays null until carouselModule is called; a later call replaces the earlier module.
     */
    private CarouselModule pDPCarouselSectionModule;

    public PDPCarouselSectionComponentBuilder() {
    }

    public PDPCarouselSectionComponentBuilder carouselModule(
        CarouselModule pDPCarouselSectionModule) {
      // Null is accepted here; the check happens only in build.
      this.pDPCarouselSectionModule = pDPCarouselSectionModule;
      return this;
    }

    public CarouselComponent2 build() {
      // Throws IllegalStateException naming CarouselModule when no module was set.
      dagger.internal.Preconditions.checkBuilderRequirement(pDPCarouselSectionModule, CarouselModule.class);
      // Each build call makes a new component with its own caches, so two components from one
      // builder share the module object but not the cached config or anything derived from it.
      return new DaggerPDPCarouselSectionComponent(pDPCarouselSectionModule, null);
    }
  }
}
