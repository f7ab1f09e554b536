package app.obneren;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.obneren.measurement.ObnerenServiceRequestParams;
import d.a.obneren.measurement.ObnerenServiceGetter;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import io.reactivex.Scheduler;
import javax.inject.Provider;

/**
 * Builds the Obneren data source from its three providers. Each call to get returns a new
 * CachedRepository rather than a shared one.
 */
public final class ObnerenRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<ObnerenServiceGetter> obnerenServiceGetterProvider;

    public static DataSource<ObnerenServiceRequestParams, WFResponse<ObnerenResponse>> create(ObnerenServiceGetter obnerenServiceGetter, TimedCache timedCache, Scheduler scheduler) {
        // 0L is only a placeholder; the mask 16 makes that argument take its default value
        return new CachedRepository<>(obnerenServiceGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }

    @Override
    public Object get() {
        // Providers are read in the order service getter, cache, scheduler, matching the parameter
        // order of create.
        return create(this.obnerenServiceGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
