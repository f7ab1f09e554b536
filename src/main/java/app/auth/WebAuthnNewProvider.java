/*
 * Supplies the DataSource that takes StaticRequestParams and returns
 * WFResponse<WebAuthnNewResponse>, built over a WebAuthnNewGetter. get() reads the getter,
 * TimedCache and Scheduler from its providers. The static factory combines them into a
 * CachedRepository with the CacheDurations.getTenMinutes() duration.
 */
package app.auth;

import app.network.requests.StaticRequestParams;
import d.a.n1.getters.WebAuthnNewGetter;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.customer.network.response.WebAuthnNewResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.Scheduler;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WebAuthnNewProvider implements Provider<DataSource<StaticRequestParams, WFResponse<WebAuthnNewResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<WebAuthnNewGetter> webAuthnNewGetterProvider;

    /**
     * Keeps the three providers unresolved until get() runs.
     */
    public WebAuthnNewProvider(Provider<WebAuthnNewGetter> webAuthnNewGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.webAuthnNewGetterProvider = webAuthnNewGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Null-checks AuthModule.Companion and every argument first, so a missing dependency fails
     * here. Each call builds a separate CachedRepository, and any sharing of cached responses
     * depends on the TimedCache passed in.
     */
    public static DataSource<StaticRequestParams, WFResponse<WebAuthnNewResponse>> provideWebAuthnNewDataSource(WebAuthnNewGetter webAuthnNewGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(webAuthnNewGetter, "webAuthnNewGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(webAuthnNewGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    @Override
    public DataSource<StaticRequestParams, WFResponse<WebAuthnNewResponse>> get() {
        return provideWebAuthnNewDataSource(this.webAuthnNewGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
