package app.browse;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;
import m.v.c.j;

public final class ViewErrorConsumer implements l2.b.d0.f {
   public final BrowseTrackingComponent trackingComponent;

   public ViewErrorConsumer(BrowseTrackingComponent trackingComponent) {
      this.trackingComponent = trackingComponent;
   }

   /**
    * Forwards the DialogData to the view's error display. Any other value type throws
    * ClassCastException.
    */
   @Override
   public final void accept(Object value) {
      BrowseView2 view = this.trackingComponent;
      DialogData data = (DialogData)value;
      j.e(view, "$view");
      j.e(data, "data");
      view.invokeErrorView(data);
   }
}
