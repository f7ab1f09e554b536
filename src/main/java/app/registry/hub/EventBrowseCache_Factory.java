/*
 * Produces a cached data source for event-browse requests: get resolves the request getter,
 * TimedCache and Scheduler and passes them to provideEventBrowseCache. Each call wraps the getter
 * in a new CachedRepository, so whether cached responses are shared between such repositories
 * depends on the TimedCache instance supplied.
 */
package app.registry.hub;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.q.a.params.EventBrowseRequestParams;
import app.core.registry.overview.requests.EventBrowseRequestGetter;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventBrowseCache_Factory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<EventBrowseRequestGetter> eventBrowseRequestGetterProvider;
    private Provider<Scheduler> schedulerProvider;

    public EventBrowseCache_Factory(Provider<EventBrowseRequestGetter> eventBrowseRequestGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.eventBrowseRequestGetterProvider = eventBrowseRequestGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Entries last for the event-browse duration, which is read from CacheDurations each time this
     * method runs.
     */
    public static DataSource<EventBrowseRequestParams, WFResponse<BrowseGraphQLResponse>> provideEventBrowseCache(EventBrowseRequestGetter eventBrowseRequestGetter, TimedCache timedCache, Scheduler scheduler) {
        return new CachedRepository<>(eventBrowseRequestGetter, timedCache, scheduler, CacheDurations.INSTANCE.getEventBrowseDuration());
    }

    @Override
    public Object get() {
        return provideEventBrowseCache(this.eventBrowseRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
