/*
 * Shows an error screen on the photo detail view for each DialogData it receives. It casts the
 * item to DialogData, checks both the held view and the item for null, then passes the item to
 * showErrorScreen.
 */
package app.jalremex.photodetail;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorScreenConsumer implements Consumer {
   public final PhotoDetailScreen view;

   public ErrorScreenConsumer(PhotoDetailScreen view) {
      this.view = view;
   }

   @Override
   public final void accept(Object o) {
      ListContentView view = this.view;
      DialogData errorTextData = (DialogData) o;
      Intrinsics.checkNotNullParameter(view, "$view");
      Intrinsics.checkNotNullParameter(errorTextData, "errorTextData");
      view.showErrorScreen(errorTextData);
   }
}
