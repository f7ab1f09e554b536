package d.a.keyword;

import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;

public final class ErrorViewConsumer implements Consumer<DialogData> {
  public final ResponseHelper view;

  public ErrorViewConsumer(ResponseHelper view) {
    this.view = view;
  }

  /**
   * Forwards each dialog data item to the helper's invokeErrorView.
   */
  @Override
  public final void accept(DialogData data) {
    ResponseHelper responseHelper = view;
    responseHelper.invokeErrorView(data);
  }
}
