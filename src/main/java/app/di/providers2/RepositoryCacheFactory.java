/*
 * Supplies the TimedCache from the module's provideLocaleProvider() and rejects null with a
 * NullPointerException. Because DoubleCheck wraps it, the one cache goes both to getTimedCache()
 * and to the what-we-offer repository.
 */
package app.di.providers2;

import app.cache.ttl.TimedCache;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryCacheFactory implements Provider<app.cache.ttl.TimedCache> {
    private final WhatWeOfferModule module;

    public RepositoryCacheFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.cache.ttl.TimedCache get() {
        TimedCache localeProvider = this.module.provideLocaleProvider();
        Objects.requireNonNull(localeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return localeProvider;
    }
}
