/*
 * Adapts the module's TimedCache method to a Provider. The component caches the result with
 * DoubleCheck and passes it to the phone-number repository factory, so getTimedCache and that
 * repository see the same cache instance.
 */
package app.pdp.concierge.di;

import app.cache.ttl.TimedCache;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryCacheFactory implements Provider<TimedCache> {
    private final PDPConciergeSectionModule module;

    public RepositoryCacheFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public TimedCache get() {
        // Exposes module.provideAnalytics() as the TimedCache. A null result throws
        // NullPointerException with this message.
        TimedCache analytics = this.module.provideAnalytics();
        Objects.requireNonNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
        return analytics;
    }
}
