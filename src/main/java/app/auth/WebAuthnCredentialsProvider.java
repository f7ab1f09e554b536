/*
 * Provides a DataSource for WebAuthn credentials that takes EmptyRequestParams and yields
 * WFResponse<?>. The static factory builds it as a CachedRepository over the
 * WebAuthnCredentialsGetter, TimedCache and Scheduler, with the CacheDurations.getTenMinutes()
 * duration.
 */
package app.auth;

import app.network.requests.EmptyRequestParams;
import d.a.n1.getters.WebAuthnCredentialsGetter;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.Scheduler;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WebAuthnCredentialsProvider implements Provider<DataSource<EmptyRequestParams, WFResponse<?>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<WebAuthnCredentialsGetter> webAuthnCredentialsGetterProvider;

    /**
     * The wildcard result type leaves the payload type open to callers. Throws if
     * AuthModule.Companion or any argument is null, and each call creates a new repository.
     */
    public static DataSource<EmptyRequestParams, WFResponse<?>> provideWebAuthnCredentialsDataSource(WebAuthnCredentialsGetter webAuthnCredentialsGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(webAuthnCredentialsGetter, "webAuthnCredentialsGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(webAuthnCredentialsGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    /**
     * Calls each of the three providers once per invocation.
     */
    @Override
    public DataSource<EmptyRequestParams, WFResponse<?>> get() {
        return provideWebAuthnCredentialsDataSource(this.webAuthnCredentialsGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
