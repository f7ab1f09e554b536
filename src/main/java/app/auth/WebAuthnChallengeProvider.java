/*
 * Builds the DataSource that fetches WFResponse<WebAuthnChallengeResponse> values keyed by
 * WebAuthnChallengeRequestParams. The constructor stores three providers. get() resolves the
 * getter, TimedCache and Scheduler from them and hands them to the static factory, which wraps
 * them in a CachedRepository with the CacheDurations.getTenMinutes() duration. The factory is
 * static, so it can run without a provider instance.
 */
package app.auth;

import app.network.requests.WebAuthnChallengeRequestParams;
import d.a.n1.getters.WebAuthnChallengeGetter;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import com.eldaza.customer.network.response.WebAuthnChallengeResponse;
import com.eldaza.models.responses.WFResponse;
import io.reactivex.Scheduler;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WebAuthnChallengeProvider implements Provider<DataSource<WebAuthnChallengeRequestParams, WFResponse<WebAuthnChallengeResponse>>> {
    /**
     * Each provider is consulted on every get(), so the instances it returns decide what is
     * shared.
     */
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<WebAuthnChallengeGetter> webAuthnChallengeGetterProvider;

    public WebAuthnChallengeProvider(Provider<WebAuthnChallengeGetter> webAuthnChallengeGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.webAuthnChallengeGetterProvider = webAuthnChallengeGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Null-checks AuthModule.Companion and each argument before construction, so a missing
     * dependency fails here. Each call creates a new CachedRepository, and whether cached results
     * carry over between them depends on the TimedCache passed in.
     */
    public static DataSource<WebAuthnChallengeRequestParams, WFResponse<WebAuthnChallengeResponse>> provideWebAuthnChallengeDataSource(WebAuthnChallengeGetter webAuthnChallengeGetter, TimedCache timedCache, Scheduler scheduler) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(webAuthnChallengeGetter, "webAuthnChallengeGetter");
        Intrinsics.checkNotNullParameter(timedCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        CachedRepository cachedRepository = new CachedRepository(webAuthnChallengeGetter, timedCache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
        return cachedRepository;
    }

    @Override
    public DataSource<WebAuthnChallengeRequestParams, WFResponse<WebAuthnChallengeResponse>> get() {
        return provideWebAuthnChallengeDataSource(this.webAuthnChallengeGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
    }
}
