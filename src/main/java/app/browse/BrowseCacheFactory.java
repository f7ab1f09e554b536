/*
 * Supplies the browse DataSource that maps BrowseRequestParams to
 * WFResponse<BrowseSimpleResponse>. It is a CachedRepository that wraps the BrowseRequestGetter, a
 * BrowseCache and an Rx Scheduler. get() takes a value from each of the three providers and passes
 * them to provideBrowseCache, so every call returns a new repository built over whatever instances
 * those providers give back.
 */
package app.browse;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseCacheFactory implements javax.inject.Provider {
   private javax.inject.Provider<BrowseRequestGetter> browseRequestGetterProvider;
   private javax.inject.Provider<BrowseCache> cacheProvider;
   private javax.inject.Provider<io.reactivex.Scheduler> schedulerProvider;

   /**
    * Throws NullPointerException if BrowseConstants.Companion is null and rejects null arguments.
    * The fourth constructor argument is always the getTenMinutes() duration from CacheDurations,
    * so no caller can pass its own duration here.
    */
   public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseCache(BrowseRequestGetter browseRequestGetter, BrowseCache cache, io.reactivex.Scheduler scheduler) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(browseRequestGetter, "browseRequestGetter");
         Intrinsics.checkNotNullParameter(cache, "cache");
         Intrinsics.checkNotNullParameter(scheduler, "scheduler");
         return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes());
      }
   }

   @Override
   public Object get() {
      return provideBrowseCache(this.browseRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
   }
}
