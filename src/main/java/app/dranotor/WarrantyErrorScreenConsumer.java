/*
 * Consumer that shows an incoming DialogData as the error screen of a ProtectionPlanView, which is
 * handled here as a ListContentView.
 */
package app.dranotor;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;
import io.reactivex.functions.Consumer;

public final class WarrantyErrorScreenConsumer implements Consumer<DialogData> {
    public final ProtectionPlanView view;

    public WarrantyErrorScreenConsumer(ProtectionPlanView protectionPlanView) {
        this.view = protectionPlanView;
    }

    @Override
    public final void accept(DialogData dialogData) {
        ListContentView listContentView = this.view;
        // The error screen is shown only while the view has no content; when items are already
        // displayed, the error is ignored here.
        if (listContentView.isEmpty()) {
            listContentView.showErrorScreen(dialogData);
        }
    }
}
