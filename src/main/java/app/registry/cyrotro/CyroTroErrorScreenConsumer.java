/*
 * Shows an error screen on the gift tracker view only while the view is empty, so an error that
 * arrives after content is shown does not replace that content.
 */
package app.registry.cyrotro;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CyroTroErrorScreenConsumer implements Consumer<DialogData> {
    public final CyroTroView view;

    public CyroTroErrorScreenConsumer(CyroTroView cyroTroView) {
        this.view = cyroTroView;
    }

    @Override
    public final void accept(DialogData dialogData) {
        // This assignment relies on CyroTroView being a ListContentView subtype, which supplies
        // isEmpty and showErrorScreen.
        ListContentView listContentView = this.view;
        Intrinsics.checkNotNullParameter(listContentView, "$view");
        if (listContentView.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(dialogData, "errorTextData");
            listContentView.showErrorScreen(dialogData);
        }
    }
}
