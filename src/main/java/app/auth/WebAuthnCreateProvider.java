/*
 * Supplies the DataSource for WebAuthn create requests, mapping WebAuthnCreateRequestParams to
 * WFResponse<WebAuthnBaseResponse>. Its three injected providers are read on each get() and passed
 * to the static factory. The factory builds a CachedRepository around the WebAuthnCreateGetter
 * with the given TimedCache and Scheduler and the CacheDurations.getTenMinutes() duration.
 */
package app.auth;

import app.network.requests.WebAuthnCreateRequestParams;
import d.a.n1.getters.WebAuthnCreateGetter;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.customer.network.response.WebAuthnBaseResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.Scheduler;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WebAuthnCreateProvider implements Provider<DataSource<WebAuthnCreateRequestParams, WFResponse<WebAuthnBaseResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<WebAuthnCreateGetter> webAuthnCreateGetterProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public WebAuthnCreateProvider(Provider<WebAuthnCreateGetter> webAuthnCreateGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.webAuthnCreateGetterProvider = webAuthnCreateGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Throws if AuthModule.Companion or any argument is null, before anything is built. Every call
     * returns a fresh CachedRepository, and the TimedCache passed in decides whether results are
     * shared between repositories.
     */
    public static DataSource<WebAuthnCreateRequestParams, WFResponse<WebAuthnBaseResponse>> provideWebAuthnCreateDataSource(WebAuthnCreateGetter webAuthnCreateGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(webAuthnCreateGetter, "webAuthnCreateGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(webAuthnCreateGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    @Override
    public DataSource<WebAuthnCreateRequestParams, WFResponse<WebAuthnBaseResponse>> get() {
        return provideWebAuthnCreateDataSource(this.webAuthnCreateGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
