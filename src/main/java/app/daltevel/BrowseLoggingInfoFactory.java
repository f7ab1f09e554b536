/*
 * Chooses the logging context that tags errors hit while rebuilding the browse request from the
 * fragment's saved arguments. The choice depends on whether the fragment runs the GraphQL path or
 * the request path.
 */
package app.daltevel;

import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData;
import com.eldaza.daltevel.DaltevelFragment;
import com.eldaza.daltevel.logfilter.DaltevelLoggingContextualInfoData;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseLoggingInfoFactory
    implements Provider<BrowseLoggingContextualInfoData> {
  private final Provider<DaltevelFragment> fragmentProvider;

  public BrowseLoggingInfoFactory(Provider<DaltevelFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrowseLoggingContextualInfoData get() {
    return createLoggingInfo(fragmentProvider.get());
  }

  public static BrowseLoggingContextualInfoData createLoggingInfo(DaltevelFragment fragment) {
    DaltevelLoggingContextualInfoData data;
    // Boolean.TRUE.equals treats null as false. So isGraphQLEnabled() returning null or false
    // selects the request variant, and only TRUE selects the query variant.
    // BrowseRepositorySelectorFactory uses the same test, so the logging tag matches the
    // repository chosen.
    if (Boolean.TRUE.equals(fragment.isGraphQLEnabled())) {
      data = DaltevelLoggingContextualInfoData.DaltevelErrorRecreatingQueryFromBundleArgs.INSTANCE;
    } else {
      data = DaltevelLoggingContextualInfoData.DaltevelErrorRecreatingRequestFromBundleArgs.INSTANCE;
    }
    // Both branches assign a singleton, so this fails only if one of them is null. The returned
    // value must stay a subtype of BrowseLoggingContextualInfoData.
    Objects.requireNonNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
