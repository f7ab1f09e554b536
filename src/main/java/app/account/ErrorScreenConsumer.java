/*
 * RxJava consumer that casts each emitted item to DialogData and shows it as an error screen on
 * the presenter screen it was built with.
 */
package app.account;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer {
    public final BasePresenterScreen view;

    public ErrorScreenConsumer(BasePresenterScreen view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        ListContentView view = this.view;
        // The cast throws ClassCastException if the stream emits anything other than DialogData.
        DialogData data = (DialogData) value;
        view.showErrorScreen(data);
    }
}
