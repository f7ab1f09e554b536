/*
 * Picks the keyword logging context for a failure to rebuild the browse request from bundle
 * arguments. It chooses the query variant when GraphQL is enabled and the request variant
 * otherwise. Both results are singletons returned as the BrowseLoggingContextualInfoData
 * supertype.
 */
package d.a.keyword;

import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData;
import com.eldaza.keyword.KeywordFragment;
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData;

import java.util.Objects;

import javax.inject.Provider;

public final class LoggingContextualInfoFactory implements Provider<BrowseLoggingContextualInfoData> {

  @Override
  public BrowseLoggingContextualInfoData get() {
    return provideLoggingContextualInfo(fragmentProvider.get());
  }

  public static BrowseLoggingContextualInfoData provideLoggingContextualInfo(KeywordFragment fragment) {
    KeywordLoggingContextualInfoData instance;
    // isGraphQLEnabled returns a Boolean. Comparing through Boolean.TRUE.equals treats null like
    // false, so an unset value selects the request variant.
    if (Boolean.TRUE.equals(fragment.isGraphQLEnabled())) {
      instance = KeywordLoggingContextualInfoData.KeywordErrorRecreatingQueryFromBundleArgs.INSTANCE;
    } else {
      instance = KeywordLoggingContextualInfoData.KeywordErrorRecreatingRequestFromBundleArgs.INSTANCE;
    }
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  private Provider<KeywordFragment> fragmentProvider;

  public LoggingContextualInfoFactory(Provider<KeywordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

}
