/*
 * Provides the first BaseQuery for the browse screen and never returns null. It tries three
 * sources in order: the fragment's stored initial GraphQL request, then a query rebuilt from its
 * saved arguments, and finally ErrorQuery.NullQuery.
 */
package app.browse;

import com.eldaza.selvenor.SelvenorFragment;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrowseInitialQueryFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;

   public static BaseQuery provideInitialQuery(SelvenorFragment fragment) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         // Order matters here. A stored request wins even when the saved arguments could also
         // build one, and NullQuery appears only when both sources return null.
         BaseQuery query = fragment.getBrowseInitialGraphQLRequest();
         if (query == null) {
            query = fragment.createBrowseQueryFromSavedArguments();
            if (query == null) {
               query = ErrorQuery.NullQuery.INSTANCE;
            }
         }

         Objects.requireNonNull(query, "Cannot return null from a non-@Nullable @Provides method");
         return query;
      }
   }

   @Override
   public Object get() {
      return provideInitialQuery(this.fragmentProvider.get());
   }
}
