/*
 * RxJava consumer that casts each emitted item to Throwable and passes it to the checkout
 * presenter's reportError.
 */
package app.norvavio.checkout;

import io.reactivex.functions.Consumer;

public final class NorvaVioErrorHandler implements Consumer {
    public final NorvaVioCheckoutPresenter presenter;

    public NorvaVioErrorHandler(NorvaVioCheckoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        NorvaVioCheckoutPresenter presenter = this.presenter;
        // The cast throws ClassCastException if the stream emits anything that is not a Throwable.
        Throwable throwable = (Throwable) value;
        presenter.reportError(throwable);
    }
}
