/*
 * Creates the RecentSearchesRepository by pairing a DataSource, which maps RecentSearchesParams to
 * a WFResponse of CustomerRecentSearches, with a RecentSearchesParser.
 */
package app.recentsearches.di;

import com.eldaza.models.responses.WFResponse;

import app.data.loader.DataSource;
import app.recentsearches.RecentSearchesRepository;
import app.recentsearches.model.CustomerRecentSearches;
import app.recentsearches.model.RecentSearchesParams;
import app.recentsearches.parser.RecentSearchesParser;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesInteractorFactory implements javax.inject.Provider {
    private javax.inject.Provider<RecentSearchesParser> parserProvider;
    private javax.inject.Provider<DataSource<RecentSearchesParams, WFResponse<CustomerRecentSearches>>> repoProvider;

    /**
     * Callable without a provider instance. Both arguments are required, and a null one throws
     * before any repository exists.
     */
    public static RecentSearchesRepository newInstance(DataSource<RecentSearchesParams, WFResponse<CustomerRecentSearches>> repo, RecentSearchesParser parser) {
        Objects.requireNonNull(RecentSearchesConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(parser, "parser");
        return new RecentSearchesRepository(repo, parser);
    }

    @Override
    public Object get() {
        // A fresh repository is built on every get, because nothing is kept between calls here.
        return newInstance(repoProvider.get(), parserProvider.get());
    }
}
