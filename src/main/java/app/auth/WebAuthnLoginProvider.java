/*
 * Builds the DataSource for WebAuthn login, keyed by WebAuthnLoginRequestParams and producing
 * WFResponse<WebAuthnBaseResponse>. get() resolves the getter, cache and scheduler from the stored
 * providers. It passes them to the static factory, which constructs a CachedRepository with the
 * CacheDurations.getTenMinutes() duration.
 */
package app.auth;

import app.network.requests.WebAuthnLoginRequestParams;
import d.a.n1.getters.WebAuthnLoginGetter;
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

public final class WebAuthnLoginProvider implements Provider<DataSource<WebAuthnLoginRequestParams, WFResponse<WebAuthnBaseResponse>>> {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<WebAuthnLoginGetter> webAuthnLoginGetterProvider;

    /**
     * Only stores the providers; resolving them waits until get().
     */
    public WebAuthnLoginProvider(Provider<WebAuthnLoginGetter> webAuthnLoginGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.webAuthnLoginGetterProvider = webAuthnLoginGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Throws when AuthModule.Companion or any argument is null, before anything is built. The
     * repository is new on each call, and whether results are shared depends on the TimedCache
     * supplied.
     */
    public static DataSource<WebAuthnLoginRequestParams, WFResponse<WebAuthnBaseResponse>> provideWebAuthnLoginDataSource(WebAuthnLoginGetter webAuthnLoginGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(webAuthnLoginGetter, "webAuthnLoginGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(webAuthnLoginGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    @Override
    public DataSource<WebAuthnLoginRequestParams, WFResponse<WebAuthnBaseResponse>> get() {
        return provideWebAuthnLoginDataSource(this.webAuthnLoginGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
