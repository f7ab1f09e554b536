/*
 * Shows an error screen for incoming DialogData only when the held view has no content, so errors
 * never replace content already on screen.
 */
package app.lists.brarefen2;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorViewConsumer implements Consumer<DialogData> {
  public final ListsScreenView view;

  public ErrorViewConsumer(ListsScreenView view) {
    this.view = view;
  }

  @Override
  public final void accept(DialogData errorData) {
    ListContentView view = this.view;
    if (view.isEmpty()) {
      view.showErrorScreen(errorData);
    }
  }
}
