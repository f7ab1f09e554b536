/*
 * Shows DialogData errors from an RxJava stream on the registry cards view.
 */
package app.registry.hub;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer {
    public final RegistryCardsView view;

    public ErrorScreenConsumer(RegistryCardsView registryCardsView) {
        this.view = registryCardsView;
    }

    @Override
    public final void accept(Object o) {
        ListContentView view = this.view;
        DialogData dialogData = (DialogData) o;
        // When content is already shown, the error is ignored, so existing items stay visible.
        if (view.isEmpty()) {
            view.showErrorScreen(dialogData);
        }
    }
}
