/*
 * Business logic for the gift card redemption screen. It builds the shared GiftcardHelpModel,
 * sends code submissions and help-photo requests to the repository, and turns the repository's
 * callbacks into presenter updates or router navigation. The constructor registers this object
 * with the repository, and the presenter and router are attached later through setPresenter and
 * setRouter. The model's buttonEnabled flag is cleared when a code is sent and set again when a
 * response arrives, which shows the spinner during the request. Each tap handler records a
 * tracking event before acting.
 */
package app.databinding6;

import com.eldaza.giftcardredemption.network.response.GiftCardCodeResponse;
import com.eldaza.giftcardredemption.network.response.GiftCardHelpResponse;

import app.ui.model.CountModel;
import app.auth.LoginStateProvider;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.giftcard.model.GiftcardHelpModel;
import logging.frontend.LogFrameworkStarter;
import app.locale.IdProvider;
import app.locale.TelephonyChecker;

public class GiftCardRedemptionInteractor implements InteractorContract {

  private static final String TAG = GiftCardRedemptionInteractor.class.getSimpleName();
  private PresenterContract presenter;
  private RouterContract router;
  private final RepositoryContract repository;
  private final TrackerContract tracker;
  private final LoginStateProvider loginStateProvider;
  private GiftcardHelpModel giftCardRedemptionDataModel;
  private TelephonyChecker systemFeatureHelper;
  private IdProvider imageInfoProvider;

  public GiftCardRedemptionInteractor(
      RepositoryContract repository,
      TelephonyChecker systemFeatureHelper,
      IdProvider imageInfoProvider,
      LoginStateProvider loginStateProvider,
      TrackerContract tracker
  ) {
    this.repository = repository;
    this.systemFeatureHelper = systemFeatureHelper;
    this.imageInfoProvider = imageInfoProvider;

    // The repository must be a GiftCardRedemptionRepository or this cast throws
    // ClassCastException. Registering here is what routes every repository result back to this
    // interactor.
    GiftCardRedemptionRepository repo = (GiftCardRedemptionRepository) repository;
    repo.setInteractor(this);
    this.loginStateProvider = loginStateProvider;
    this.tracker = tracker;
  }

  @Override
  public void unbindRouter() {
    router = null;
  }

  @Override
  public void setPresenter(ViperPresenter presenter) {
    this.presenter = (PresenterContract) presenter;
  }

  @Override
  public void setRouter(ViperRouter router) {
    this.router = (RouterContract) router;
  }

  @Override
  public void showRedeemScreen(String headerText) {
    // A fresh model replaces any earlier one. onRedeemClicked and onRedeemResponse both use this
    // field, so this method must run before either of them.
    giftCardRedemptionDataModel = new GiftcardHelpModel();

    // The title slot gets a CountModel holding null, and the header text goes into the subtitle
    // slot.
    presenter.showRedeemContent(
        giftCardRedemptionDataModel,
        new CountModel(null),
        new CountModel(headerText));
  }

  @Override
  public void dialNumber(String number) {
    // On a device without telephony, the call-us brick is shown in place of dialing, and the
    // router is not reached.
    if (!systemFeatureHelper.hasTelephony()) {
      presenter.showCallUsBrick();
      LogFrameworkStarter.INSTANCE.logDebugToController(TAG, "Current device cannot make calls", null, null);
      return;
    }
    // The router is null after unbindRouter, so a dial request made while detached is dropped.
    if (router != null) {
      router.dialNumber(number);
    }
  }

  @Override
  public void onTermsClicked(String url, String headerText) {
    ((GiftCardRedemptionTracker) tracker).trackTap("GIFTCARDTERMS");
    if (router != null) {
      router.showTerms(url, headerText);
    }
  }

  @Override
  public void onRedeemClicked(String code) {
    ((GiftCardRedemptionTracker) tracker).trackRedeemSubmit();
    // A logged-out user goes through the login gate first. The code is submitted only from the
    // gate's callback, using the same two steps as the logged-in branch.
    if (!loginStateProvider.isLoggedIn()) {
      router.showLoginGate(email -> {
         // Disables the redeem button, which also shows the progress spinner
        giftCardRedemptionDataModel.setButtonEnabled(false);
        ((GiftCardRedemptionRepository) repository).submitGiftCardCode(code);
      });
    } else {
      // Disables the redeem button, which also shows the progress spinner
      giftCardRedemptionDataModel.setButtonEnabled(false);
      ((GiftCardRedemptionRepository) repository).submitGiftCardCode(code);
    }
  }

  @Override
  public void onFindCodeClicked() {
    ((GiftCardRedemptionTracker) tracker).trackTap("FINDGIFTCARDCODE");
    ((GiftCardRedemptionRepository) repository).fetchHelpPhoto();
  }

  @Override
  public void showHelpPhoto(GiftCardHelpResponse response) {
    // The provider's prefix is joined directly to the sample image path, with no separator added.
    // For example, "base/" + "sample.png" gives "base/sample.png".
    String imageUrl = imageInfoProvider.provide() + response.getGiftCardCodeSampleImage();
    if (router != null) {
      router.showHelp(imageUrl);
    }
  }

  @Override
  public void onRedeemResponse(GiftCardCodeResponse response) {
    // The button is re-enabled for both outcomes, so the spinner hides and the user can try again.
    giftCardRedemptionDataModel.setButtonEnabled(true);
    // A null or empty error message counts as success. On success that empty message is still
    // written back, which clears any earlier error, and the code field is reset to an empty
    // string.
    if (response.getErrorMessage() == null || response.getErrorMessage().isEmpty()) {
      presenter.showRedeemSuccess(response.getSuccessAmount());
      giftCardRedemptionDataModel.setErrorMsg(response.getErrorMessage());
      giftCardRedemptionDataModel.setCode("");
    } else {
      giftCardRedemptionDataModel.setErrorMsg(response.getErrorMessage());
    }
  }

}
