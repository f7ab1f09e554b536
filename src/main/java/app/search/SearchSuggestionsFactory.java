/*
 * Creates the SearchSuggestionGetter from three injected dependencies: the SearchRequests API, a
 * TransactionToken and a PerformanceManager. get reads each provider once and passes the values to
 * newInstance, which can also be used without a factory instance.
 */
package app.search;

import com.eldaza.search.network.SearchRequests;

import app.perf.metric.PerformanceManager;
import app.search.suggestion.network.SearchSuggestionGetter;
import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionsFactory implements Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<SearchRequests> searchRequestsAPIProvider;
    private Provider<TransactionToken> trackingInfoProvider;

    /**
     * The constructor's argument order differs from the field order; it matches the parameter
     * order of newInstance.
     */
    public SearchSuggestionsFactory(Provider<SearchRequests> searchRequestsAPIProvider, Provider<TransactionToken> trackingInfoProvider, Provider<PerformanceManager> performanceManagerProvider) {
        this.searchRequestsAPIProvider = searchRequestsAPIProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.performanceManagerProvider = performanceManagerProvider;
    }

    public static SearchSuggestionGetter newInstance(SearchRequests requests, TransactionToken transactionToken, PerformanceManager performanceManager) {
        Objects.requireNonNull(SearchConstantsHolder.Companion);
        // The names used in these checks, such as searchRequestsAPI and trackingInfo, differ from
        // the Java parameter names and are the ones that appear in any NullPointerException
        // message.
        Intrinsics.checkNotNullParameter(requests, "searchRequestsAPI");
        Intrinsics.checkNotNullParameter(transactionToken, "trackingInfo");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        return new SearchSuggestionGetter(requests, transactionToken, performanceManager);
    }

    @Override
    public Object get() {
        return newInstance(searchRequestsAPIProvider.get(), trackingInfoProvider.get(), performanceManagerProvider.get());
    }
}
