/*
 * Provides the initial browse GraphQL response held by the SelvenorFragment. When the fragment
 * holds none, it returns the BrowseErrorGQLResponse singleton instead, so injected code receives
 * an error response object rather than null.
 */
package app.browse;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import com.eldaza.selvenor.SelvenorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrowseInitialGraphQLResponseFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;

   public static BrowseGraphQLResponse provideInitialGraphQLResponse(SelvenorFragment fragment) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         // Example: a fragment that returns null here yields
         // BrowseErrorGQLResponse.INSTANCE.INSTANCE, and a non-null response is returned
         // unchanged.
         BrowseGraphQLResponse response = fragment.getBrowseInitialGraphQLResponse();
         if (response == null) {
            response = BrowseErrorGQLResponse.INSTANCE.INSTANCE;
         }

         // Objects.requireNonNull throws NullPointerException with this message only if even the
         // fallback is null.
         Objects.requireNonNull(response, "Cannot return null from a non-@Nullable @Provides method");
         return response;
      }
   }

   @Override
   public Object get() {
      return provideInitialGraphQLResponse(this.fragmentProvider.get());
   }
}
