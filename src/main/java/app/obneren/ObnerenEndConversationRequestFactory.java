package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.obneren.measurement.EndConversationRequest;
import app.obneren.measurement.ObnerenEndConversationRequest;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every get() builds a new CachedRepository around the end-conversation request, using the
 * supplied cache and scheduler.
 */
public final class ObnerenEndConversationRequestFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<ObnerenEndConversationRequest> obnerenEndConversationRequestProvider;

    public static DataSource<EndConversationRequest, WFResponse<ObnerenResponse>> create(ObnerenEndConversationRequest obnerenEndConversationRequest, TimedCache cache, Scheduler scheduler) {
        // Throws NullPointerException only if the companion is null; its value is not used.
        Objects.requireNonNull(ObnerenConfig.Companion);
        Intrinsics.checkNotNullParameter(obnerenEndConversationRequest, "obnerenEndConversationRequest");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // 0L and 16 are the placeholder and mask of the Kotlin default-argument constructor.
        return new CachedRepository<>(obnerenEndConversationRequest, cache, scheduler, CacheDurations.INSTANCE.getObnerenEndConversationDuration(), 0L, 16);
    }

    @Override
    public Object get() {
        return create(this.obnerenEndConversationRequestProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
