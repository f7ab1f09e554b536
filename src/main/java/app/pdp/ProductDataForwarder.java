/*
 * Consumer that shows each received CrossSellGroup in the frequently-bought section of the
 * ProductDetailView returned by the interactor's getRepositoryData.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDataForwarder implements Consumer {
    public final RecommendationsInteractor interactor;

    public ProductDataForwarder(RecommendationsInteractor recommendationsInteractor) {
        this.interactor = recommendationsInteractor;
    }

    @Override
    public final void accept(Object crossSellGroup) {
        ProductDetailView repositoryData;
        Intrinsics.checkNotNullParameter(this.interactor, "this$0");
        // The view is looked up again for every item; when it is null, the group is dropped
        // without an error.
        if ((repositoryData = this.interactor.getRepositoryData()) != null) {
            repositoryData.showFrequentlyBought((CrossSellGroup) crossSellGroup);
        }
    }
}
