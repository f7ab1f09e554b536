/*
 * Shows the error screen for incoming dialog data only when the category view has no content, so
 * an error never replaces content already shown.
 */
package app.category.data;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;
import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer<DialogData> {
    public final CategoryScreenView $view;

    public ErrorScreenConsumer(CategoryScreenView view) {
        this.$view = view;
    }

    @Override
    public final void accept(DialogData errorTextData) {
        // The view is used through its ListContentView type, which supplies isEmpty and
        // showErrorScreen.
        ListContentView listContentView = this.$view;
        if (listContentView.isEmpty()) {
            listContentView.showErrorScreen(errorTextData);
        }
    }
}
