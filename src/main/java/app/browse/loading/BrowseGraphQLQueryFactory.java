/*
 * Provider that supplies the browse query held by the loading fragment. Each get call resolves the
 * fragment from its provider and passes it to the static provide method, which can also be called
 * directly.
 */
package app.browse.loading;

import com.eldaza.browseloading.BrowseLoadingFragment;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;

import java.util.Objects;

public final class BrowseGraphQLQueryFactory implements javax.inject.Provider<BaseQuery> {
  private javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider;

  @Override
  public BaseQuery get() {
    return provideBrowseGraphQLQuery(browseLoadingFragmentProvider.get());
  }

  public static BaseQuery provideBrowseGraphQLQuery(BrowseLoadingFragment browseLoadingFragment) {
    // Fall back from the current query to the saved arguments, then to the error query
    BaseQuery browseGraphQLQuery = browseLoadingFragment.getBrowseGraphQLQuery();
    // Example: a fragment with no current query but with saved arguments gets the query rebuilt
    // from those arguments.
    if (browseGraphQLQuery == null) {
      browseGraphQLQuery = browseLoadingFragment.createBrowseQueryFromSavedArguments();
      if (browseGraphQLQuery == null) {
        browseGraphQLQuery = ErrorQuery.NullQuery.INSTANCE;
      }
    }
    // The fallbacks above end in ErrorQuery.NullQuery.INSTANCE, so this check does not throw here;
    // it keeps the non-null contract of the provide method.
    return Objects.requireNonNull(browseGraphQLQuery, "Cannot return null from a non-@Nullable @Provides method");
  }
}
