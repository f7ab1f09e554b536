package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.models.responses.CrossSell;

import l2.b.d0.f;
import m.v.b.l;

/**
 * Consumes cross sell data and passes it to the listener
 */
public final class CrossSellListenerConsumer implements f<CrossSell> {
    public final l listener;

    public CrossSellListenerConsumer(l callback) {
        this.listener = callback;
    }

    @Override
    public final void accept(CrossSell crossSell) {
        l callback = this.listener;
        // Each CrossSell goes to the callback unchanged. A null callback throws
        // NullPointerException here, not at construction.
        callback.invoke(crossSell);
    }
}
