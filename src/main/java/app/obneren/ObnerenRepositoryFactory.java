package app.obneren;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.obneren.measurement.ObnerenRequest;
import d.a.obneren.measurement.ObnerenServiceGetter;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.ObnerenResponse;

import l2.b.u;
import m2.a.a_2;

/**
 * Builds the Obneren data source from its three providers. Each call to get returns a new
 * CachedRepository rather than a shared one.
 */
public final class ObnerenRepositoryFactory implements a_2 {
    private a_2<TimedCache> cacheProvider;
    private a_2<u> schedulerProvider;
    private a_2<ObnerenServiceGetter> obnerenServiceGetterProvider;

    public static DataSource<ObnerenRequest, WFResponse<ObnerenResponse>> create(ObnerenServiceGetter obnerenServiceGetter, TimedCache timedCache, u scheduler) {
        // 0L is only a placeholder; the mask 16 makes that argument take its default value
        return new CachedRepository<>(obnerenServiceGetter, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration(), 0L, 16);
    }

    @Override
    public Object get() {
        // Providers are read in the order service getter, cache, scheduler, matching the parameter
        // order of create.
        return create(this.obnerenServiceGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
