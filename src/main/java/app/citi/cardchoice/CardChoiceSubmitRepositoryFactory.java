package app.citi.cardchoice;

import com.eldaza.models.responses.WFResponse;

import app.cardchoice.getter.CardChoiceSubmitGetter;
import app.cardchoice.params.CardChoiceSubmitParams;
import app.cardchoice.response.CardChoiceResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class CardChoiceSubmitRepositoryFactory implements a_2 {
  private a_2<CreditCardCache> cacheProvider;
  private a_2<CardChoiceSubmitGetter> cardChoiceSubmitRequestGetterProvider;
  private a_2<l2.b.u> schedulerProvider;

  /**
   * Wraps the submit getter in a CachedRepository that runs on the given scheduler. Entries use
   * the request cache duration, the same one the Citi application data repository uses.
   */
  public static DataSource<CardChoiceSubmitParams, WFResponse<CardChoiceResponse>> provideCardChoiceSubmitRepository(CardChoiceSubmitGetter cardChoiceSubmitGetter, CreditCardCache creditCardCache, l2.b.u scheduler) {
    Objects.requireNonNull(CardChoicePresentationModule.Companion);
    j.e(cardChoiceSubmitGetter, "cardChoiceSubmitRequestGetter");
    j.e(creditCardCache, "cache");
    j.e(scheduler, "scheduler");
    return new CachedRepository<>(cardChoiceSubmitGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getRequestDuration(), 0L, 16);
  }

  @Override
  public final Object get() {
    // Every call builds a new CachedRepository around the getter.
    return provideCardChoiceSubmitRepository((CardChoiceSubmitGetter) this.cardChoiceSubmitRequestGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (l2.b.u) this.schedulerProvider.get());
  }
}
