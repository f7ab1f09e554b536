package app.payment;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class ResultListenerConsumer implements Consumer {
    public final PaymentResult.PaymentResultListener listener;

    public ResultListenerConsumer(PaymentResult.PaymentResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        Pair pair = (Pair) obj;
        listener.onResult(new PaymentResult.Result((Boolean) pair.getFirst(), (Boolean) pair.getSecond()));
    }
}
