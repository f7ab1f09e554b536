/*
 * Rx consumer that hands each emitted DialogData, unchanged, to the browse view's invokeErrorView
 * so the error dialog's data reaches the screen.
 */
package d.a.keyword;

import app.dialog.data.DialogData;
import app.browse.presenter.BrowseView2;
import io.reactivex.functions.Consumer;

public final class ErrorViewConsumer implements Consumer<DialogData> {
  public final BrowseView2 view;

  public ErrorViewConsumer(BrowseView2 view) {
    this.view = view;
  }

  @Override
  public final void accept(DialogData data) {
    BrowseView2 responseHelper = view;
    responseHelper.invokeErrorView(data);
  }
}
