/*
 * Builds one PDP carousel section for injection. Each get() calls every one of the eighteen
 * providers once, then sorts the values into three parts: a Source with the analytics listener,
 * tracker, presenter, interactor, collection loader and data source; a Display with the card type
 * and header formatter; and a Dependencies with the section item, price formatter, locale, page
 * tracker, favorites loader, three schedulers, AR checker, error handler and connection subject.
 * These parts form a PDPCarouselSectionConfig, which is returned wrapped in a ComponentHolder.
 * Because the providers are called anew each time, what two sections share depends wholly on those
 * providers.
 */
package app.crosssell.carousel.factory;

import app.ar.ArFeatureChecker;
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
import d.a.z.favorites.fetch.FavoritesLoader;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import scribe.page.TrackablePage;
import app.price.PriceFormatter;
import app.section.SectionContract;
import com.eldaza.models.responses.CrossSell;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;
import java.util.Locale;

public final class CarouselViewFactory implements Provider {

  private final PromoSectionModule module;
  /**
   * Header formatter; unlike most providers here it goes into Display rather than Source or
   * Dependencies.
   */
  private final Provider<Formatter<CrossSell>> headerProvider;
  /**
   * Its value is the first Dependencies argument.
   */
  private final Provider<SectionContract.SectionItem> bundleProvider;
  /**
   * Its listener becomes the first Source argument.
   */
  private final Provider<CarouselAnalyticsListener> carouselRouterShimProvider;
  /**
   * Its tracker becomes the second Source argument.
   */
  private final Provider<CarouselAnalyticsTracker> carouselRouterProvider;
  /**
   * This presenter, the interactor and the collection loader fill Source positions three, four and
   * five, in that order.
   */
  private final Provider<CarouselPresenter> carouselPresenterProvider;
  private final Provider<CarouselInteractor> carouselInteractorProvider;
  private final Provider<ShopCollectionLoader> carouselRepositoryProvider;
  /**
   * The data repository takes PDPCarouselGetCarouselParams and returns CrossSell items, the same
   * item type the header formatter takes.
   */
  private final Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<CrossSell>>> carouselDataRepositoryProvider;
  /**
   * This provider and the locale, page tracker and favorites providers feed Dependencies positions
   * two to five.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;
  private final Provider<Locale> localeProvider;
  private final Provider<TrackablePage> pageTrackerProvider;
  private final Provider<FavoritesLoader> favoritesRepositoryProvider;
  /**
   * All three scheduler providers share the type Provider<Scheduler>, so swapping two compiles
   * silently; only their constructor positions tell them apart.
   */
  private final Provider<Scheduler> networkThreadProvider;
  private final Provider<Scheduler> mainThreadProvider;
  private final Provider<Scheduler> computeThreadProvider;
  /**
   * Its checker goes to Dependencies just after the three schedulers, followed by the error
   * handler.
   */
  private final Provider<ArFeatureChecker> xrHelperProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  /**
   * Being a BehaviorSubject, it replays its latest Boolean to each new subscriber; it is the last
   * Dependencies argument.
   */
  private final Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider;

  /**
   * Only stores the providers; none is called or checked here, so a null provider fails only once
   * get() reaches it.
   */
  public CarouselViewFactory(PromoSectionModule module,
      Provider<Formatter<CrossSell>> headerProvider,
      Provider<SectionContract.SectionItem> bundleProvider,
      Provider<CarouselAnalyticsListener> carouselRouterShimProvider,
      Provider<CarouselAnalyticsTracker> carouselRouterProvider,
      Provider<CarouselPresenter> carouselPresenterProvider,
      Provider<CarouselInteractor> carouselInteractorProvider,
      Provider<ShopCollectionLoader> carouselRepositoryProvider,
      Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<CrossSell>>> carouselDataRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider, Provider<Locale> localeProvider,
      Provider<TrackablePage> pageTrackerProvider, Provider<FavoritesLoader> favoritesRepositoryProvider,
      Provider<Scheduler> networkThreadProvider, Provider<Scheduler> mainThreadProvider,
      Provider<Scheduler> computeThreadProvider, Provider<ArFeatureChecker> xrHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider) {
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
    this.connectionMonitoringSubjectProvider = connectionMonitoringSubjectProvider;
  }

  /**
   * Every provider is called exactly once per get(), in field order, before any config object is
   * built; an exception from any of them aborts the call with nothing returned.
   */
  @Override
  public Object get() {
    Formatter<CrossSell> header = headerProvider.get();
    SectionContract.SectionItem bundle = bundleProvider.get();
    CarouselAnalyticsListener carouselRouterShim = carouselRouterShimProvider.get();
    CarouselAnalyticsTracker carouselRouter = carouselRouterProvider.get();
    CarouselPresenter carouselPresenter = carouselPresenterProvider.get();
    CarouselInteractor carouselInteractor = carouselInteractorProvider.get();
    ShopCollectionLoader carouselRepository = carouselRepositoryProvider.get();
    DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<CrossSell>> carouselDataRepository =
        carouselDataRepositoryProvider.get();
    PriceFormatter priceFormatter = priceFormatterProvider.get();
    Locale locale = localeProvider.get();
    TrackablePage pageTracker = pageTrackerProvider.get();
    FavoritesLoader favoritesRepository = favoritesRepositoryProvider.get();
    // These three schedulers go to Dependencies in network, main, compute order. Keep that
    // order in step with its constructor.
    Scheduler networkThread = networkThreadProvider.get();
    Scheduler mainThread = mainThreadProvider.get();
    Scheduler computeThread = computeThreadProvider.get();
    ArFeatureChecker xrHelper = xrHelperProvider.get();
    ErrorHandler errorHandler = errorHandlerProvider.get();
    BehaviorSubject<Boolean> connectionMonitoringSubject = connectionMonitoringSubjectProvider.get();
    // The five trailing null arguments are the item transformers, left at their defaults
    PDPCarouselSectionConfig.Source components = new PDPCarouselSectionConfig.Source<>(carouselRouterShim, carouselRouter,
        carouselPresenter, carouselInteractor, carouselRepository, carouselDataRepository, null,
        null, null, null, null);
    // Card type is fixed at STANDARD and the third argument at false for every section this
    // factory builds.
    PDPCarouselSectionConfig.Display config = new PDPCarouselSectionConfig.Display<>(CarouselCardType.STANDARD, header, false);
    // Eleven arguments: the section item first, then price formatter, locale, page tracker and
    // favorites loader, the three schedulers, the AR checker, error handler and connection subject
    // last.
    PDPCarouselSectionConfig.Dependencies services = new PDPCarouselSectionConfig.Dependencies(bundle, priceFormatter, locale, pageTracker,
        favoritesRepository, networkThread, mainThread, computeThread, xrHelper, errorHandler,
        connectionMonitoringSubject);
    // The config takes its parts in Source, Display, Dependencies order.
    PDPCarouselSectionConfig section = new PDPCarouselSectionConfig<>(components, config, services);
    // Callers receive this holder, not the config; a new holder around a new config is made on
    // every call.
    return new ComponentHolder(section);
  }
}
