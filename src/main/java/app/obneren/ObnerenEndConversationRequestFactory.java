/*
 * Puts an EndConversationRequester behind a CachedRepository, giving a DataSource from
 * ObnerenEndConversationParams to WFResponse<ObnerenResponse>. The repository uses the injected
 * TimedCache and Scheduler and the end-conversation duration from CacheDurations. The constructor
 * stores the requester, cache and scheduler providers in the order create takes them, and get()
 * calls create with one fresh value from each.
 */
package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.obneren.measurement.EndConversationRequester;
import d.a.obneren.measurement.ObnerenEndConversationParams;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenEndConversationRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<EndConversationRequester> obnerenEndConversationRequestProvider;

    public ObnerenEndConversationRequestFactory(Provider<EndConversationRequester> obnerenEndConversationRequestProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.obnerenEndConversationRequestProvider = obnerenEndConversationRequestProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static DataSource<ObnerenEndConversationParams, WFResponse<ObnerenResponse>> create(EndConversationRequester obnerenEndConversationRequest, TimedCache cache, Scheduler scheduler) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        // Each of the three checks throws and names its parameter, so a null requester, cache or
        // scheduler never reaches the repository.
        Intrinsics.checkNotNullParameter(obnerenEndConversationRequest, "obnerenEndConversationRequest");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // 0L and 16 are the placeholder and mask of the Kotlin default-argument constructor.
        return new CachedRepository<>(obnerenEndConversationRequest, cache, scheduler, CacheDurations.INSTANCE.getObnerenEndConversationDuration());
    }

    @Override
    public Object get() {
        // Each call yields a new repository. The requester is fetched from its provider too, so it
        // is new only if that provider makes new ones.
        return create(this.obnerenEndConversationRequestProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
