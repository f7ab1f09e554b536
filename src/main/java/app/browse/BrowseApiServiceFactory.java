package app.browse;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;
import m.v.c.j;

public final class BrowseApiServiceFactory implements m2.a.a_2 {
   private m2.a.a_2<BrowseRetrofitRequest> apiServiceProvider;
   private m2.a.a_2<PerformanceManager> performanceManagerProvider;
   private m2.a.a_2<SelvenorTrackingListener> trackerProvider;

   /**
    * Builds a new BrowseRequestGetter on each call, passing the listener's browse tracker rather
    * than the listener itself. Throws NullPointerException when BrowseConstants.Companion is null.
    */
   public static BrowseRequestGetter provideBrowseRequest(BrowseRetrofitRequest apiService, PerformanceManager performanceManager, SelvenorTrackingListener tracker) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         j.e(apiService, "apiService");
         j.e(performanceManager, "performanceManager");
         j.e(tracker, "tracker");
         BrowseRequestGetter requestGetter = new BrowseRequestGetter(apiService, performanceManager, tracker.getBrowseTracker());
         return requestGetter;
      }
   }

   @Override
   public Object get() {
      // The provider order differs from the field order; the arguments must follow the parameter
      // list.
      return provideBrowseRequest(this.apiServiceProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
   }
}
