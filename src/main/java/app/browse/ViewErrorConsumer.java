/*
 * Rx Consumer that forwards each DialogData it receives to the stored view's invokeErrorView. It
 * rejects a null view or null data before making the call.
 */
package app.browse;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;
import kotlin.jvm.internal.Intrinsics;

public final class ViewErrorConsumer implements io.reactivex.functions.Consumer {
   public final BrowseTrackingComponent trackingComponent;

   public ViewErrorConsumer(BrowseTrackingComponent trackingComponent) {
      this.trackingComponent = trackingComponent;
   }

   @Override
   public final void accept(Object value) {
      BrowseView2 view = this.trackingComponent;
      DialogData data = (DialogData)value;
      Intrinsics.checkNotNullParameter(view, "$view");
      Intrinsics.checkNotNullParameter(data, "data");
      view.invokeErrorView(data);
   }
}
