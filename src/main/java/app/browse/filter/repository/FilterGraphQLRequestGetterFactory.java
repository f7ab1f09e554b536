/*
 * Builds a FilterGraphQLRequestGetter from the GraphQL request service, the PerformanceManager, a
 * TransactionToken and the screen reported by the host FilterParentFragment. get() resolves the
 * four providers in that order and passes them to the static provider method.
 */
package app.browse.filter.repository;

import com.eldaza.browse.filter.FilterParentFragment;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.filter.network.FilterGraphQLRequestGetter;
import app.perf.metric.PerformanceManager;
import app.perf.metric.PerformanceScreen;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class FilterGraphQLRequestGetterFactory implements Provider {
  private Provider<GraphQLRequests> graphQLRequestsProvider;
  private Provider<PerformanceManager> performanceManagerProvider;
  private Provider<TransactionToken> trackingInfoProvider;
  private Provider<FilterParentFragment> fragmentProvider;

  public static FilterGraphQLRequestGetter provideFilterGraphQLRequestGetter(GraphQLRequests graphQLRequests, PerformanceManager performanceManager, TransactionToken trackingInfo, FilterParentFragment fragment) {
    PerformanceScreen screen = fragment.getMainPerformanceMeasurementScreen$jossandmain();
    // If the fragment reports no screen, PerformanceScreen.BROWSE is used instead of passing null
    // on to the getter.
    return new FilterGraphQLRequestGetter(graphQLRequests, performanceManager, trackingInfo, screen == null ? PerformanceScreen.BROWSE : screen);
  }

  @Override
  public Object get() {
    return provideFilterGraphQLRequestGetter(graphQLRequestsProvider.get(), performanceManagerProvider.get(), trackingInfoProvider.get(), fragmentProvider.get());
  }
}
