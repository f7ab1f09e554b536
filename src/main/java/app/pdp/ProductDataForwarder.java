package app.pdp;

import app.cart.model.CrossSellGroup;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Shows the emitted cross-sell group as frequently bought, if repository data is available.
 */
public final class ProductDataForwarder implements f {
    public final RecommendationsInteractor interactor;

    public ProductDataForwarder(RecommendationsInteractor recommendationsInteractor) {
        this.interactor = recommendationsInteractor;
    }

    @Override
    public final void accept(Object crossSellGroup) {
        ProductDetailView repositoryData;
        j.e(this.interactor, "this$0");
        // When getRepositoryData returns null, the group is dropped and nothing is shown.
        if ((repositoryData = this.interactor.getRepositoryData()) != null) {
            repositoryData.showFrequentlyBought((CrossSellGroup) crossSellGroup);
        }
    }
}
