/*
 * Supplies the initial browse query for the keyword screen from the fragment, falling back in a
 * fixed order so that the injected value is never null.
 */
package d.a.keyword;

import com.eldaza.keyword.KeywordFragment;

import java.util.Objects;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import javax.inject.Provider;

public final class BrowseInitialGraphQLRequestFactory implements Provider<BaseQuery> {

  @Override
  public BaseQuery get() {
    return provideBrowseInitialGraphQLRequest(fragmentProvider.get());
  }

  /**
   * The order is: the fragment's stored initial query first, then a query rebuilt from saved
   * arguments, and ErrorQuery.NullQuery as the last resort.
   */
  public static BaseQuery provideBrowseInitialGraphQLRequest(KeywordFragment fragment) {
    BaseQuery instance = fragment.getBrowseInitialGraphQLRequest();
    if (instance == null) {
      instance = fragment.createBrowseQueryFromSavedArguments();
      if (instance == null) {
        instance = ErrorQuery.NullQuery.INSTANCE;
      }
    }
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  private Provider<KeywordFragment> fragmentProvider;

  public BrowseInitialGraphQLRequestFactory(Provider<KeywordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

}
