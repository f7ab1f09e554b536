/*
 * Wraps a ConversationDataGetter in a CachedRepository, so conversation data requests go through a
 * TimedCache on a given Scheduler with the cache duration from CacheDurations. create does the
 * null checks and the construction, and get() feeds it the getter, cache and scheduler from the
 * three provider fields. The result is typed as a DataSource keyed by
 * ObnerenConversationDataRequestParams that yields WFResponse<ObnerenResponse>.
 */
package app.obneren;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.obneren.measurement.ObnerenConversationDataRequestParams;
import d.a.obneren.measurement.ConversationDataGetter;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenConversationCacheFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<ConversationDataGetter> obnerenConversationDataGetterProvider;

    public static DataSource<ObnerenConversationDataRequestParams, WFResponse<ObnerenResponse>> create(ConversationDataGetter obnerenConversationDataGetter, TimedCache cache, Scheduler scheduler) {
        Objects.requireNonNull(ObnerenConfig.Companion);
        // The arguments are checked in order and the first null throws, naming that parameter,
        // before any repository exists.
        Intrinsics.checkNotNullParameter(obnerenConversationDataGetter, "obnerenConversationDataGetter");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // 0L and 16 are the placeholder and mask of the Kotlin default-argument constructor.
        return new CachedRepository<>(obnerenConversationDataGetter, cache, scheduler, CacheDurations.INSTANCE.getObnerenConversationDuration());
    }

    @Override
    public Object get() {
        // Every call builds a new CachedRepository around whatever getter, cache and scheduler the
        // providers return at that moment, and the duration is read from CacheDurations as create
        // runs.
        return create(this.obnerenConversationDataGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
