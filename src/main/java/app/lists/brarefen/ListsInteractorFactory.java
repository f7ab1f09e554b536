/*
 * Adapts a set of javax.inject suppliers into one supplier of BrareFenProductsPresenter2. The
 * constructor only stores the suppliers. Each get() call asks every supplier for a value and hands
 * the results to the static proxyCreate. proxyCreate calls the presenter constructor, so every
 * get() yields a new presenter. Whether the dependencies inside it are shared depends on what each
 * supplier returns. Code that already holds the thirteen values can call proxyCreate directly and
 * skip the factory instance.
 */
package app.lists.brarefen;

import android.content.res.Resources;

import addtocart.GeServicesSource;
import addtocart.ZipCodeView;
import app.auth.CustomerStore;
import app.featuretoggles.FeatureTogglesHelper;
import app.favorites.BrareFenSink;
import app.favorites.BrareFenSource;
import listservice.model.CustomerListsResponse;
import app.locale.LocaleManager;
import app.optionchange.OptionStreams;

import javax.inject.Provider;

/**
 * Builds an BrareFenProductsPresenter2 from thirteen suppliers, one per constructor argument.
 * Field names don't always match their types; for example, addToCartInteractorProvider holds a
 * ZipCodeView supplier. The types decide the wiring.
 */
@SuppressWarnings("unused")
public final class ListsInteractorFactory implements Provider<BrareFenProductsPresenter2> {
  /**
   * Kept for the factory's whole lifetime and read only inside get(). Creating the factory never
   * asks any supplier for a value.
   */
  private Provider<BrareFenProductsStore> repositoryProvider;
  private Provider<BrareFenProductsActions> trackerProvider;
  private Provider<CustomerStore> customerProvider;
  private Provider<CustomerListsResponse> customerListsResponseProvider;
  private Provider<Resources> resourcesProvider;
  /**
   * Its value lands in the presenter's sixth constructor slot. The position in proxyCreate's call,
   * not this field's name, decides which parameter receives it.
   */
  private Provider<ZipCodeView> addToCartInteractorProvider;
  private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
  private Provider<ListIdCallback> brareFenDeleteListenerProvider;
  private Provider<BrareFenSink> brareFenChangeListenerProvider;
  private Provider<BrareFenSource> brareFenChangeProvider;
  private Provider<OptionStreams> optionChangeProvider;
  /**
   * Feeds the twelfth argument of proxyCreate. As with the other fields, only the argument
   * position links it to the presenter's parameter.
   */
  private Provider<GeServicesSource> addToCartProvider;
  private Provider<LocaleManager> localeManagerProvider;

  /**
   * Resolves every dependency again on each call, so two get() calls can give presenters built
   * from different instances if the suppliers are unscoped.
   */
  @Override
  public BrareFenProductsPresenter2 get() {
    // Java evaluates these arguments left to right. If one supplier throws, the suppliers after it
    // are never asked and no presenter is built.
    return proxyCreate(repositoryProvider.get(), trackerProvider.get(), customerProvider.get(), customerListsResponseProvider.get(), resourcesProvider.get(), addToCartInteractorProvider.get(), featureTogglesHelperProvider.get(), brareFenDeleteListenerProvider.get(), brareFenChangeListenerProvider.get(), brareFenChangeProvider.get(), optionChangeProvider.get(), addToCartProvider.get(), localeManagerProvider.get());
  }

  /**
   * Does no null checks or conversion. Each value goes to the constructor as given, in the same
   * order, so reordering these parameters means reordering the constructor call to match.
   */
  public static BrareFenProductsPresenter2 proxyCreate(BrareFenProductsStore repository, BrareFenProductsActions tracker, CustomerStore customer, CustomerListsResponse customerListsResponse, Resources resources, ZipCodeView addToCartInteractor, FeatureTogglesHelper featureTogglesHelper, ListIdCallback brareFenDeleteListener, BrareFenSink brareFenChangeListener, BrareFenSource brareFenChange, OptionStreams optionChange, GeServicesSource addToCart, LocaleManager localeManager) {
    return new BrareFenProductsPresenter2(repository, tracker, customer, customerListsResponse, resources, addToCartInteractor, featureTogglesHelper, brareFenDeleteListener, brareFenChangeListener, brareFenChange, optionChange, addToCart, localeManager);
  }

  /**
   * Only assigns the suppliers. None of them is invoked here, so a failing binding shows up at the
   * first get(), not at construction.
   */
  public ListsInteractorFactory(Provider<BrareFenProductsStore> repositoryProvider, Provider<BrareFenProductsActions> trackerProvider, Provider<CustomerStore> customerProvider, Provider<CustomerListsResponse> customerListsResponseProvider, Provider<Resources> resourcesProvider, Provider<ZipCodeView> addToCartInteractorProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<ListIdCallback> brareFenDeleteListenerProvider, Provider<BrareFenSink> brareFenChangeListenerProvider, Provider<BrareFenSource> brareFenChangeProvider, Provider<OptionStreams> optionChangeProvider, Provider<GeServicesSource> addToCartProvider, Provider<LocaleManager> localeManagerProvider) {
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
