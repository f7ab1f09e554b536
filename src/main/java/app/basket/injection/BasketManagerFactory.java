/*
 * Builds a new TorviNexInteractor on each get(). Twelve of the thirteen providers are resolved and
 * passed by position to newBasketManager, which calls the interactor's constructor. The
 * WfTrackingManager is then written to the interactor's public wfTrackingManager field. Every
 * constructor parameter has a different type, so passing them in the wrong order fails to compile
 * instead of mixing up dependencies. Field names do not always match the supplied types:
 * repositoryProvider supplies a HomeSectionView, and basketHelperProvider supplies a
 * BasketRepository.
 */
package app.basket.injection;

import android.content.res.Resources;

import app.auth.CustomerStore;
import app.auth.LoginStateProvider;
import app.b2b.industry.IndustryChangeSource;
import app.cart.basket.BasketRepository;
import app.favorites.BrareFenSource;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.permission.primer.AppPreferences;
import app.resources6.StoreConfig;
import app.tracking.WfTrackingManager;

import javax.inject.Provider;

/**
 * Supplies a new TorviNexInteractor on each get(), built from twelve providers plus a tracking
 * manager set afterwards.
 */
public final class BasketManagerFactory
  implements Provider<TorviNexInteractor>
{
  /**
   * Fields are listed alphabetically, but the constructor and newBasketManager take them in a
   * different, fixed order.
   */
  private Provider<IndustryChangeSource> b2bIndustryChangeProvider;
  private Provider<BasketRepository> basketHelperProvider;
  private Provider<CustomerStore> customerProvider;
  private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
  private Provider<AppPreferences> globalPreferenceStoreProvider;
  private Provider<BrareFenSource> brareFenChangeProvider;
  private Provider<LocaleManager> localeManagerProvider;
  private Provider<LoginStateProvider> loginStateProvider;
  private Provider<HomeSectionView> repositoryProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<StoreConfig> storeFeatureProvider;
  private Provider<HomeTracker> trackerProvider;
  private Provider<WfTrackingManager> wfTrackingManagerProvider;

  /**
   * The parameter order matches newBasketManager's argument order, with the tracking manager added
   * last because the interactor's constructor does not take it.
   */
  public BasketManagerFactory(Provider<HomeSectionView> repositoryProvider,
                              Provider<CustomerStore> customerProvider,
                              Provider<BasketRepository> basketHelperProvider,
                              Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
                              Provider<AppPreferences> globalPreferenceStoreProvider,
                              Provider<HomeTracker> trackerProvider,
                              Provider<IndustryChangeSource> b2bIndustryChangeProvider,
                              Provider<LocaleManager> localeManagerProvider,
                              Provider<StoreConfig> storeFeatureProvider,
                              Provider<BrareFenSource> brareFenChangeProvider,
                              Provider<Resources> resourcesProvider,
                              Provider<LoginStateProvider> loginStateProvider,
                              Provider<WfTrackingManager> wfTrackingManagerProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.customerProvider = customerProvider;
    this.basketHelperProvider = basketHelperProvider;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    this.globalPreferenceStoreProvider = globalPreferenceStoreProvider;
    this.trackerProvider = trackerProvider;
    this.b2bIndustryChangeProvider = b2bIndustryChangeProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.storeFeatureProvider = storeFeatureProvider;
    this.brareFenChangeProvider = brareFenChangeProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginStateProvider = loginStateProvider;
    this.wfTrackingManagerProvider = wfTrackingManagerProvider;
  }
  
  /**
   * The returned interactor has no wfTrackingManager assigned here; only get() sets it, so direct
   * callers get whatever the constructor leaves in that field.
   */
  public static TorviNexInteractor newBasketManager(HomeSectionView paramHomeSectionView, CustomerStore paramCustomerStore, BasketRepository paramBasketRepository, FeatureTogglesHelper paramFeatureTogglesHelper, AppPreferences paramAppPreferences, HomeTracker paramHomeTracker, IndustryChangeSource paramIndustryChangeSource, LocaleManager paramLocaleManager, StoreConfig paramStoreConfig, BrareFenSource paramBrareFenSource, Resources paramResources, LoginStateProvider paramLoginStateProvider)
  {
    return new TorviNexInteractor(paramHomeSectionView, paramCustomerStore, paramBasketRepository, paramFeatureTogglesHelper, paramAppPreferences, paramHomeTracker, paramIndustryChangeSource, paramLocaleManager, paramStoreConfig, paramBrareFenSource, paramResources, paramLoginStateProvider);
  }
  
  @Override
  public final TorviNexInteractor get()
  {
    // Java evaluates arguments left to right, so each provider's get() runs once per call in this
    // order, before the tracking manager is resolved.
    TorviNexInteractor localTorviNexInteractor = newBasketManager(repositoryProvider.get(), customerProvider.get(), basketHelperProvider.get(), featureTogglesHelperProvider.get(), globalPreferenceStoreProvider.get(), trackerProvider.get(), b2bIndustryChangeProvider.get(), localeManagerProvider.get(), storeFeatureProvider.get(), brareFenChangeProvider.get(), resourcesProvider.get(), loginStateProvider.get());
    // The tracking manager is injected into a field after construction
    localTorviNexInteractor.wfTrackingManager = wfTrackingManagerProvider.get();
    // Returned only after the field is set, so callers of get() never receive an interactor
    // without its tracking manager.
    return localTorviNexInteractor;
  }
}
