package app.databinding6;

import app.giftcard.model.GiftcardHelpModel;
import app.mvp.ViperPresenter;
import app.ui.model.CountModel;

/**
 * Presenter of the redemption screen: the interactor hands it content and results to draw.
 */
public interface PresenterContract extends ViperPresenter<ViewContract, RouterContract> {

    void showRedeemContent(GiftcardHelpModel model, CountModel title, CountModel subTitle);

    void showCallUsBrick();

    void showRedeemSuccess(String amount);
}
