/*
 * Consumes DialogData from an RxJava stream and passes it to the landing view's error screen.
 */
package app.belvivia.landing;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;

public final class ErrorDisplayConsumer implements io.reactivex.functions.Consumer {

    public final BelviViaLandingView view;

    public ErrorDisplayConsumer(BelviViaLandingView view) {
        this.view = view;
    }

    /*
     * Only displays the error data if the container has no other content
     */
    @Override
    public final void accept(Object obj) {
        // The field is read through its ListContentView supertype, which supplies isEmpty and
        // showErrorScreen.
        ListContentView view = this.view;
        DialogData data = (DialogData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
        if (view.isEmpty()) {
            // A null item that reaches a non-empty view is ignored; the null check throws only
            // when the view is empty.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
            view.showErrorScreen(data);
        }
    }
}
