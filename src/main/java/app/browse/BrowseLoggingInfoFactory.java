/*
 * Picks the logging context that describes a failure to rebuild the browse input from bundle
 * arguments. It chooses the query variant when the fragment reports GraphQL enabled and the
 * request variant otherwise. It uses the same fragment.isGraphQLEnabled() test as
 * BrowseRepositoryFactory.
 */
package app.browse;

import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData;
import com.eldaza.selvenor.SelvenorFragment;
import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrowseLoggingInfoFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;

   public static BrowseLoggingContextualInfoData provideLoggingInfo(SelvenorFragment fragment) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         SelvenorLoggingContextualInfoData data;
         // areEqual against Boolean.TRUE treats a null flag like false. Both null and FALSE select
         // SelvenorErrorRecreatingRequestFromBundleArgs.
         if (Intrinsics.areEqual(fragment.isGraphQLEnabled(), Boolean.TRUE)) {
            data = SelvenorLoggingContextualInfoData.SelvenorErrorRecreatingQueryFromBundleArgs.INSTANCE;
         } else {
            data = SelvenorLoggingContextualInfoData.SelvenorErrorRecreatingRequestFromBundleArgs.INSTANCE;
         }

         Objects.requireNonNull(data, "Cannot return null from a non-@Nullable @Provides method");
         return data;
      }
   }

   @Override
   public Object get() {
      return provideLoggingInfo(this.fragmentProvider.get());
   }
}
