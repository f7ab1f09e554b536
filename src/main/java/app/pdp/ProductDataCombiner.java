package app.pdp;

import app.cart.model.CrossSellGroup;

import app.pdp.selection.CompatibleAndFbtModels;

import l2.b.d0.c;

import m.v.c.j;

/**
 * Stateless pairing of two cross-sell groups into one CompatibleAndFbtModels.
 */
public final class ProductDataCombiner implements c {
    public static final ProductDataCombiner INSTANCE = new ProductDataCombiner();

    @Override
    public final Object apply(Object ymanData, Object fbtData) {
        CrossSellGroup ymanModel = (CrossSellGroup) ymanData;
        CrossSellGroup fbtModel = (CrossSellGroup) fbtData;
        RecommendationsInteractor.Companion companion = RecommendationsInteractor.Companion;
        j.e(ymanModel, "YMANDataModel");
        j.e(fbtModel, "FBTDataModel");
        // Order matters: the first input becomes the YMAN model and the second the FBT model,
        // because both have the same type.
        return new CompatibleAndFbtModels(ymanModel, fbtModel);
    }
}
