package app.lists.brarefen2;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import l2.b.d0.f;

public final class ErrorViewConsumer implements f<DialogData> {
  public final ListsScreenView view;

  public ErrorViewConsumer(ListsScreenView view) {
    this.view = view;
  }

  @Override
  public final void accept(DialogData errorData) {
    ListContentView view = this.view;
    // An error replaces the screen only when nothing is shown. With content present, the error is
    // dropped and the content stays.
    if (view.isEmpty()) {
      view.showErrorScreen(errorData);
    }
  }
}
