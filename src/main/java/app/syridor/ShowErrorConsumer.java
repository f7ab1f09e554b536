/*
 * Consumer that passes every DialogData it receives to a SyriDorView, handled as a
 * ListContentView, as its error screen.
 */
package app.syridor;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;
import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer<DialogData> {
    public final SyriDorView view;

    public ShowErrorConsumer(SyriDorView syriDorView) {
        this.view = syriDorView;
    }

    @Override
    public final void accept(DialogData errorTextData) {
        ListContentView listContentView = this.view;
        // There is no emptiness check, so the error screen is requested whether or not the list
        // already has content.
        listContentView.showErrorScreen(errorTextData);
    }
}
