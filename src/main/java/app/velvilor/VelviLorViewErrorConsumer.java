package app.velvilor;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

/**
 * Takes DialogData only. An error that arrives after content is showing is dropped.
 */
public final class VelviLorViewErrorConsumer implements Consumer {
  public final VelviLorView view;

  public VelviLorViewErrorConsumer(VelviLorView view) {
    this.view = view;
  }

  @Override
  public final void accept(Object object) {
    ListContentView view = this.view;
    DialogData data = (DialogData) object;
    // the error screen only replaces a view that has no content yet
    if (view.isEmpty()) {
      view.showErrorScreen(data);
    }
  }
}
