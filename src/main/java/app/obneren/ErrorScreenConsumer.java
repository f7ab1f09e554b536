package app.obneren;

import app.dialog.data.DialogData;

import l2.b.d0.f;

public final class ErrorScreenConsumer implements f {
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
