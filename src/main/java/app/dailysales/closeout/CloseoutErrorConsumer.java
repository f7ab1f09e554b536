/*
 * RxJava consumer that forwards each DialogData it receives to the sales list screen's
 * invokeErrorView, so an error stream drives the error view.
 */
package app.dailysales.closeout;

import app.browse.presenter.BrowseView2;
import app.dialog.data.DialogData;

public final class CloseoutErrorConsumer implements io.reactivex.functions.Consumer {
    public final SalesListScreen view;

    public CloseoutErrorConsumer(SalesListScreen salesListScreen) {
        this.view = salesListScreen;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The screen is used through its BrowseView2 type, so the SalesListScreen passed to the
        // constructor must be a BrowseView2.
        BrowseView2 salesListScreen = this.view;
        // A stream item that is not DialogData fails this cast with ClassCastException.
        DialogData dialogData = (DialogData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(salesListScreen, "$view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogData, "data");
        salesListScreen.invokeErrorView(dialogData);
    }
}
