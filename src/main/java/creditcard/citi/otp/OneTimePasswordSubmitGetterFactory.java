/*
 * Wraps OneTimePasswordSubmitGetter in a CachedRepository to give a DataSource from
 * OneTimePasswordSubmitRequestParams to a WFResponse of SecurityQuestionResponse. get() gathers
 * the getter, the cache and the scheduler from their providers and delegates to
 * provideSubmitGetter.
 */
package creditcard.citi.otp;

import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import javax.inject.Provider;

import creditcard.application.response.SecurityQuestionResponse;
import d.a.a.a.l.otp.getters.OneTimePasswordSubmitGetter;
import d.a.a.a.l.otp.params.OneTimePasswordSubmitRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimePasswordSubmitGetterFactory implements Provider {
    private Provider<CreditCardCache> cacheProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<OneTimePasswordSubmitGetter> oneTimePasswordSubmitGetterProvider;

    public static DataSource<OneTimePasswordSubmitRequestParams, WFResponse<SecurityQuestionResponse>> provideSubmitGetter(OneTimePasswordSubmitGetter oneTimePasswordSubmitGetter, CreditCardCache creditCardCache, Scheduler scheduler) {
        Objects.requireNonNull(OtpConstants.Companion);
        Intrinsics.checkNotNullParameter(oneTimePasswordSubmitGetter, "oneTimePasswordSubmitGetter");
        Intrinsics.checkNotNullParameter(creditCardCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "networkThread");
        // This has the same shape as the KnowledgeIQ submit source: both yield
        // SecurityQuestionResponse and use the zero cache duration, and ResponseBodyExtractor can
        // pull that body out of the WFResponse.
        return new CachedRepository<>(oneTimePasswordSubmitGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero());
    }

    @Override
    public Object get() {
        return provideSubmitGetter((OneTimePasswordSubmitGetter) this.oneTimePasswordSubmitGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (Scheduler) this.networkThreadProvider.get());
    }
}
