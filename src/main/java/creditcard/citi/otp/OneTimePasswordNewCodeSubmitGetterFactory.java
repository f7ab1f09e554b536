/*
 * Exposes the request for a new one-time code as a DataSource from
 * OneTimePasswordNewCodeRequestParams to a WFResponse of OtpVerificationResponse. It does this by
 * wrapping OneTimePasswordNewCodeGetter in a CachedRepository with the credit card cache and the
 * scheduler from networkThreadProvider. get() draws all three from their providers.
 */
package creditcard.citi.otp;

import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import javax.inject.Provider;

import d.a.a.a.l.otp.getters.OneTimePasswordNewCodeGetter;
import d.a.a.a.l.otp.params.OneTimePasswordNewCodeRequestParams;
import d.a.a.a.l.otp.response.OtpVerificationResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import d.a.g3.cache.CreditCardCache;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimePasswordNewCodeSubmitGetterFactory implements Provider {
    private Provider<CreditCardCache> cacheProvider;
    private Provider<Scheduler> networkThreadProvider;
    private Provider<OneTimePasswordNewCodeGetter> oneTimePasswordNewCodeGetterProvider;

    public static DataSource<OneTimePasswordNewCodeRequestParams, WFResponse<OtpVerificationResponse>> provideNewCodeSubmitGetter(OneTimePasswordNewCodeGetter oneTimePasswordNewCodeGetter, CreditCardCache creditCardCache, Scheduler scheduler) {
        Objects.requireNonNull(OtpConstants.Companion);
        Intrinsics.checkNotNullParameter(oneTimePasswordNewCodeGetter, "oneTimePasswordNewCodeGetter");
        Intrinsics.checkNotNullParameter(creditCardCache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "networkThread");
        // The result type matches what AuthSessionIdParser casts its input to, so this source's
        // responses can feed that parser. The cache duration is the zero value from
        // CacheDurations.
        return new CachedRepository<>(oneTimePasswordNewCodeGetter, creditCardCache, scheduler, CacheDurations.INSTANCE.getZero());
    }

    @Override
    public Object get() {
        return provideNewCodeSubmitGetter((OneTimePasswordNewCodeGetter) this.oneTimePasswordNewCodeGetterProvider.get(), (CreditCardCache) this.cacheProvider.get(), (Scheduler) this.networkThreadProvider.get());
    }
}
