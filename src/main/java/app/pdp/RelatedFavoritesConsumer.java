/*
 * Adapts an androidx Function to pass an emitted list to the product model's related favorites,
 * and returns null because it yields no value.
 */
package app.pdp;

import androidx.arch.core.util.Function;

import java.util.List;

import app.cart.model.PdpProductModel;

public final class RelatedFavoritesConsumer implements Function {
    public final PdpProductModel productModel;

    public RelatedFavoritesConsumer(PdpProductModel pdpProductModel) {
        this.productModel = pdpProductModel;
    }

    @Override
    public final Object apply(Object obj) {
        this.productModel.updateRelatedFavorites((List) obj);
        return null;
    }
}
