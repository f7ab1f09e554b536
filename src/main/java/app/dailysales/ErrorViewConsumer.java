/*
 * Forwards each emitted item to the display's invokeErrorView. An item that is not a DialogData
 * fails the cast with ClassCastException.
 */
package app.dailysales;

import app.dialog.data.DialogData;

public final class ErrorViewConsumer
implements io.reactivex.functions.Consumer {
    public final WelviNixDisplay view;

    public ErrorViewConsumer(WelviNixDisplay welviNixDisplay) {
        this.view = welviNixDisplay;
    }

    @Override
    public final void accept(Object object) {
        this.view.invokeErrorView((DialogData)object);
    }
}
