/*
 * Passes each received DialogData to showErrorScreen on the JalreMexListView given at
 * construction, with no check on whether the list already shows content.
 */
package app.jalremex.feed;

import app.lce.layout.ListContentView;
import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class PhotoFeedErrorConsumer implements Consumer {
    public final JalreMexListView view;

    public PhotoFeedErrorConsumer(JalreMexListView photoFeedView) {
        this.view = photoFeedView;
    }

    @Override
    public final void accept(Object obj) {
        ListContentView listContentView = this.view;
        // Throws ClassCastException if the stream emits anything other than DialogData.
        DialogData dialogData = (DialogData) obj;
        listContentView.showErrorScreen(dialogData);
    }
}
