/*
 * Wraps the KnowledgeIQ submit request getter in a CachedRepository so that it can serve as a
 * DataSource from KnowledgeIQSubmitRequestParams to a WFResponse of SecurityQuestionResponse.
 * get() pulls the getter, the credit card cache and a scheduler from their providers and passes
 * them to provideSubmitGetter.
 */
package app.citi.kiq;

import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import javax.inject.Provider;

import creditcard.application.response.SecurityQuestionResponse;
import app.verification.kiq.submit.KnowledgeIqSubmitRequestGetter;
import app.kiq.submit.KnowledgeIQSubmitRequestParams;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeIqSubmitGetterFactory implements Provider {
    private Provider<CreditCardCache> cacheProvider;
    private Provider<KnowledgeIqSubmitRequestGetter> knowledgeIQSubmitRequestGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public static DataSource<KnowledgeIQSubmitRequestParams, WFResponse<SecurityQuestionResponse>> provideSubmitGetter(KnowledgeIqSubmitRequestGetter knowledgeIqSubmitRequestGetter, CreditCardCache creditCardCache, Scheduler scheduler) {
        Objects.requireNonNull(KnowledgeIQConstants.Companion);
        // The names in these checks only label the exception thrown when an argument is null.
        Intrinsics.checkNotNullParameter(knowledgeIqSubmitRequestGetter, "knowledgeIQSubmitRequestGetter");
        Intrinsics.checkNotNullParameter(creditCardCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The cache duration is the zero value from CacheDurations, the same value the
        // one-time-password submit and new-code factories pass.
        return new CachedRepository<>(knowledgeIqSubmitRequestGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero());
    }

    @Override
    public Object get() {
        return provideSubmitGetter((KnowledgeIqSubmitRequestGetter) this.knowledgeIQSubmitRequestGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (Scheduler) this.schedulerProvider.get());
    }
}
