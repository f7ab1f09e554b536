/*
 * Adapts an RxJava success callback. It reads a Pair of two Booleans and hands them to the
 * listener as a CreditCardDataModel, first then second.
 */
package app.payment;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class ResultListenerConsumer implements Consumer {
    public final CreditCardDataLoader.CreditCardDataListener listener;

    public ResultListenerConsumer(CreditCardDataLoader.CreditCardDataListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        listener.onCreditCardData(new CreditCardDataLoader.CreditCardDataModel((Boolean) pair.getFirst(), (Boolean) pair.getSecond()));
    }
}
