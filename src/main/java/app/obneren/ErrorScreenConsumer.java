package app.obneren;

import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class ErrorScreenConsumer implements Consumer {
    public final CartPresenter receiver;

    public ErrorScreenConsumer(CartPresenter cartPresenter) {
        this.receiver = cartPresenter;
    }

    /**
     * Casts each item to DialogData, so any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        this.receiver.showErrorScreen((DialogData) obj);
    }
}
