/*
 * Dependency-injection provider that builds the data source used to submit a PelbeTor application.
 * get() resolves a submit getter, a timed cache and a scheduler from its three providers and
 * passes them to the static factory, which wraps them in a CachedRepository. The cache lifetime
 * comes from CacheDurations' default duration rather than a value chosen per request.
 */
package app.financing.application;

import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import pelbetor.application.submit.getter.PelbeTorSubmitApplicationGetter;
import app.financing.pelbetor.request.PelbeTorApplicationSubmitRequestParams;
import app.offers.presentation.PelbeTorApplicationSubmitResponse;
import app.network.cache.CacheDurations;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PelbeTorApplicationRepositoryFactory implements Provider {
   private Provider<PelbeTorSubmitApplicationGetter> pelbeTorApplicationGetterProvider;
   private Provider<TimedCache> cacheProvider;
   private Provider<Scheduler> schedulerProvider;

   @Override
   public Object get() {
      return providePelbeTorApplicationRepository(this.pelbeTorApplicationGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
   }

   /**
    * Each call constructs a new CachedRepository; any sharing of cached results depends on the
    * TimedCache instance that is passed in.
    */
   public static DataSource<PelbeTorApplicationSubmitRequestParams, WFResponse<PelbeTorApplicationSubmitResponse>> providePelbeTorApplicationRepository(PelbeTorSubmitApplicationGetter pelbeTorApplicationGetter, TimedCache cache, Scheduler scheduler) {
      // The fifth argument is left at its default.
      return new CachedRepository<>(pelbeTorApplicationGetter, cache, scheduler, CacheDurations.INSTANCE.getDefaultDuration());
   }
}
