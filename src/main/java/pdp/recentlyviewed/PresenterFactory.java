/*
 * Builds the recently viewed presenter from nine injected providers; get resolves each provider at
 * call time and hands the values, in constructor order, to create, which always returns a new
 * presenter.
 */
package pdp.recentlyviewed;

import android.content.res.Resources;

import javax.inject.Provider;

import app.databinding26.padding.BrickPaddingFactory;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import app.resources6.StoreConfig;
import app.text.HtmlTextFormatter;
import pdp.recentlyviewed.state.InitialState;

public final class PresenterFactory implements Provider {
  private Provider<RecentlyViewedInteractor> interactorProvider;

  private Provider<RecentlyViewedTracker> trackerProvider;

  private Provider<InitialState> initialStateProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<BrickPaddingFactory> brickPaddingFactoryProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  private Provider<StoreConfig> storeFeatureProvider;

  private Provider<PriceModelMapper> pricingDataModelProvider;

  private Provider<PriceViewFactory> pricingViewModelProvider;

  /**
   * Static so callers that already hold the dependencies can build a presenter without a factory;
   * the presenter's constructor registers itself with the interactor, so the interactor passed
   * here ends up wired to the returned presenter.
   */
  public static RecentlyViewedPresenterImpl create(
      RecentlyViewedInteractor interactor,
      RecentlyViewedTracker tracker,
      InitialState initialState,
      Resources resources,
      BrickPaddingFactory brickPaddingFactory,
      HtmlTextFormatter stringUtil,
      StoreConfig storeFeatureProvider,
      PriceModelMapper pricingDataModelProvider,
      PriceViewFactory pricingViewModelProvider) {
    return new RecentlyViewedPresenterImpl(
        interactor,
        tracker,
        initialState,
        resources,
        brickPaddingFactory,
        stringUtil,
        storeFeatureProvider,
        pricingDataModelProvider,
        pricingViewModelProvider);
  }

  @Override
  public Object get() {
    // Each call asks every provider again, so whether dependencies are shared between presenters
    // depends on how those providers are scoped.
    return create(
        interactorProvider.get(),
        trackerProvider.get(),
        initialStateProvider.get(),
        resourcesProvider.get(),
        brickPaddingFactoryProvider.get(),
        stringUtilProvider.get(),
        storeFeatureProvider.get(),
        pricingDataModelProvider.get(),
        pricingViewModelProvider.get());
  }
}
