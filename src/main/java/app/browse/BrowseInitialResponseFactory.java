/*
 * Provides the initial BrowsePHPResponse kept on the SelvenorFragment. When the fragment holds
 * none, it returns the BrowseErrorResponse singleton, so the injected value is never null.
 */
package app.browse;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.selvenor.SelvenorFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrowseInitialResponseFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;

   public static BrowsePHPResponse provideInitialResponse(SelvenorFragment fragment) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         BrowsePHPResponse response = fragment.getBrowseInitialResponse();
         if (response == null) {
            response = BrowseErrorResponse.INSTANCE.INSTANCE;
         }

         // Throws NullPointerException with this message only if the fallback singleton is itself
         // null.
         Objects.requireNonNull(response, "Cannot return null from a non-@Nullable @Provides method");
         return response;
      }
   }

   @Override
   public Object get() {
      return provideInitialResponse(this.fragmentProvider.get());
   }
}
