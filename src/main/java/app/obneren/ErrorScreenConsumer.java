/*
 * Forwards each emitted item to the view's error screen, casting it to DialogData first, so an
 * item of any other type throws.
 */
package app.obneren;

import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer {
    public final ObnerenView receiver;

    public ErrorScreenConsumer(ObnerenView obnerenView) {
        this.receiver = obnerenView;
    }

    @Override
    public final void accept(Object obj) {
        this.receiver.showErrorScreen((DialogData) obj);
    }
}
