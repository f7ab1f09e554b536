/*
 * Supplies the logging contextual info for a category screen. It picks one of two
 * CategoryLoggingContextualInfoData singletons depending on whether the fragment reports GraphQL
 * as enabled. The get() method resolves the fragment and calls the static provideLoggingInfo
 * method.
 */
package app.ui.resourceids;

import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData;
import com.eldaza.category.CategoryFragment;
import com.eldaza.category.logfilter.CategoryLoggingContextualInfoData;

import java.util.Objects;

import javax.inject.Provider;

public final class LoggingInfoFactory implements Provider {

    public LoggingInfoFactory(Provider<CategoryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideLoggingInfo(fragmentProvider.get());
    }

    /**
     * The singletons are declared as CategoryLoggingContextualInfoData but returned as
     * BrowseLoggingContextualInfoData, which compiles only because the first type is assignable to
     * the second.
     */
    public static BrowseLoggingContextualInfoData provideLoggingInfo(CategoryFragment fragment) {
        CategoryLoggingContextualInfoData contextualData;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");

        // areEqual with Boolean.TRUE treats null like false. So true picks the query variant,
        // while false or null picks the request variant.
        if (kotlin.jvm.internal.Intrinsics.areEqual(fragment.isGraphQLEnabled(), Boolean.TRUE)) {
            contextualData = CategoryLoggingContextualInfoData.CategoryErrorRecreatingQueryFromBundleArgs.INSTANCE;
        } else {
            contextualData = CategoryLoggingContextualInfoData.CategoryErrorRecreatingRequestFromBundleArgs.INSTANCE;
        }

        // This fails only if the chosen singleton is null.
        Objects.requireNonNull(contextualData, "Cannot return null from a non-@Nullable @Provides method");
        return contextualData;
    }
}
