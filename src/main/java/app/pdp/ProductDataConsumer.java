/*
 * Consumer that hands each emitted CrossSellGroup to showCompareSimilar on the view returned by
 * the interactor's getRepositoryData. When that view is null, the group is dropped.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;

import io.reactivex.functions.Consumer;

public final class ProductDataConsumer implements Consumer {
    public final RecommendationsInteractor owner;

    public ProductDataConsumer(RecommendationsInteractor recommendationsInteractor) {
        this.owner = recommendationsInteractor;
    }

    @Override
    public final void accept(Object obj) {
        RecommendationsInteractor recommendationsInteractor = this.owner;
        CrossSellGroup crossSellGroup = (CrossSellGroup) obj;
        ProductDetailView productDetailView = recommendationsInteractor.getRepositoryData();
        if (productDetailView != null) {
            productDetailView.showCompareSimilar(crossSellGroup);
        }
    }
}
