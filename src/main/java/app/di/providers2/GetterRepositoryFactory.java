/*
 * Assembles a CachedRepository that serves as the DataSource from request keys to GraphQL
 * responses. It is wired with a WhatWeOfferGetter, a TimedCache and a Scheduler drawn from three
 * providers. Each get() pulls from all three providers once and builds a new repository. The
 * module itself is only checked for null.
 */
package app.di.providers2;

import app.cache.ttl.TimedCache;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import pdp.whatweoffer.network.WhatWeOfferGetter;
import io.reactivex.Scheduler;
import javax.inject.Provider;

import java.util.Objects;

public final class GetterRepositoryFactory implements Provider<app.data.loader.DataSource<app.data.loader.key.RequestKey, com.eldaza.models.responses.WFResponse<com.eldaza.models.responses.graphql.GraphQLResponse>>> {

    private final WhatWeOfferModule module;

    private final Provider<WhatWeOfferGetter> getterProvider;

    private final Provider<TimedCache> cacheProvider;

    private final Provider<Scheduler> schedulerProvider;

    public GetterRepositoryFactory(
        WhatWeOfferModule module,
        Provider<WhatWeOfferGetter> getterProvider,
        Provider<TimedCache> cacheProvider,
        Provider<Scheduler> schedulerProvider
    ) {
        this.module = module;
        this.getterProvider = getterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public app.data.loader.DataSource<app.data.loader.key.RequestKey, com.eldaza.models.responses.WFResponse<com.eldaza.models.responses.graphql.GraphQLResponse>> get() {
        WhatWeOfferModule module = this.module;
        // All three providers are called before any null check runs, so a null from one of them is
        // reported only after the others have been asked.
        WhatWeOfferGetter getter = getterProvider.get();
        TimedCache cache = cacheProvider.get();
        Scheduler scheduler = schedulerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getter, "getter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The cache lifetime is not injected: it is the default duration from the CacheDurations
        // singleton, read again on each get() call.
        return new CachedRepository<>(getter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
    }
}
