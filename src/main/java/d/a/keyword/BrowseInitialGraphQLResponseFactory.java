/*
 * Supplies the initial GraphQL browse response held by the keyword fragment. When the fragment has
 * none, it substitutes the shared error response, so consumers never receive null.
 */
package d.a.keyword;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.keyword.KeywordFragment;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseInitialGraphQLResponseFactory implements Provider<BrowseGraphQLResponse> {

  @Override
  public BrowseGraphQLResponse get() {
    return provideBrowseInitialGraphQLResponse(fragmentProvider.get());
  }

  public static BrowseGraphQLResponse provideBrowseInitialGraphQLResponse(
      KeywordFragment fragment) {
    BrowseGraphQLResponse instance = fragment.getBrowseInitialGraphQLResponse();
    if (instance == null) {
      instance = BrowseErrorGQLResponse.INSTANCE.INSTANCE;
    }
    // This check can throw NullPointerException only if the fallback singleton were itself null,
    // since a null from the fragment has already been replaced above.
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  private Provider<KeywordFragment> fragmentProvider;

  public BrowseInitialGraphQLResponseFactory(Provider<KeywordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

}
