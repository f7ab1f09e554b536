/*
 * Pairs two feature-toggle booleans into one SRBProductCardFTResponsesDataModel, so two toggle
 * streams can be combined into a single value.
 */
package app.dailysales;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;

public final class ProductFtCombiner
implements io.reactivex.functions.BiFunction {
    public static final ProductFtCombiner INSTANCE = new ProductFtCombiner();

    @Override
    public final Object apply(Object object, Object object2) {
        // Order matters: the first value is the open-box flag and the second is the reviews flag.
        // A null value throws NullPointerException at booleanValue.
        Boolean showOpenBoxPriceOnBrowse = (Boolean)object;
        Boolean showProductReviewsOnBrowse = (Boolean)object2;
        return new SRBProductCardFTResponsesDataModel(showOpenBoxPriceOnBrowse.booleanValue(),
                                                      showProductReviewsOnBrowse.booleanValue());
    }
}
