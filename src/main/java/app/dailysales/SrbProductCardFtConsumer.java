/*
 * Applies a combined product-card toggle result to the presenter's brick mapper, switching on
 * open-box price text and product reviews in its browse config.
 */
package app.dailysales;

import app.browse.presenter.model.SRBProductCardFTResponsesDataModel;
import app.dailysales.brick.DailySalesBrickMapper;

public final class SrbProductCardFtConsumer
implements io.reactivex.functions.Consumer {
    public final WelviNixPresenter presenter;

    public SrbProductCardFtConsumer(WelviNixPresenter welviNixPresenter) {
        this.presenter = welviNixPresenter;
    }

    @Override
    public final void accept(Object object) {
        SRBProductCardFTResponsesDataModel response = (SRBProductCardFTResponsesDataModel)object;
        // Each flag is checked on its own and only ever set to true. Example: open-box true and
        // reviews false turns on only the open-box text and leaves reviews unchanged.
        if (response.getShowOpenBoxPriceOnBrowse()) {
            ((DailySalesBrickMapper) this.presenter.getDataModelToViewConverter()).getBrowseConfig().setShowOpenBoxPriceText(true);
        }
        if (response.getShowProductReviewsOnBrowse()) {
            ((DailySalesBrickMapper) this.presenter.getDataModelToViewConverter()).getBrowseConfig().setShowProductReviews(true);
        }
    }
}
