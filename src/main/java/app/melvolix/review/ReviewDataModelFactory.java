/*
 * Supplies the review fragment's ProductInfo, falling back to a newly built default instance when
 * the fragment has none, so consumers never receive null.
 */
package app.melvolix.review;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProduct3DInfo;
import com.eldaza.eldaza.melvolix.main.review.MelvoLixReviewFragment;

import javax.inject.Provider;

import app.melvolix.model.ProductInfo;

public final class ReviewDataModelFactory implements Provider {
    private Provider<MelvoLixReviewFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideMelvoLixDataModel(this.fragmentProvider.get());
    }

    public static ProductInfo provideMelvoLixDataModel(MelvoLixReviewFragment melvoLixReviewFragment) {
        ProductInfo productInfo = melvoLixReviewFragment.melvoLixDataModel;
        // In this case each call builds a new default, so separate injections do not share one
        // instance.
        if (productInfo == null) {
            return new ProductInfo("", 0, new WFProduct(), false, new WFProduct3DInfo());
        }
        return productInfo;
    }
}
