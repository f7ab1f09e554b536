/*
 * Puts a cache in front of the verification-choice submit repository. get() resolves the
 * repository, the credit card cache and a scheduler from their providers. provideResponseCache
 * then wraps all three in a CachedRepository, typed as a DataSource that maps submit request
 * params to a WFResponse wrapping a VerificationChoiceResponse. The cache duration does not come
 * from a provider; it is the zero value from CacheDurations.
 */
package app.citi.verificationchoice.factory;

import com.eldaza.models.responses.WFResponse;

import app.citi.verificationchoice.factory.network.params.VerificationChoiceSubmitRequestParams;
import app.citi.verificationchoice.factory.network.getters.VerificationChoiceSubmitRepository;
import app.citi.verificationchoice.factory.network.response.VerificationChoiceResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;

import java.util.Objects;

import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class VerificationChoiceCacheFactory implements Provider {
    private Provider<VerificationChoiceSubmitRepository> verificationChoiceSubmitRequestGetterProvider;
    private Provider<CreditCardCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;

    /**
     * Stores the three providers; none of them is resolved until get().
     */
    public VerificationChoiceCacheFactory(Provider<VerificationChoiceSubmitRepository> verificationChoiceSubmitRequestGetterProvider, Provider<CreditCardCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.verificationChoiceSubmitRequestGetterProvider = verificationChoiceSubmitRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        return provideResponseCache(this.verificationChoiceSubmitRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }

    public static DataSource<VerificationChoiceSubmitRequestParams, WFResponse<VerificationChoiceResponse>> provideResponseCache(VerificationChoiceSubmitRepository verificationChoiceSubmitRepository, CreditCardCache creditCardCache, Scheduler scheduler) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        // Each of the three dependencies must be non-null; the first null one throws with its
        // parameter name.
        Intrinsics.checkNotNullParameter(verificationChoiceSubmitRepository, "verificationChoiceSubmitRequestGetter");
        Intrinsics.checkNotNullParameter(creditCardCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The argument order is repository, cache, scheduler, duration. Only the duration is fixed
        // here, so changing how long responses are cached means changing this argument.
        return new CachedRepository<>(verificationChoiceSubmitRepository, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero());
    }
}
