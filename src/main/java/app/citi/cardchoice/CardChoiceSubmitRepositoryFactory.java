/*
 * Builds the data source for card choice submit requests. get() pulls a submit getter, a credit
 * card cache and an RxJava scheduler from their providers and passes them to the static method.
 * That method wraps them in a CachedRepository that takes CardChoiceSubmitRequestParams in and
 * gives WFResponse<CardChoiceResponse> out.
 */
package app.citi.cardchoice;

import com.eldaza.models.responses.WFResponse;

import app.cardchoice.getter.CardChoiceSubmitGetter;
import app.cardchoice.params.CardChoiceSubmitRequestParams;
import app.cardchoice.response.CardChoiceResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class CardChoiceSubmitRepositoryFactory implements Provider {
  private Provider<CreditCardCache> cacheProvider;
  private Provider<CardChoiceSubmitGetter> cardChoiceSubmitRequestGetterProvider;
  private Provider<io.reactivex.Scheduler> schedulerProvider;

  public CardChoiceSubmitRepositoryFactory(Provider<CardChoiceSubmitGetter> cardChoiceSubmitRequestGetterProvider, Provider<CreditCardCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
    this.cardChoiceSubmitRequestGetterProvider = cardChoiceSubmitRequestGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DataSource<CardChoiceSubmitRequestParams, WFResponse<CardChoiceResponse>> provideCardChoiceSubmitRepository(CardChoiceSubmitGetter cardChoiceSubmitGetter, CreditCardCache creditCardCache, io.reactivex.Scheduler scheduler) {
    Objects.requireNonNull(CardChoiceConstants.Companion);
    // The three arguments are checked in order, getter first; the first null one throws with its
    // parameter name, so no repository is built from a null part.
    Intrinsics.checkNotNullParameter(cardChoiceSubmitGetter, "cardChoiceSubmitRequestGetter");
    Intrinsics.checkNotNullParameter(creditCardCache, "cache");
    Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // The cache lifetime is the request duration from CacheDurations, not the zero or ten-minute
    // values the landing repositories use. A new repository is built on every call.
    return new CachedRepository<>(cardChoiceSubmitGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getRequestDuration());
  }

  @Override
  public final Object get() {
    return provideCardChoiceSubmitRepository((CardChoiceSubmitGetter) this.cardChoiceSubmitRequestGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (io.reactivex.Scheduler) this.schedulerProvider.get());
  }
}
