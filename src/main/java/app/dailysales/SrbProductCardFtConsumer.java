package app.dailysales;

import app.browse.presenter.model.SrbProductCardFtResponsesDataModel;
import app.dailysales.brick.DailySalesBrickMapper;

/**
 * Applies the product card toggles to the brick mapper's display options.
 */
public final class SrbProductCardFtConsumer
implements io.reactivex.functions.Consumer {
    public final WelviNixPresenter presenter;

    public SrbProductCardFtConsumer(WelviNixPresenter welviNixPresenter) {
        this.presenter = welviNixPresenter;
    }

    @Override
    public final void accept(Object object) {
        SrbProductCardFtResponsesDataModel response = (SrbProductCardFtResponsesDataModel)object;
        if (response.getShowOpenBoxPriceOnBrowse()) {
            ((DailySalesBrickMapper) this.presenter.getBrickMapper()).getDisplayOptions().setShowOpenBoxPrice(true);
        }
        if (response.getShowProductReviewsOnBrowse()) {
            ((DailySalesBrickMapper) this.presenter.getBrickMapper()).getDisplayOptions().setShowProductReviews(true);
        }
    }
}
