/*
 * Consumer that shows an error screen for received dialog data on the daily sales view, but only
 * while that view is empty.
 */
package app.dailysales.home;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

public final class ShowErrorConsumer implements io.reactivex.functions.Consumer {

    public final DailySalesView view;

    public ShowErrorConsumer(DailySalesView view) {
        this.view = view;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        ListContentView view = this.view;
        DialogData data = (DialogData) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // When the view already has content, the error is dropped and the content stays visible.
        if (view.isEmpty()) {
            view.showErrorScreen(data);
        }
    }
}
