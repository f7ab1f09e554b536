/*
 * Presenter for the redemption screen. It attaches the view and router, asks the interactor to
 * build the content, and turns interactor callbacks into view bricks and dialogs using string,
 * drawable and dimension resources. The constructor registers this presenter with the interactor,
 * so calls such as showRedeemContent land here. Content is built only when the attached view is
 * empty. detachView drops both the view and the interactor's router, so later callbacks reach
 * neither.
 */
package app.databinding6;

import android.content.res.Resources;
import android.view.View;

import com.eldaza.jossandmain.R;

import app.ui.model.CountModel;
import app.databinding26.padding.BrickPaddingFactory;
import app.deeplink.StoreUrls;
import app.brick3.CountViewModel;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.giftcard.model.GiftcardHelpModel;
import app.giftcard.presenter.GiftcardHelpPresenter;

public class GiftCardRedemptionPresenter implements PresenterContract {

  private final InteractorContract interactor;
  private ViewContract view;
  private BrickPaddingFactory brickPaddingFactory;
  private final Resources resources;
  private final StoreUrls universalLinkGenerator;

  public GiftCardRedemptionPresenter(
      InteractorContract interactor,
      Resources resources,
      StoreUrls universalLinkGenerator
  ) {
    this.interactor = interactor;
    this.resources = resources;
    brickPaddingFactory = new BrickPaddingFactory();
    this.universalLinkGenerator = universalLinkGenerator;
    interactor.setPresenter(this);
  }

  @Override
  public void attachView(ViewContract callback, RouterContract routerView) {
    view = (ViewContract) callback;
    interactor.setRouter((RouterContract) routerView);
    // Skipping the build when the view already holds bricks keeps a re-attach from adding the
    // content twice.
    if (view.isEmpty()) {
      interactor.showRedeemScreen(resources
          .getString(R.string.giftcardredemption_redeem_a_giftcard_subheader_text));
    }
  }

  @Override
  public void destroy() {
    // empty
  }

  @Override
  public void detachView() {
    interactor.unbindRouter();
    view = null;
  }

  @Override
  public void showRedeemContent(GiftcardHelpModel model, CountModel title, CountModel subTitle) {
    if (view != null) {
      view.addSubHeader(new CountViewModel(subTitle));
      // The redemption brick and the call-us header each wrap the same model, so model changes
      // appear in both. Only the redemption brick is given the interactor.
      view.addRedemptionBrick(new GiftcardHelpPresenter(model, interactor));
      view.addLinkCard(resources
          .getString(R.string.giftcardredemption_redeem_a_giftcard_view_terms_text),
          new ActionCallback(this));
      view.addCallUsBrickHeader(new GiftcardHelpPresenter(model, null));
      // This brick uses the call_us text, while showCallUsBrick uses call_support_service for the
      // same icon and padding.
      String callUsString = resources.getString(R.string.giftcardredemption_call_us);
      view.addCallUsBrick(
          R.drawable.giftcardredemption_call_icon,
          callUsString,
          brickPaddingFactory.getPadding(R.dimen.eight_dp),
          this::onCallClicked
      );
    }
  }

  @SuppressWarnings("unused")
  public void onCallClicked(View view) {
    // The service number comes from resources and goes through the interactor, which checks
    // telephony before the router is asked to dial.
    String serviceNumber = resources.getString(
        R.string.giftcardredemption_call_giftcard_service);
    interactor.dialNumber(serviceNumber);
  }

  @SuppressWarnings("unused")
  public kotlin.Unit onTermsLinkClicked() {
    // The terms page opens the URL from StoreUrls, titled with the same view-terms text that
    // labels the link card.
    interactor.onTermsClicked(universalLinkGenerator.getGcTermsUrl(),
        resources.getString(R.string.giftcardredemption_redeem_a_giftcard_view_terms_text));
    return null;
  }

  @Override
  public void showCallUsBrick() {
    String callUsString = resources.getString(R.string.giftcardredemption_call_support_service);
    view.addCallUsBrick(
        R.drawable.giftcardredemption_call_icon,
        callUsString,
        brickPaddingFactory.getPadding(R.dimen.eight_dp),
        this::onCallClicked
    );
  }

  @Override
  public void showRedeemSuccess(String amount) {
    String redeemSuccessTitle =
        resources.getString(R.string.giftcardredemption_eldaza_gifcard_success_title);
    // The amount is passed as the format argument of the success message resource.
    String redeemSuccessMsg =
        resources.getString(R.string.giftcardredemption_eldaza_gifcard_success_msg, amount);
    if (view != null) {
      view.showSuccessDialog(redeemSuccessTitle, redeemSuccessMsg);
    }
  }

}
