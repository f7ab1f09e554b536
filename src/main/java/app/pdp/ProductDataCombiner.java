/*
 * BiFunction that joins two CrossSellGroup results into one CompatibleAndFbtModels, with the YMAN
 * group first and the FBT group second.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;

import app.pdp.selection.CompatibleAndFbtModels;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDataCombiner implements BiFunction {
    public static final ProductDataCombiner INSTANCE = new ProductDataCombiner();

    @Override
    public final Object apply(Object ymanData, Object fbtData) {
        CrossSellGroup ymanModel = (CrossSellGroup) ymanData;
        CrossSellGroup fbtModel = (CrossSellGroup) fbtData;
        RecommendationsInteractor.Companion companion = RecommendationsInteractor.Companion;
        // If either source supplies null, these checks throw before the pair is built.
        Intrinsics.checkNotNullParameter(ymanModel, "YMANDataModel");
        Intrinsics.checkNotNullParameter(fbtModel, "FBTDataModel");
        return new CompatibleAndFbtModels(ymanModel, fbtModel);
    }
}
