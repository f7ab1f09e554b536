/*
 * Supplies AddToCartRemoteDataSource instances through a javax.inject Provider. The constructor
 * keeps one provider per dependency, and each get call pulls a current value from all eight and
 * builds a new data source through the static create method.
 */
package addtocart;

import android.content.res.Resources;

import app.cart.basket.BasketRepository;
import app.featuretoggles.FeatureTogglesHelper;
import network.error.ErrorResponseParser;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddToCartRemoteDataSourceFactory implements Provider<AddToCartRemoteDataSource> {
  private Provider<ZipCodeApi> retrofitModelProvider;

  private Provider<ZipCodeTracker> trackerProvider;

  private Provider<BasketRepository> basketHelperProvider;

  /**
   * The two Scheduler providers share a type, so only their position tells them apart: subscribeOn
   * comes before observeOn here and in create.
   */
  private Provider<Scheduler> subscribeOnProvider;

  private Provider<Scheduler> observeOnProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ErrorResponseParser> errorBodyParserProvider;

  private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

  public AddToCartRemoteDataSourceFactory(Provider<ZipCodeApi> retrofitModelProvider,
      Provider<ZipCodeTracker> trackerProvider, Provider<BasketRepository> basketHelperProvider,
      Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider,
      Provider<Resources> resourcesProvider, Provider<ErrorResponseParser> errorBodyParserProvider,
      Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
    this.retrofitModelProvider = retrofitModelProvider;
    this.trackerProvider = trackerProvider;
    this.basketHelperProvider = basketHelperProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorBodyParserProvider = errorBodyParserProvider;
    this.featureTogglesHelperProvider = featureTogglesHelperProvider;
  }

  /**
   * Passes its arguments in the data source constructor's order. Swapping the two schedulers would
   * still compile but would change which thread runs the requests and which receives the results.
   */
  public static AddToCartRemoteDataSource create(ZipCodeApi retrofitModel,
      ZipCodeTracker tracker, BasketRepository basketHelper, Scheduler subscribeOn,
      Scheduler observeOn, Resources resources, ErrorResponseParser errorBodyParser,
      FeatureTogglesHelper featureTogglesHelper) {
    return new AddToCartRemoteDataSource(retrofitModel, tracker, basketHelper, subscribeOn, observeOn
	 	, resources, errorBodyParser, featureTogglesHelper);
  }
  
  /**
   * Calls every provider on each invocation, so any scoping of the returned objects comes from the
   * providers themselves.
   */
  @Override
  public AddToCartRemoteDataSource get() {
    return create(retrofitModelProvider.get(), trackerProvider.get(), basketHelperProvider.get(), subscribeOnProvider.get(), observeOnProvider.get(), resourcesProvider.get(), errorBodyParserProvider.get(), featureTogglesHelperProvider.get());
  }
}
