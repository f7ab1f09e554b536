/*
 * Supplies the initial BrowsePHPResponse stored on the keyword fragment. It returns the shared
 * BrowseErrorResponse instead of null, so injected consumers always receive an object.
 */
package d.a.keyword;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.keyword.KeywordFragment;
import com.eldaza.models.responses.browse.BrowsePHPResponse;

import java.util.Objects;

import javax.inject.Provider;

public final class KeywordBrowseResponseFactory implements Provider<BrowsePHPResponse> {

  private Provider<KeywordFragment> fragmentProvider;

  public KeywordBrowseResponseFactory(Provider<KeywordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrowsePHPResponse get() {
    return provideBrowseInitialResponse(fragmentProvider.get());
  }

  /**
   * Unlike the GraphQL query factory, this has no second fallback: a missing response goes
   * straight to the error singleton.
   */
  public static BrowsePHPResponse provideBrowseInitialResponse(KeywordFragment fragment) {
    BrowsePHPResponse instance = fragment.getBrowseInitialResponse();
    if (instance == null) {
      instance = BrowseErrorResponse.INSTANCE.INSTANCE;
    }
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

}
