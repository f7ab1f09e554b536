/*
 * Builds the BrowseRequestGetter for browse network calls from a Retrofit request service, a
 * PerformanceManager and a tracking listener. get() resolves its three injected providers on every
 * call and passes them to the static provideBrowseRequest, so each get() creates a new getter.
 * Only the listener's tracking source reaches the getter, not the listener itself.
 */
package app.browse;

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest;

import app.browse.network.BrowseRequestGetter;
import app.perf.metric.PerformanceManager;
import kotlin.jvm.internal.Intrinsics;

public final class BrowseApiServiceFactory implements javax.inject.Provider {
   private javax.inject.Provider<BrowseRetrofitRequest> apiServiceProvider;
   private javax.inject.Provider<PerformanceManager> performanceManagerProvider;
   private javax.inject.Provider<SelvenorTrackingListener> trackerProvider;

   /**
    * Throws NullPointerException when BrowseConstants.Companion is null. Otherwise it rejects any
    * null argument before building the getter.
    */
   public static BrowseRequestGetter provideBrowseRequest(BrowseRetrofitRequest apiService, PerformanceManager performanceManager, SelvenorTrackingListener tracker) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(apiService, "apiService");
         Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
         Intrinsics.checkNotNullParameter(tracker, "tracker");
         BrowseRequestGetter requestGetter = new BrowseRequestGetter(apiService, performanceManager, tracker.getTrackingSource());
         return requestGetter;
      }
   }

   @Override
   public Object get() {
      return provideBrowseRequest(this.apiServiceProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
   }
}
