/*
 * Creates a DataSource that maps PDPProductDetailsRequestParams to
 * WFResponse<WFProductDetailViewSchema>, backed by a CachedRepository that pairs a
 * PdpProductDetailsGetter with a TimedCache and a Scheduler. The instance get() resolves its
 * inputs from three providers and delegates to the static provideInstance. Each get() returns a
 * fresh repository, because neither method stores its result.
 */
package pdp.di;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;
import pdp.network.PdpProductDetailsGetter;
import pdp.network.PDPProductDetailsRequestParams;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdpProductDetailsRequestFactory implements javax.inject.Provider {
  private javax.inject.Provider<PdpProductDetailsGetter> pdpProductDetailsGetterProvider;

  private javax.inject.Provider<TimedCache> cacheProvider;

  private javax.inject.Provider<Scheduler> schedulerProvider;

  public PdpProductDetailsRequestFactory(
      javax.inject.Provider<PdpProductDetailsGetter> pdpProductDetailsGetterProvider,
      javax.inject.Provider<TimedCache> cacheProvider,
      javax.inject.Provider<Scheduler> schedulerProvider) {
    this.pdpProductDetailsGetterProvider = pdpProductDetailsGetterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // Evaluation order is getter, cache, scheduler; if any provider throws, the remaining ones are
    // not called.
    return provideInstance(pdpProductDetailsGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
  }

  public static DataSource<PDPProductDetailsRequestParams, WFResponse<WFProductDetailViewSchema>> provideInstance(
      PdpProductDetailsGetter pdpProductDetailsGetter, TimedCache cache, Scheduler scheduler) {
    // Fails with NullPointerException only when the PdpFlagKeys companion is null, ahead of the
    // parameter checks.
    Objects.requireNonNull(PdpFlagKeys.Companion);
    // A null argument throws with its parameter name in the message, before any repository is
    // built.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdpProductDetailsGetter, "pdpProductDetailsGetter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "cache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduler, "scheduler");
    // Every repository built here uses the default duration from CacheDurations; no per-call
    // duration is accepted.
    return new CachedRepository<>(pdpProductDetailsGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
  }
}
