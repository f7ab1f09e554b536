/*
 * RxJava consumer that casts each emitted item to DialogData and shows it as an error screen on
 * the gift cards view it was built with.
 */
package account.giftcards;

import app.dialog.data.DialogData;
import app.lce.layout.ListContentView;

import io.reactivex.functions.Consumer;

public final class GiftCardsErrorConsumer implements Consumer {
    public final GiftCardsView view;

    public GiftCardsErrorConsumer(GiftCardsView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        // The view is used through its ListContentView type, which supplies showErrorScreen.
        ListContentView view = this.view;
        DialogData data = (DialogData) value;
        view.showErrorScreen(data);
    }
}
