/*
 * BiFunction that pairs the recent-searches list with the suggestions list in one
 * CombinedRecentSearchesAndSuggestionsDataModel. The first argument becomes the recent searches
 * and the second the suggestions.
 */
package app.search;

import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListsCombiner implements BiFunction {
    public static final SearchListsCombiner instance = new SearchListsCombiner();

    @Override
    public final Object apply(Object recentSearchesObj, Object suggestionsObj) {
        List recentSearches = (List) recentSearchesObj;
        List suggestions = (List) suggestionsObj;
        // Both lists must be non-null. Swapping the argument order would swap the two lists in the
        // model.
        Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        return new CombinedRecentSearchesAndSuggestionsDataModel(recentSearches, suggestions);
    }
}
