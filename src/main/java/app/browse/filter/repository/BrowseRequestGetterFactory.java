/*
 * Builds a FilterRequestGetter from the FilterRequests service, the PerformanceManager and the
 * screen that the host FilterParentFragment reports for performance measurement. get() resolves
 * all three providers and passes them to provideBrowseRequestGetter.
 */
package app.browse.filter.repository;

import com.eldaza.browse.filter.FilterParentFragment;
import com.eldaza.models.retrofit.networkcalls.FilterRequests;

import app.filter.network.FilterRequestGetter;
import app.perf.metric.PerformanceManager;
import app.perf.metric.PerformanceScreen;

import javax.inject.Provider;

public final class BrowseRequestGetterFactory implements Provider {
  private Provider<FilterRequests> apiServiceProvider;
  private Provider<PerformanceManager> performanceManagerProvider;
  private Provider<FilterParentFragment> fragmentProvider;

  public BrowseRequestGetterFactory(Provider<FilterRequests> apiServiceProvider, Provider<PerformanceManager> performanceManagerProvider, Provider<FilterParentFragment> fragmentProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FilterRequestGetter provideBrowseRequestGetter(FilterRequests apiService, PerformanceManager performanceManager, FilterParentFragment fragment) {
    PerformanceScreen screen = fragment.getMainPerformanceMeasurementScreen$jossandmain();
    // A null screen from the fragment falls back to PerformanceScreen.BROWSE. For example, a
    // fragment that reports no screen yields a getter measured under BROWSE, while one that
    // reports its own screen keeps that screen.
    return new FilterRequestGetter(apiService, performanceManager, screen == null ? PerformanceScreen.BROWSE : screen);
  }

  @Override
  public Object get() {
    return provideBrowseRequestGetter(apiServiceProvider.get(), performanceManagerProvider.get(), fragmentProvider.get());
  }
}
