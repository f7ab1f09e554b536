/*
 * Assembles a PDPCarouselSectionConfig for a carousel of OOSProductRecommendationSearch items and
 * returns it inside a ComponentHolder. Each get() pulls one value from each of nineteen providers,
 * then splits them into three groups: Source takes the analytics listener and tracker, presenter,
 * interactor, loader, data source and list mapper; Display takes a FULL card type and the header
 * formatter; Dependencies takes the section item, price formatter, locale, page tracker, favorites
 * loader, schedulers, AR checker, error handler and connection subject. The three groups are
 * combined into one config, so a new config and holder are built on every call.
 */
package app.di.providers3;

import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;

import app.resources.layout3.CarouselAnalyticsListener;
import app.resources.layout3.CarouselAnalyticsTracker;
import app.resources.layout3.CarouselInteractor;
import app.resources.layout3.CarouselPresenter;
import app.resources.layout3.Formatter;
import app.resources.layout3.ShopCollectionLoader;
import d.a.z.ta.factory.ComponentHolder;
import d.a.z.ta.pdpcarousel.CarouselCardType;
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams;
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse;
import shop.app.feature.carousel.pdpcarousel.PDPCarouselSectionConfig;
import app.section.SectionContract.SectionItem;
import app.data.loader.DataSource;
import app.price.PriceFormatter;
import app.ar.ArFeatureChecker;
import app.errorhandler.ErrorHandler;
import app.di.helpers.TryTheseInsteadListMapper;
import d.a.z.favorites.fetch.FavoritesLoader;
import scribe.page.TrackablePage;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import java.util.Locale;

/**
 * Keeps only providers, never built values, so every get() rebuilds the config from the providers'
 * current output.
 */
public final class OosCarouselFactory implements Provider {
  private final TryTheseInsteadModule module;

  /**
   * Formatter over OOSProductRecommendationSearch; it goes into Display, not Source, together with
   * the card type.
   */
  private final Provider<Formatter<OOSProductRecommendationSearch>> headerProvider;

  private final Provider<SectionItem> bundleProvider;

  private final Provider<CarouselAnalyticsListener> carouselRouterShimProvider;

  private final Provider<CarouselAnalyticsTracker> carouselRouterProvider;

  private final Provider<CarouselPresenter> carouselPresenterProvider;

  private final Provider<CarouselInteractor> carouselInteractorProvider;

  private final Provider<ShopCollectionLoader> carouselRepositoryProvider;

  /**
   * Data source mapping carousel params to item responses; it becomes the sixth argument of
   * Source, right before the three leading nulls.
   */
  private final Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<OOSProductRecommendationSearch>>> carouselDataRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<TrackablePage> pageTrackerProvider;

  private final Provider<FavoritesLoader> favoritesRepositoryProvider;

  /**
   * The three Scheduler providers share one type, so the compiler cannot catch them being swapped;
   * their constructor order (network, main, compute) is the order in which they reach
   * Dependencies.
   */
  private final Provider<Scheduler> networkThreadProvider;

  private final Provider<Scheduler> mainThreadProvider;

  private final Provider<Scheduler> computeThreadProvider;

  private final Provider<ArFeatureChecker> xrHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TryTheseInsteadListMapper> itemBadgeTransformerProvider;

  /**
   * Boolean connection subject; it is passed only to Dependencies, as its last argument.
   */
  private final Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider only fails
   * with NullPointerException when get() first calls it.
   */
  public OosCarouselFactory(TryTheseInsteadModule module,
      Provider<Formatter<OOSProductRecommendationSearch>> headerProvider,
      Provider<SectionItem> bundleProvider,
      Provider<CarouselAnalyticsListener> carouselRouterShimProvider,
      Provider<CarouselAnalyticsTracker> carouselRouterProvider,
      Provider<CarouselPresenter> carouselPresenterProvider,
      Provider<CarouselInteractor> carouselInteractorProvider,
      Provider<ShopCollectionLoader> carouselRepositoryProvider,
      Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<OOSProductRecommendationSearch>>> carouselDataRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Locale> localeProvider,
      Provider<TrackablePage> pageTrackerProvider,
      Provider<FavoritesLoader> favoritesRepositoryProvider,
      Provider<Scheduler> networkThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> computeThreadProvider, Provider<ArFeatureChecker> xrHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TryTheseInsteadListMapper> itemBadgeTransformerProvider,
      Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider) {
    this.module = module;
    this.headerProvider = headerProvider;
    this.bundleProvider = bundleProvider;
    this.carouselRouterShimProvider = carouselRouterShimProvider;
    this.carouselRouterProvider = carouselRouterProvider;
    this.carouselPresenterProvider = carouselPresenterProvider;
    this.carouselInteractorProvider = carouselInteractorProvider;
    this.carouselRepositoryProvider = carouselRepositoryProvider;
    this.carouselDataRepositoryProvider = carouselDataRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localeProvider = localeProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.networkThreadProvider = networkThreadProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.computeThreadProvider = computeThreadProvider;
    this.xrHelperProvider = xrHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.itemBadgeTransformerProvider = itemBadgeTransformerProvider;
    this.connectionMonitoringSubjectProvider = connectionMonitoringSubjectProvider;
  }

  @Override
  public Object get() {
    // Every provider is called exactly once per get(), in field order; raw types such as Formatter
    // and DataSource drop their type arguments here, so generic mismatches are not checked when
    // these values are passed on.
    Formatter header = headerProvider.get();
    SectionItem bundle = bundleProvider.get();
    CarouselAnalyticsListener carouselRouterShim = carouselRouterShimProvider.get();
    CarouselAnalyticsTracker carouselRouter = carouselRouterProvider.get();
    CarouselPresenter carouselPresenter = carouselPresenterProvider.get();
    CarouselInteractor carouselInteractor = carouselInteractorProvider.get();
    ShopCollectionLoader carouselRepository = carouselRepositoryProvider.get();
    DataSource carouselDataRepository = carouselDataRepositoryProvider.get();
    PriceFormatter priceFormatter = priceFormatterProvider.get();
    Locale locale = localeProvider.get();
    TrackablePage pageTracker = pageTrackerProvider.get();
    FavoritesLoader favoritesRepository = favoritesRepositoryProvider.get();
    Scheduler networkThread = networkThreadProvider.get();
    Scheduler mainThread = mainThreadProvider.get();
    Scheduler computeThread = computeThreadProvider.get();
    ArFeatureChecker xrHelper = xrHelperProvider.get();
    ErrorHandler errorHandler = errorHandlerProvider.get();
    // The list mapper is the only Source slot after the data source that receives a value; the
    // slots on either side of it get null.
    TryTheseInsteadListMapper itemBadgeTransformer = itemBadgeTransformerProvider.get();
    io.reactivex.subjects.BehaviorSubject<Boolean> connectionMonitoringSubject = connectionMonitoringSubjectProvider.get();
    // The rating, image, price and action transformers are left null, their default
    PDPCarouselSectionConfig.Source components = new PDPCarouselSectionConfig.Source<>(carouselRouterShim, carouselRouter, carouselPresenter, carouselInteractor, carouselRepository, carouselDataRepository, null, null, null, itemBadgeTransformer, null);
    // Card type is fixed to FULL; Display also receives the header formatter and a literal true,
    // so neither of those two settings varies with injected values.
    CarouselCardType cardType = CarouselCardType.FULL;
    PDPCarouselSectionConfig.Display displayOptions = new PDPCarouselSectionConfig.Display<>(cardType, header, true);
    // Argument order mirrors the order the values were pulled, with the schedulers as network,
    // main, compute; Dependencies receives eleven values.
    PDPCarouselSectionConfig.Dependencies dependencies = new PDPCarouselSectionConfig.Dependencies(bundle, priceFormatter, locale, pageTracker, favoritesRepository, networkThread, mainThread, computeThread, xrHelper, errorHandler, connectionMonitoringSubject);
    PDPCarouselSectionConfig instance = new PDPCarouselSectionConfig<>(components, displayOptions, dependencies);
    // Returns the holder, not the config itself, so consumers of this binding get a
    // ComponentHolder wrapping the newly built config.
    return new ComponentHolder(instance);
  }
}
