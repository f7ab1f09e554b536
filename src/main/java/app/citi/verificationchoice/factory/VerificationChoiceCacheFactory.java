package app.citi.verificationchoice.factory;

import com.eldaza.models.responses.WFResponse;

import d.a.a.a.b.w.b.VerificationChoiceSubmitParams;
import app.citi.verificationchoice.factory.network.getters.VerificationChoiceSubmitRepository;
import app.citi.verificationchoice.factory.network.response.VerificationChoiceResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;

import java.util.Objects;

import l2.b.u;
import m.v.c.j;
import m2.a.a_2;

public final class VerificationChoiceCacheFactory implements a_2 {
    private a_2<VerificationChoiceSubmitRepository> verificationChoiceSubmitRequestGetterProvider;
    private a_2<CreditCardCache> cacheProvider;
    private a_2<u> schedulerProvider;

    @Override
    public Object get() {
        return provideResponseCache(this.verificationChoiceSubmitRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    /**
     * Wraps the submit repository in a cached data source that maps submit params to responses,
     * using the given cache and scheduler.
     */
    public static DataSource<VerificationChoiceSubmitParams, WFResponse<VerificationChoiceResponse>> provideResponseCache(VerificationChoiceSubmitRepository verificationChoiceSubmitRepository, CreditCardCache creditCardCache, u scheduler) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        j.e(verificationChoiceSubmitRepository, "verificationChoiceSubmitRequestGetter");
        j.e(creditCardCache, "cache");
        j.e(scheduler, "scheduler");
        // The zero cache duration is passed here. Any longer response lifetime has to be set
        // through this argument.
        return new CachedRepository<>(verificationChoiceSubmitRepository, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero(), 0L, 16);
    }
}
