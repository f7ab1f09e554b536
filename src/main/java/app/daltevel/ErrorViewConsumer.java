/*
 * Shows an error view on the browse screen for each DialogData it receives, forwarding the data
 * unchanged.
 */
package app.daltevel;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ErrorViewConsumer implements Consumer {
  // Screen that receives the data. It is used through its BrowseView2 type, so DaltevelScreen must
  // stay a BrowseView2.
  public final DaltevelScreen view;

  public ErrorViewConsumer(DaltevelScreen view) {
    this.view = view;
  }

  @Override
  public final void accept(Object obj) {
    BrowseView2 view = this.view;
    // A non-DialogData value throws ClassCastException.
    DialogData data = (DialogData) obj;
    view.invokeErrorView(data);
  }
}
