/*
 * Builds a ProductDetailPresenter from twelve dependencies in the javax.inject Provider style. get
 * pulls one value from each provider field and passes them to newInstance, which calls the
 * presenter constructor with them in the same order.
 */
package app.pdp;

import android.content.res.Resources;

import app.ui.countdown.CountdownTicker;
import app.databinding26.padding.BrickPaddingFactory;
import app.price.PriceFormatter;
import app.locale.LocaleManager;
import app.text.HtmlTextFormatter;
import app.resources6.StoreConfig;
import app.featuretoggles.FeatureTogglesHelper;
import app.tracking2.ScribeDependencies;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PdpInteractorFactory implements Provider {
  private Provider<ProductDetailView> interactorProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<LocaleManager> localeManagerProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  private Provider<CountdownTicker> countdownInteractorProvider;

  private Provider<StoreConfig> storeFeatureProvider;

  /**
   * The two Scheduler providers share one type, so only their positions in the argument list keep
   * the subscribe and observe schedulers apart; swapping them would still compile.
   */
  private Provider<Scheduler> subscribeOnProvider;

  private Provider<Scheduler> observeOnProvider;

  private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

  private Provider<ScribeDependencies> scribeEventHelperProvider;

  /**
   * Static, so a caller that already holds resolved values can build a presenter without any
   * providers.
   */
  public static ProductDetailPresenter newInstance(
      ProductDetailView interactor,
      Resources resources,
      BrickPaddingFactory brickPaddingFactory,
      PriceFormatter priceFormatter,
      LocaleManager localeManager,
      HtmlTextFormatter stringUtil,
      CountdownTicker countdownInteractor,
      StoreConfig storeFeature,
      Scheduler subscribeOn,
      Scheduler observeOn,
      FeatureTogglesHelper featureTogglesHelper,
      ScribeDependencies scribeEventHelper) {
    return new ProductDetailPresenter(
        interactor,
        resources,
        brickPaddingFactory,
        priceFormatter,
        localeManager,
        stringUtil,
        countdownInteractor,
        storeFeature,
        subscribeOn,
        observeOn,
        featureTogglesHelper,
        scribeEventHelper);
  }

  @Override
  public Object get() {
    return newInstance(
        interactorProvider.get(),
        resourcesProvider.get(),
        brickPaddingFactoryProvider.get(),
        priceFormatterProvider.get(),
        localeManagerProvider.get(),
        stringUtilProvider.get(),
        countdownInteractorProvider.get(),
        storeFeatureProvider.get(),
        subscribeOnProvider.get(),
        observeOnProvider.get(),
        featureTogglesHelperProvider.get(),
        scribeEventHelperProvider.get());
  }
}
