/*
 * Maps a recent-searches response to a list of at most five keyword strings. The response, its
 * nested body and its searches may each be null, and any missing level yields Kotlin's shared
 * empty list. Null entries, null keywords and blank keywords are dropped, and the remaining
 * keywords keep their order.
 */
package app.recentsearches;

import com.eldaza.models.responses.WFResponse;

import app.recentsearches.model.CustomerRecentSearches;
import app.recentsearches.model.RecentSearch;
import app.recentsearches.parser.RecentSearchesParser;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class RecentSearchesResponseMapper implements Function {
    public final RecentSearchesParser parser;

    @Override
    public final Object apply(Object value) {
        RecentSearchesParser parser = this.parser;
        WFResponse response = (WFResponse) value;
        Objects.requireNonNull(parser);
        List list = null;
        if (response != null) {
            CustomerRecentSearches response1 = (CustomerRecentSearches) response.response;
            if (response1 != null) {
                Iterable iterable = response1.getSearches();
                if (iterable != null) {
                    ArrayList list1 = new ArrayList<>();
                    for (RecentSearch recentSearch : (Iterable<RecentSearch>) iterable) {
                        String keyword;
                        // The double negation cancels out, so this reads as isBlank. For example,
                        // entries with keywords "shoes", "   " and null give just ["shoes"].
                        if (recentSearch == null || (keyword = recentSearch.getKeyword()) == null || !!StringsKt.isBlank(keyword)) {
                            keyword = null;
                        }
                        if (keyword != null) {
                            list1.add(keyword);
                        }
                    }
                    // keep at most five non-blank keywords
                    list = CollectionsKt.take(list1, 5);
                }
            }
        }
        // Callers never receive null, because every missing level collapses to EmptyList.INSTANCE.
        return list == null ? EmptyList.INSTANCE : list;
    }

    public RecentSearchesResponseMapper(RecentSearchesParser parser) {
        this.parser = parser;
    }
}
