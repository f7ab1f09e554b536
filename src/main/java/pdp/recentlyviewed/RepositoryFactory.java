/*
 * Builds the recently viewed repository from eight injected providers held in fields. The
 * constructor only stores the providers; get resolves all of them at call time and passes the
 * values to create, which returns a new repository on every call.
 */
package pdp.recentlyviewed;

import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests;

import javax.inject.Provider;

import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.text.HtmlTextFormatter;
import app.tracking.TransactionToken;
import pdp.recentlyviewed.state.InitialState;

import io.reactivex.Scheduler;

public final class RepositoryFactory implements Provider {
  private Provider<UncategorizedRequests> requestsProvider;

  private Provider<InitialState> initialStateProvider;

  private Provider<Scheduler> subscribeOnProvider;

  private Provider<Scheduler> observeOnProvider;

  private Provider<TransactionToken> trackingInfoProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<HtmlTextFormatter> stringUtilProvider;

  private Provider<LocaleManager> localeManagerProvider;

  /**
   * No provider is resolved here, so dependencies are looked up only when get is called.
   */
  public RepositoryFactory(
      Provider<UncategorizedRequests> requestsProvider,
      Provider<InitialState> initialStateProvider,
      Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider,
      Provider<TransactionToken> trackingInfoProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<HtmlTextFormatter> stringUtilProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.requestsProvider = requestsProvider;
    this.initialStateProvider = initialStateProvider;
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.trackingInfoProvider = trackingInfoProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Arguments are forwarded in the repository constructor's order; the two schedulers share a
   * type, so swapping subscribeOn and observeOn would compile but move request work and delivery
   * to the other scheduler.
   */
  public static RecentlyViewedRepositoryImpl create(
      UncategorizedRequests requests,
      InitialState initialState,
      Scheduler subscribeOn,
      Scheduler observeOn,
      TransactionToken trackingInfo,
      PriceFormatter priceFormatter,
      HtmlTextFormatter stringUtil,
      LocaleManager localeManager) {
    return new RecentlyViewedRepositoryImpl(
      requests,
      initialState,
      subscribeOn,
      observeOn,
      trackingInfo,
      priceFormatter,
      stringUtil,
      localeManager);
  }

  @Override
  public Object get() {
    // The initial state resolved here supplies the carousel the repository checks before
    // requesting, while the presenter takes its tracking name from its own initial state provider.
    return create(
        requestsProvider.get(),
        initialStateProvider.get(),
        subscribeOnProvider.get(),
        observeOnProvider.get(),
        trackingInfoProvider.get(),
        priceFormatterProvider.get(),
        stringUtilProvider.get(),
        localeManagerProvider.get());
  }
}
