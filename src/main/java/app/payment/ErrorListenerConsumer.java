/*
 * Adapts an RxJava error callback to a credit card data listener by casting each received object
 * to Throwable and passing it to the listener's onError.
 */
package app.payment;

import io.reactivex.functions.Consumer;

public final class ErrorListenerConsumer implements Consumer {
    public final CreditCardDataLoader.CreditCardDataListener listener;

    public ErrorListenerConsumer(CreditCardDataLoader.CreditCardDataListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        listener.onError(throwable);
    }
}
