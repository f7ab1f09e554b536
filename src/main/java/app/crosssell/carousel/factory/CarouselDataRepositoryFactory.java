/*
 * Assembles a promo data repository: each get() pulls a promo getter, a timed cache and a
 * scheduler from their providers and wraps them in a new CachedRepository.
 */
package app.crosssell.carousel.factory;

import app.cache.ttl.TimedCache;
import pdp.promo.network.PdpPromoGetter;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CarouselDataRepositoryFactory implements Provider {

  private final PromoSectionModule module;
  private final Provider<PdpPromoGetter> getterProvider;
  private final Provider<TimedCache> cacheProvider;
  private final Provider<Scheduler> schedulerProvider;

  public CarouselDataRepositoryFactory(PromoSectionModule module,
      Provider<PdpPromoGetter> getterProvider, Provider<TimedCache> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.getterProvider = getterProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Object get() {
    // The cache lifetime comes from CacheDurations.INSTANCE.getDefaultDuration(), so changing that
    // default changes how long entries here stay cached.
    PdpPromoGetter getter = getterProvider.get();
    // Whether separate repositories share one cache depends only on what cacheProvider returns on
    // each call.
    TimedCache cache = cacheProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    // The constructor takes getter, cache, scheduler and duration in that order; a fresh
    // repository is made per call.
    return new CachedRepository<>(getter, cache, scheduler,
        CacheDurations.INSTANCE.getDefaultDuration());
  }
}
