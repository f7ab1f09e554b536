package app.pdp;

import i2.c.a.c.a_2;

import java.util.List;

import app.cart.model.PdpProductModel;

/**
 * Passes each emitted list to the model as related favorites and returns null.
 */
public final class ListResultForwarder implements a_2 {
    public final PdpProductModel model;

    public ListResultForwarder(PdpProductModel pdpProductModel) {
        this.model = pdpProductModel;
    }

    @Override
    public final Object apply(Object list) {
        this.model.updateRelatedFavorites((List) list);
        return null;
    }
}
