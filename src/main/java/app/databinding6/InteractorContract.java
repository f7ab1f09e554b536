package app.databinding6;

import com.eldaza.giftcardredemption.network.response.GiftCardCodeResponse;
import com.eldaza.giftcardredemption.network.response.GiftCardHelpResponse;

import app.giftcard.presenter.GiftcardHelpPresenter;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.mvp.ViperView;

/**
 * The redemption screen's interactor: the presenter's and the redeem brick's actions, the repository's results.
 * The redeem brick reaches it through {@link GiftcardHelpPresenter.GiftcardHelpInteractions}: its submit and
 * question mark taps are the redeem and find-code actions.
 */
public interface InteractorContract extends ViperView, GiftcardHelpPresenter.GiftcardHelpInteractions {

    void unbindRouter();

    /** The screen's view going away needs nothing of the interactor; detach unbinds its router. */
    @Override
    default void onViewDestroyed() {
    }

    void setPresenter(ViperPresenter presenter);

    void setRouter(ViperRouter router);

    void showRedeemScreen(String headerText);

    void dialNumber(String number);

    void onTermsClicked(String url, String headerText);

    void onRedeemClicked(String code);

    void onFindCodeClicked();

    void showHelpPhoto(GiftCardHelpResponse response);

    void onRedeemResponse(GiftCardCodeResponse response);

    @Override
    default void onGiftCardSubmitButtonPressed(String code) {
        onRedeemClicked(code);
    }

    @Override
    default void onQuestionMarkTouched() {
        onFindCodeClicked();
    }

    /** The redeem brick has no close or copy action. */
    @Override
    default void onCloseRequested() {
    }

    @Override
    default void onCodeCopied(String code) {
    }
}
