package app.databinding6;

import app.mvp.ViperView;

/**
 * Runs API calls on subscribeOn, delivers results on observeOn, and passes the unwrapped response
 * bodies to the interactor.
 */
public class GiftCardRedemptionRepository implements RepositoryContract {
  private final l2.b.u observeOn;
  private final l2.b.u subscribeOn;
  /**
   * The subscription of every request is handed to this one container.
   */
  private final l2.b.c0.a_2 subscription = new l2.b.c0.a_2();
  private static final String TAG = GiftCardRedemptionRepository.class.getSimpleName();
  private ApiContract retrofitModel;
  private InteractorContract interactor;

  /**
   * Parameters come as subscribeOn then observeOn, the reverse of the field order.
   */
  public GiftCardRedemptionRepository(
      l2.b.u subscribeOn,
      l2.b.u observeOn,
      GiftCardRedemptionApi retrofitModel
  ) {
    this.observeOn = observeOn;
    this.subscribeOn = subscribeOn;
    this.retrofitModel = retrofitModel;
  }

  public void fetchHelpPhoto() {
    subscription.b(((GiftCardRedemptionApi) retrofitModel).getHelpPhoto().subscribeOn(subscribeOn).observeOn(observeOn).subscribe(response -> {
      // setInteractor must have run before a response arrives; the interactor's constructor does
      // this.
      interactor.showHelpPhoto(response.response);
    }, HelpErrorHandler.INSTANCE));

  }

  @Override
  public void setInteractor(ViperView viperView) {
    this.interactor = (InteractorContract) viperView;
  }

  public void submitGiftCardCode(String code) {
    subscription.b(((GiftCardRedemptionApi) retrofitModel).submitCode(code).subscribeOn(subscribeOn).observeOn(observeOn).subscribe(response -> {
      interactor.onRedeemResponse(response.response);
    }, CodeErrorHandler.INSTANCE));
  }


}
