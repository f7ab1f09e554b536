package app.lists.brarefen;

import android.content.res.Resources;

import addtocart.GeServicesSource;
import addtocart.ZipCodeView;
import app.auth.CustomerStore;
import app.core.featuretoggles.FeatureTogglesHelper;
import app.favorites.BrareFenSink;
import app.favorites.BrareFenSource;
import listservice.model.CustomerListsResponse;
import app.locale.LocaleManager;
import app.optionchange.OptionStreams;

import m2.a.a_2;

/**
 * Builds an BrareFenProductsPresenter2 from thirteen suppliers, one per constructor argument.
 * Field names don't always match their types; for example, addToCartInteractorProvider holds a
 * ZipCodeView supplier. The types decide the wiring.
 */
@SuppressWarnings("unused")
public final class ListsInteractorFactory implements a_2<BrareFenProductsPresenter2> {
  private a_2<BrareFenProductsStore> repositoryProvider;
  private a_2<BrareFenProductsActions> trackerProvider;
  private a_2<CustomerStore> customerProvider;
  private a_2<CustomerListsResponse> customerListsResponseProvider;
  private a_2<Resources> resourcesProvider;
  private a_2<ZipCodeView> addToCartInteractorProvider;
  private a_2<FeatureTogglesHelper> featureTogglesHelperProvider;
  private a_2<ListIdCallback> brareFenDeleteListenerProvider;
  private a_2<BrareFenSink> brareFenChangeListenerProvider;
  private a_2<BrareFenSource> brareFenChangeProvider;
  private a_2<OptionStreams> optionChangeProvider;
  private a_2<GeServicesSource> addToCartProvider;
  private a_2<LocaleManager> localeManagerProvider;

  @Override
  public BrareFenProductsPresenter2 get() {
    return proxyCreate(repositoryProvider.get(), trackerProvider.get(), customerProvider.get(), customerListsResponseProvider.get(), resourcesProvider.get(), addToCartInteractorProvider.get(), featureTogglesHelperProvider.get(), brareFenDeleteListenerProvider.get(), brareFenChangeListenerProvider.get(), brareFenChangeProvider.get(), optionChangeProvider.get(), addToCartProvider.get(), localeManagerProvider.get());
  }

  /**
   * Static so the presenter can be built straight from values, with no suppliers involved.
   * Arguments reach the constructor in the order they arrive.
   */
  public static BrareFenProductsPresenter2 proxyCreate(BrareFenProductsStore repository, BrareFenProductsActions tracker, CustomerStore customer, CustomerListsResponse customerListsResponse, Resources resources, ZipCodeView addToCartInteractor, FeatureTogglesHelper featureTogglesHelper, ListIdCallback brareFenDeleteListener, BrareFenSink brareFenChangeListener, BrareFenSource brareFenChange, OptionStreams optionChange, GeServicesSource addToCart, LocaleManager localeManager) {
    return new BrareFenProductsPresenter2(repository, tracker, customer, customerListsResponse, resources, addToCartInteractor, featureTogglesHelper, brareFenDeleteListener, brareFenChangeListener, brareFenChange, optionChange, addToCart, localeManager);
  }

  /**
   * Only stores the suppliers and calls none of them, so a null supplier surfaces as a
   * NullPointerException in get(), not here.
   */
  public ListsInteractorFactory(a_2<BrareFenProductsStore> repositoryProvider, a_2<BrareFenProductsActions> trackerProvider, a_2<CustomerStore> customerProvider, a_2<CustomerListsResponse> customerListsResponseProvider, a_2<Resources> resourcesProvider, a_2<ZipCodeView> addToCartInteractorProvider, a_2<FeatureTogglesHelper> featureTogglesHelperProvider, a_2<ListIdCallback> brareFenDeleteListenerProvider, a_2<BrareFenSink> brareFenChangeListenerProvider, a_2<BrareFenSource> brareFenChangeProvider, a_2<OptionStreams> optionChangeProvider, a_2<GeServicesSource> addToCartProvider, a_2<LocaleManager> localeManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.customerProvider = customerProvider;
    this.customerListsResponseProvider = customerListsResponseProvider;
    this.resourcesProvider = resourcesProvider;
    this.addToCartInteractorProvider = addToCartInteractorProvider;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    this.brareFenDeleteListenerProvider = brareFenDeleteListenerProvider;
    this.brareFenChangeListenerProvider = brareFenChangeListenerProvider;
    this.brareFenChangeProvider = brareFenChangeProvider;
    this.optionChangeProvider = optionChangeProvider;
    this.addToCartProvider = addToCartProvider;
    this.localeManagerProvider = localeManagerProvider;
  }
}
