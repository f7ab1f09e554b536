/*
 * Builds the search-suggestion data source: a CachedRepository wrapping a SearchSuggestionGetter,
 * a TimedCache and a Scheduler. It is exposed as a DataSource from a SearchSuggestion query to a
 * WFResponse holding a list of WFSearchSuggestion. The constructor takes the three providers, and
 * get reads each one once per call before delegating to the static newInstance.
 */
package app.search;

import com.eldaza.models.responses.WFResponse;

import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.data.loader.result.CachedRepository;
import app.network.cache.CacheDurations;
import app.search.suggestion.dto.WFSearchSuggestion;
import app.search.suggestion.network.SearchSuggestionGetter;
import app.search.suggestion.network.SearchSuggestion;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionRepositoryFactory implements Provider {
    private Provider<TimedCache> cacheProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<SearchSuggestionGetter> searchSuggestionGetterProvider;

    public SearchSuggestionRepositoryFactory(Provider<SearchSuggestionGetter> searchSuggestionGetterProvider, Provider<TimedCache> cacheProvider, Provider<Scheduler> schedulerProvider) {
        this.searchSuggestionGetterProvider = searchSuggestionGetterProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The three arguments are null-checked in turn, getter first, so the first null found decides
     * which name appears in the error.
     */
    public static DataSource<SearchSuggestion, WFResponse<List<WFSearchSuggestion>>> newInstance(SearchSuggestionGetter searchSuggestionGetter, TimedCache cache, Scheduler scheduler) {
        Objects.requireNonNull(SearchConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(searchSuggestionGetter, "searchSuggestionGetter");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Entries use CacheDurations' one-minute duration, unlike the zero duration given to the
        // recent-searches repository.
        return new CachedRepository<>(searchSuggestionGetter, cache, scheduler, CacheDurations.INSTANCE.getOneMinute());
    }

    @Override
    public Object get() {
        return newInstance(searchSuggestionGetterProvider.get(), cacheProvider.get(), schedulerProvider.get());
    }
}
