package app.browse;

import com.eldaza.models.responses.WFResponse;

import app.browse.network.BrowseRequestGetter;
import browse.query.BrowseRequestParams;
import app.catalog.models.BrowseSimpleResponse;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.network.cache.browse.BrowseCache;
import m.v.c.j;

public final class BrowseCacheFactory implements m2.a.a_2 {
   private m2.a.a_2<BrowseRequestGetter> browseRequestGetterProvider;
   private m2.a.a_2<BrowseCache> cacheProvider;
   private m2.a.a_2<l2.b.u> schedulerProvider;

   /**
    * Wraps the request getter in a CachedRepository whose entries live ten minutes and which runs
    * work on the injected scheduler. Each call builds a new repository.
    */
   public static DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>> provideBrowseCache(BrowseRequestGetter browseRequestGetter, BrowseCache cache, l2.b.u scheduler) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         j.e(browseRequestGetter, "browseRequestGetter");
         j.e(cache, "cache");
         j.e(scheduler, "scheduler");
         return new CachedRepository<>(browseRequestGetter, cache, scheduler, CacheDurations.INSTANCE.getTenMinutes(), 0L, 16);
      }
   }

   @Override
   public Object get() {
      return provideBrowseCache(this.browseRequestGetterProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get());
   }
}
