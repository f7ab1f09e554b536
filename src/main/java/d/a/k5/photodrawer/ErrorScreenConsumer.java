/*
 * Shows an error screen on the PhotoDrawerView for each DialogData it receives, but only while the
 * view's list is empty.
 */
package d.a.k5.photodrawer;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer {

    public final PhotoDrawerView view;

    public ErrorScreenConsumer(PhotoDrawerView photoDrawerView) {
        this.view = photoDrawerView;
    }

    @Override
    public final void accept(Object obj) {
        ListContentView listContentView = this.view;
        DialogData dialogData = (DialogData) obj;
        // When the list already has content the error is dropped, and the error screen is not
        // shown over the items.
        if (listContentView.isEmpty()) {
            listContentView.showErrorScreen(dialogData);
        }
    }
}
