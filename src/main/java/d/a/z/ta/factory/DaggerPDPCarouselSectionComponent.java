package d.a.z.ta.factory;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import app.pdp.Converter2;
import app.pdp.model.PdpRating;
import app.main.feature.pdp.model.ProductImage;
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
import app.main.common.inject.util.InjectionChecks;
import app.carousel.pdp.item.price.CarouselItemPriceTransformer;
import app.product.carousel.item.pricetext.ProductPriceMapper;
import app.product.carousel.item.pricetext.PriceTextFactory;
import app.carousel.pdp.CarouselMapper;
import app.carousel.pdp.ItemsDisplayFactory;
import app.carousel.pdp.EmptyDisplayFactory;
import app.carousel.pdp.item.CarouselItemActionInput;
import app.carousel.pdp.item.CarouselItemBadgeInput;
import app.carousel.pdp.item.ItemViewFactory;
import app.carousel.pdp.item.ItemBindingFactory;
import app.carousel.pdp.item.ItemActionFactory;
import app.carousel.pdp.item.ItemBadgeFactory;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Dependencies;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Display2;
import d.a.z.ta.pdpcarousel.PdpCarouselSectionConfig.Source;
import d.a.z.ta.pdpcarousel.PdpCarouselPrice;
import d.a.z.ta.pdpcarousel.CarouselItemAction;
import d.a.z.ta.pdpcarousel.PdpCarouselViewModel;
import d.a.z.ta.pdpcarousel.PdpCarouselDataModel;
import d.a.z.ta.pdpcarousel.PdpCarouselGetCarouselParams;
import d.a.z.ta.pdpcarousel.PdpCarouselGetItemsResponse;
import d.a.z.ta.pdpcarousel.PdpCarouselResponse;

/**
 * Wires one PDP carousel section. Every binding derives from the config returned by the module's
 * getArgs, split into its Dependencies, Display2 and Source parts.
 */
public final class DaggerPDPCarouselSectionComponent implements CarouselComponent2 {
  private final DaggerPDPCarouselSectionComponent pDPCarouselSectionComponent = this;

  private m2.a.a_2<PdpCarouselSectionConfig<?>> provideArgsProvider;

  private m2.a.a_2<Dependencies> provideDependenciesProvider;

  private m2.a.a_2<SectionContract.SectionItem> provideBundleProvider;

  private m2.a.a_2<TrackablePage> providePageTrackerProvider;

  private m2.a.a_2<CarouselTracker> pDPCarouselSectionTrackerProvider;

  private m2.a.a_2<CarouselEvents> provideCarouselsTrackerProvider;

  private m2.a.a_2<Display2<?>> provideDisplayProvider;

  private m2.a.a_2<Formatter<Object>> provideHeaderProvider;

  private m2.a.a_2<Boolean> provideShouldShowSeeAllProvider;

  private m2.a.a_2<Source<?>> provideSourceProvider;

  private m2.a.a_2<Converter2<GraphQLProductResponse, PdpRating>> provideItemRatingTransformerProvider;

  private m2.a.a_2<Converter2<GraphQLProductResponse, ProductImage>> provideItemImageTransformerProvider;

  private m2.a.a_2<PriceFormatter> providePriceFormatterProvider;

  private m2.a.a_2<CarouselItemPriceTransformer> pDPCarouselItemFullPriceTransformerProvider;

  private m2.a.a_2<ProductPriceMapper> pDPCarouselItemStandardPriceTransformerProvider;

  private m2.a.a_2<Converter2<GraphQLProductResponse, PdpCarouselPrice>> provideItemPriceTransformerProvider;

  private m2.a.a_2<Converter2<CarouselItemActionInput, CarouselItemAction>> provideItemActionTransformerProvider;

  private m2.a.a_2<Converter2<CarouselItemBadgeInput, String>> provideItemBadgeTransformerProvider;

  private m2.a.a_2<CarouselMapper> pDPCarouselDataModelTransformerProvider;

  private m2.a.a_2<Converter2<PdpCarouselResponse, Optional<PdpCarouselDataModel>>> providePDPCarouselDataModelTransformerProvider;

  private m2.a.a_2<Converter2<Optional<PdpCarouselDataModel>, Optional<PdpCarouselViewModel>>> providePDPCarouselViewModelTransformerProvider;

  private m2.a.a_2<DataSource<PdpCarouselGetCarouselParams, PdpCarouselGetItemsResponse<?>>> provideDataRepositoryProvider;

  private m2.a.a_2<CarouselAnalyticsListener> provideRouterShimProvider;

  private m2.a.a_2<CarouselAnalyticsTracker> provideRouterProvider;

  private m2.a.a_2<CarouselPresenter> providePresenterProvider;

  private m2.a.a_2<CarouselInteractor> provideInteractorProvider;

  private m2.a.a_2<ShopCollectionLoader> provideRepositoryProvider;

  private m2.a.a_2<FavoritesLoader> provideFavoritesManagerProvider;

  private m2.a.a_2<ArFeatureChecker> provideXrHelperProvider;

  private m2.a.a_2<ErrorHandler> provideErrorHandlerProvider;

  private m2.a.a_2<l2.b.u> provideNetworkThreadSchedulerProvider;

  private m2.a.a_2<l2.b.u> provideMainThreadSchedulerProvider;

  private m2.a.a_2<l2.b.u> provideComputeThreadSchedulerProvider;

  private m2.a.a_2<l2.b.j0.a_2<Boolean>> provideConnectionMonitoringSubjectProvider;

  /**
   * For the factories in this package, the constructors only store their inputs. Values are read
   * when a getter calls get.
   */
  public DaggerPDPCarouselSectionComponent(CarouselModule pDPCarouselSectionModuleParam,
      ComponentBuilderBridge builder) {

    initialize(pDPCarouselSectionModuleParam, builder);
  }

  // Scoped bindings are wrapped in the caching provider unless they already are one.
  @SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
  private void initialize(final CarouselModule pDPCarouselSectionModuleParam,
      ComponentBuilderBridge builder) {
    // Order matters here. Each factory receives the field's value at the moment it is constructed,
    // so a provider must be assigned before any later line passes it on. Moving a line above its
    // input hands that factory null.
    m2.a.a_2 argsFactory = new ArgsFactory(pDPCarouselSectionModuleParam);
    Object uninitialized = k2.c.a_2.a;
    this.provideArgsProvider = !(argsFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(argsFactory) : argsFactory;
    // Section-wide services all read through Dependencies: bundle, page tracker, price formatter,
    // favorites, XR helper, error handler, schedulers and connection subject.
    m2.a.a_2 dependenciesFactory = new ArgsFirstFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    this.provideDependenciesProvider = !(dependenciesFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(dependenciesFactory) : dependenciesFactory;
    m2.a.a_2 bundleFactory = new BundleFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideBundleProvider = !(bundleFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(bundleFactory) : bundleFactory;
    m2.a.a_2 pageTrackerFactory = new ParsedArgsTimingFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.providePageTrackerProvider = !(pageTrackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(pageTrackerFactory) : pageTrackerFactory;
    // This provider is left unwrapped, so each get reaches ViewTrackerProviderFactory again. Only
    // the page tracker under it is wrapped.
    this.pDPCarouselSectionTrackerProvider = new ViewTrackerProviderFactory(providePageTrackerProvider);
    // CarouselEvents is the CarouselTracker itself, because SectionTrackerFactory passes it
    // through unchanged.
    m2.a.a_2 carouselsTrackerFactory = new SectionTrackerFactory(pDPCarouselSectionModuleParam, pDPCarouselSectionTrackerProvider);
    this.provideCarouselsTrackerProvider = !(carouselsTrackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(carouselsTrackerFactory) : carouselsTrackerFactory;
    // Display2 also comes straight from args. It feeds the header, the see-all flag and the item
    // price binding.
    m2.a.a_2 displayFactory = new ArgsSecondFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    this.provideDisplayProvider = !(displayFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(displayFactory) : displayFactory;
    m2.a.a_2 headerFactory = new HeaderTypeProvider(pDPCarouselSectionModuleParam, provideDisplayProvider);
    this.provideHeaderProvider = !(headerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(headerFactory) : headerFactory;
    m2.a.a_2 seeAllFactory = new ShouldShowSeeAllFactory(pDPCarouselSectionModuleParam, provideDisplayProvider);
    this.provideShouldShowSeeAllProvider = !(seeAllFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(seeAllFactory) : seeAllFactory;
    // Source is split out of args here. The presenter, both analytics bindings, the interactor,
    // both repositories and every item transformer read from it.
    m2.a.a_2 sourceFactory = new SourceFactory(pDPCarouselSectionModuleParam, provideArgsProvider);
    this.provideSourceProvider = !(sourceFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(sourceFactory) : sourceFactory;
    m2.a.a_2 itemRatingFactory = new SourceArgsFallbackFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemBadgeFactory.ItemBadgeFactoryHolder.getInstance());
    this.provideItemRatingTransformerProvider = !(itemRatingFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(itemRatingFactory) : itemRatingFactory;
    m2.a.a_2 itemImageFactory = new SourceArgsHelperFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemActionFactory.ItemActionFactoryHolder.getInstance());
    this.provideItemImageTransformerProvider = !(itemImageFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(itemImageFactory) : itemImageFactory;
    m2.a.a_2 priceFormatterFactory = new PriceFormatterFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.providePriceFormatterProvider = !(priceFormatterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(priceFormatterFactory) : priceFormatterFactory;
    // This name is fully qualified because this package has its own PriceFormatterFactory, the one
    // that builds providePriceFormatterProvider above.
    this.pDPCarouselItemFullPriceTransformerProvider = new app.main.feature.carousel.transform.item.price.PriceFormatterFactory(providePriceFormatterProvider);
    this.pDPCarouselItemStandardPriceTransformerProvider = new PriceTextFactory(providePriceFormatterProvider);
    // The price binding needs source, display and both price transformers, and both transformers
    // share the same price formatter.
    m2.a.a_2 itemPriceFactory = new DisplayTypeResolverFactory(pDPCarouselSectionModuleParam, provideSourceProvider, provideDisplayProvider, pDPCarouselItemFullPriceTransformerProvider, pDPCarouselItemStandardPriceTransformerProvider);
    this.provideItemPriceTransformerProvider = !(itemPriceFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(itemPriceFactory) : itemPriceFactory;
    m2.a.a_2 itemActionFactory = new SourceArgsDefaultFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemViewFactory.ItemViewFactoryHolder.getInstance());
    this.provideItemActionTransformerProvider = !(itemActionFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(itemActionFactory) : itemActionFactory;
    m2.a.a_2 itemBadgeFactory = new SourceArgsFormatFactory(pDPCarouselSectionModuleParam, provideSourceProvider, ItemBindingFactory.ItemBindingFactoryHolder.getInstance());
    this.provideItemBadgeTransformerProvider = !(itemBadgeFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(itemBadgeFactory) : itemBadgeFactory;
    // Left unwrapped. The TransformerFactory result built from it is what gets wrapped.
    this.pDPCarouselDataModelTransformerProvider = new ItemsDisplayFactory(provideDisplayProvider, provideHeaderProvider, provideShouldShowSeeAllProvider, provideItemRatingTransformerProvider, provideItemImageTransformerProvider, provideItemPriceTransformerProvider, provideItemActionTransformerProvider, provideItemBadgeTransformerProvider);
    m2.a.a_2 dataModelTransformerFactory = new TransformerFactory(pDPCarouselSectionModuleParam, pDPCarouselDataModelTransformerProvider);
    this.providePDPCarouselDataModelTransformerProvider = !(dataModelTransformerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(dataModelTransformerFactory) : dataModelTransformerFactory;
    // This transformer takes no args-derived input, only the module and the EmptyDisplayFactory
    // instance.
    m2.a.a_2 viewModelTransformerFactory = new ResultTransformerFactory(pDPCarouselSectionModuleParam, EmptyDisplayFactory.EmptyDisplayFactoryHolder.getInstance());
    this.providePDPCarouselViewModelTransformerProvider = !(viewModelTransformerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(viewModelTransformerFactory) : viewModelTransformerFactory;
    // This backs getCarouselRepository, which is built from Source.
    m2.a.a_2 dataRepositoryFactory = new RepositoryProvider(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideDataRepositoryProvider = !(dataRepositoryFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(dataRepositoryFactory) : dataRepositoryFactory;
    // Despite the router names, these two bindings hold Source's analytics listener and analytics
    // tracker.
    m2.a.a_2 routerShimFactory = new RouterShimFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRouterShimProvider = !(routerShimFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(routerShimFactory) : routerShimFactory;
    m2.a.a_2 routerFactory = new RouterFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRouterProvider = !(routerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(routerFactory) : routerFactory;
    m2.a.a_2 presenterFactory = new PresenterFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.providePresenterProvider = !(presenterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(presenterFactory) : presenterFactory;
    m2.a.a_2 interactorFactory = new SourceArgsTypeFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideInteractorProvider = !(interactorFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(interactorFactory) : interactorFactory;
    m2.a.a_2 repositoryFactory = new RepositoryFactory(pDPCarouselSectionModuleParam, provideSourceProvider);
    this.provideRepositoryProvider = !(repositoryFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(repositoryFactory) : repositoryFactory;
    // These six bindings come from Dependencies, not Source.
    m2.a.a_2 favoritesManagerFactory = new ParsedArgsEFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideFavoritesManagerProvider = !(favoritesManagerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(favoritesManagerFactory) : favoritesManagerFactory;
    m2.a.a_2 xrHelperFactory = new XrHelperFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideXrHelperProvider = !(xrHelperFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(xrHelperFactory) : xrHelperFactory;
    m2.a.a_2 errorHandlerFactory = new ParsedArgsFirstFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideErrorHandlerProvider = !(errorHandlerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(errorHandlerFactory) : errorHandlerFactory;
    // This network-thread scheduler is what getIoScheduler returns.
    m2.a.a_2 networkSchedulerFactory = new ParsedArgsUFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideNetworkThreadSchedulerProvider = !(networkSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(networkSchedulerFactory) : networkSchedulerFactory;
    m2.a.a_2 mainSchedulerFactory = new ParsedArgsFActory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideMainThreadSchedulerProvider = !(mainSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(mainSchedulerFactory) : mainSchedulerFactory;
    m2.a.a_2 computeSchedulerFactory = new ComputeSchedulerFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideComputeThreadSchedulerProvider = !(computeSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(computeSchedulerFactory) : computeSchedulerFactory;
    m2.a.a_2 connectionSubjectFactory = new ConnectionMonitoringSubjectFactory(pDPCarouselSectionModuleParam, provideDependenciesProvider);
    this.provideConnectionMonitoringSubjectProvider = !(connectionSubjectFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(connectionSubjectFactory) : connectionSubjectFactory;
  }

  @Override
  public CarouselEvents getCarouselEvents() {
    return provideCarouselsTrackerProvider.get();
  }

  @Override
  public FavoritesLoader getFavoritesManager() {
    return provideFavoritesManagerProvider.get();
  }

  @Override
  public DataSource<PdpCarouselGetCarouselParams, PdpCarouselGetItemsResponse<?>> getCarouselRepository(
      ) {
    return provideDataRepositoryProvider.get();
  }

  @Override
  public CarouselAnalyticsListener getAnalyticsListener() {
    return provideRouterShimProvider.get();
  }

  @Override
  public l2.b.u getIoScheduler() {
    return provideNetworkThreadSchedulerProvider.get();
  }

  /**
   * This returns the view-model transformer, while getItemMapper returns the data-model one.
   * Absence travels as an empty Optional on both sides.
   */
  @Override
  public Converter2<Optional<PdpCarouselDataModel>, Optional<PdpCarouselViewModel>> getDataModelMapper(
      ) {
    return providePDPCarouselViewModelTransformerProvider.get();
  }

  @Override
  public l2.b.u getMainScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public l2.b.j0.a_2<Boolean> getConnectionMonitoringSubject() {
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
  public Converter2<PdpCarouselResponse, Optional<PdpCarouselDataModel>> getItemMapper() {
    return providePDPCarouselDataModelTransformerProvider.get();
  }

  @Override
  public CarouselPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public SectionContract.SectionItem getSectionState() {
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
   * setModule must be called before build, since the module is the component's only input.
   */
  public static final class PDPCarouselSectionComponentBuilder {
    private CarouselModule pDPCarouselSectionModule;

    public PDPCarouselSectionComponentBuilder() {
    }

    public PDPCarouselSectionComponentBuilder setModule(
        CarouselModule pDPCarouselSectionModule) {
      this.pDPCarouselSectionModule = pDPCarouselSectionModule;
      return this;
    }

    public CarouselComponent2 build() {
      // The module is checked here, before any provider exists.
      InjectionChecks.checkBuilderRequirement(pDPCarouselSectionModule, CarouselModule.class);
      // No builder bridge is passed, and initialize never reads that parameter.
      return new DaggerPDPCarouselSectionComponent(pDPCarouselSectionModule, null);
    }
  }
}
