/*
 * Provides the initial BrowseRequest from the SelvenorFragment through a three-step fallback, so
 * the injected value is never null. It tries the fragment's stored request first, then one rebuilt
 * from the saved arguments, and finally ParcelableQueryParams.EmptyParams.
 */
package app.browse;

import com.eldaza.selvenor.SelvenorFragment;

import browse.query.ParcelableQueryParams;
import app.browse.model.BrowseRequest;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrowseInitialRequestFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;

   public static BrowseRequest provideInitialRequest(SelvenorFragment fragment) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         // Saved arguments are read only when no stored request exists. EmptyParams.INSTANCE is
         // returned only when neither source yields a request.
         BrowseRequest request = fragment.getBrowseInitialRequest();
         if (request == null) {
            request = fragment.createBrowseRequestFromSavedArguments();
            if (request == null) {
               request = ParcelableQueryParams.EmptyParams.INSTANCE;
            }
         }

         Objects.requireNonNull(request, "Cannot return null from a non-@Nullable @Provides method");
         return request;
      }
   }

   @Override
   public Object get() {
      return provideInitialRequest(this.fragmentProvider.get());
   }
}
