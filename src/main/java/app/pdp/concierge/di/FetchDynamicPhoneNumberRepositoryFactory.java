/*
 * Assembles the data source for dynamic phone number lookups: a CachedRepository that takes
 * FetchDynamicPhoneNumberParams and yields WFResponse<WFDynamicPhoneNumber>. It is built from a
 * fetcher, a TimedCache and a scheduler pulled from three injected providers, and it uses the
 * default cache duration. In the component those providers are the cached fetcher, the repository
 * cache and the network-thread scheduler. The result is cached too, so one repository is shared
 * per component.
 */
package app.pdp.concierge.di;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.z.xa.mapping.DynamicPhoneNumberFetcher;
import pdp.concierge.model.FetchDynamicPhoneNumberParams;

import java.util.Objects;

import javax.inject.Provider;

public final class FetchDynamicPhoneNumberRepositoryFactory implements Provider<DataSource<FetchDynamicPhoneNumberParams, WFResponse<WFDynamicPhoneNumber>>> {
    private final PDPConciergeSectionModule module;
    private final Provider<DynamicPhoneNumberFetcher> getterProvider;
    private final Provider<TimedCache> cacheProvider;
    private final Provider<io.reactivex.Scheduler> schedulerProvider;

    public FetchDynamicPhoneNumberRepositoryFactory(PDPConciergeSectionModule pDPConciergeSectionModule, Provider<DynamicPhoneNumberFetcher> getterProvider,
            Provider<TimedCache> cacheProvider, Provider<io.reactivex.Scheduler> schedulerProvider) {
        this.module = pDPConciergeSectionModule;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public DataSource<FetchDynamicPhoneNumberParams, WFResponse<WFDynamicPhoneNumber>> get() {
        PDPConciergeSectionModule pDPConciergeSectionModule = this.module;
        // All three dependencies are resolved before any null check, so their providers run even
        // when the module reference is null. A null dependency fails the matching named check
        // below.
        DynamicPhoneNumberFetcher dynamicPhoneNumberFetcher = this.getterProvider.get();
        TimedCache timedCache = this.cacheProvider.get();
        io.reactivex.Scheduler scheduler = this.schedulerProvider.get();
        Objects.requireNonNull(pDPConciergeSectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dynamicPhoneNumberFetcher, "getter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timedCache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        return new CachedRepository<>(dynamicPhoneNumberFetcher, timedCache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }
}
