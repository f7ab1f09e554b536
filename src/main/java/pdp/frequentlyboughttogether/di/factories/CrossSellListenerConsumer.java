/*
 * Forwards each CrossSell it receives to the Function1 callback supplied at construction, so a
 * reactive subscription can hand results to a plain callback.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.models.responses.CrossSell;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Consumes cross sell data and passes it to the listener
 */
public final class CrossSellListenerConsumer implements Consumer<CrossSell> {
    public final Function1 listener;

    public CrossSellListenerConsumer(Function1 callback) {
        this.listener = callback;
    }

    @Override
    public final void accept(CrossSell crossSell) {
        Function1 callback = this.listener;
        // The callback's return value is ignored.
        callback.invoke(crossSell);
    }
}
