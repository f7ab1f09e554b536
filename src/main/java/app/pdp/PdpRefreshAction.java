package app.pdp;

import m.o;
import m.v.b.a_2;

/**
 * Each invocation calls addToCartAndDisable on the presenter; nothing else happens here.
 */
public final class PdpRefreshAction implements a_2
{
    public final ProductDetailPresenter presenter;
    
    public PdpRefreshAction(final ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke() {
        this.presenter.addToCartAndDisable();
        return o.a;
    }
}
