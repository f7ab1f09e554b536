/*
 * Chooses the starting GraphQL query for the browse screen from the fragment, trying sources in a
 * fixed order. The result is never null, so injected code need not check for null.
 */
package app.daltevel;

import com.eldaza.daltevel.DaltevelFragment;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseInitialGraphQLRequestFactory
    implements Provider<BaseQuery> {
  private final Provider<DaltevelFragment> fragmentProvider;

  public BrowseInitialGraphQLRequestFactory(
      Provider<DaltevelFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseQuery get() {
    return createInitialGraphQLRequest(fragmentProvider.get());
  }

  public static BaseQuery createInitialGraphQLRequest(DaltevelFragment fragment) {
    // First choice: a query the fragment already holds. Otherwise one rebuilt from its saved
    // arguments. As a last resort, ErrorQuery.NullQuery.INSTANCE.
    BaseQuery browseInitialGraphQLRequest = fragment.getBrowseInitialGraphQLRequest();
    if (browseInitialGraphQLRequest == null) {
      browseInitialGraphQLRequest = fragment.createBrowseQueryFromSavedArguments();
      if (browseInitialGraphQLRequest == null) {
        // Placeholder used when neither source yields a query, for example when there is no held
        // query and no usable saved arguments.
        browseInitialGraphQLRequest = ErrorQuery.NullQuery.INSTANCE;
      }
    }
    // After the fallbacks this fails only if NullQuery.INSTANCE itself is null. It guards the
    // provider's non-null contract.
    Objects.requireNonNull(
        browseInitialGraphQLRequest, "Cannot return null from a non-@Nullable @Provides method");
    return browseInitialGraphQLRequest;
  }
}
