package app.dravabex.impl;

import com.eldaza.models.responses.CrossSell;

/**
 * Passes each accepted CrossSell straight to the handler given at construction.
 */
public final class CrossSellConsumer implements l2.b.d0.f {
    public final m.v.b.l onCrossSell;

    public CrossSellConsumer(m.v.b.l onCrossSell) {
        this.onCrossSell = onCrossSell;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l handler = this.onCrossSell;
        // Any other value type throws ClassCastException here, so the handler only ever receives a
        // CrossSell or null.
        CrossSell sell = (CrossSell) obj;
        m.v.c.j.e(handler, "$tmp0");
        handler.invoke(sell);
    }
}
