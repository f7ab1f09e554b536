/*
 * RxJava consumer that casts each item to DialogData and takes no further action, so it only
 * absorbs emissions.
 */
package app.pdp.sections;

import app.dialog.data.DialogData;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Object o) {
        // A non-DialogData item still fails here with ClassCastException.
        DialogData dialogData = (DialogData) o;
        PdpPresenter.Companion companion = PdpPresenter.Companion;
    }
}
