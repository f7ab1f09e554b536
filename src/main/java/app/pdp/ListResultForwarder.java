/*
 * Function that hands each incoming list to the PdpProductModel's updateRelatedFavorites. It
 * always returns null, so only that side effect matters.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

import app.cart.model.PdpProductModel;

public final class ListResultForwarder implements Function {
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
