/*
 * Filters DialogData down to errors whose contextual info is photo detail data. The stream then
 * handles only the errors this screen raised. The single INSTANCE is shared because it holds no
 * state.
 */
package app.jalremex.photodetail;

import com.eldaza.jalremex.photodetail.PhotoDetailContextualInfoData;

import app.logging.context.ContextualInfo;
import app.dialog.data.DialogData;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailContextualInfoPredicate implements Predicate {
   public static final PhotoDetailContextualInfoPredicate INSTANCE = new PhotoDetailContextualInfoPredicate();

   @Override
   public final boolean test(Object o) {
      DialogData errorTextData = (DialogData) o;
      Intrinsics.checkNotNullParameter(errorTextData, "errorTextData");
      ContextualInfo contextualInfo = errorTextData.getContextualData();
      // A missing ContextualInfo yields null, and null instanceof anything is false, so such
      // errors are rejected rather than throwing.
      return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof PhotoDetailContextualInfoData;
   }
}
