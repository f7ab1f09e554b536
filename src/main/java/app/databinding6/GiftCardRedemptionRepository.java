/*
 * Runs the two gift card network calls away from the caller's thread. Each request is subscribed
 * on subscribeOn, observed on observeOn, and its Disposable is added to one CompositeDisposable.
 * Successful responses are unwrapped from WFResponse and handed to the interactor, and failures go
 * to the matching error handler singleton. setInteractor must be called before any response
 * arrives; the interactor's constructor does this.
 */
package app.databinding6;

import app.mvp.ViperView;

public class GiftCardRedemptionRepository implements RepositoryContract {
  private final io.reactivex.Scheduler observeOn;
  private final io.reactivex.Scheduler subscribeOn;
  /**
   * Holds the Disposable of every request, so all of them can be disposed together.
   */
  private final io.reactivex.disposables.CompositeDisposable subscription = new io.reactivex.disposables.CompositeDisposable();
  private static final String TAG = GiftCardRedemptionRepository.class.getSimpleName();
  private ApiContract retrofitModel;
  private InteractorContract interactor;

  public GiftCardRedemptionRepository(
      io.reactivex.Scheduler subscribeOn,
      io.reactivex.Scheduler observeOn,
      GiftCardRedemptionApi retrofitModel
  ) {
    this.observeOn = observeOn;
    this.subscribeOn = subscribeOn;
    this.retrofitModel = retrofitModel;
  }

  public void fetchHelpPhoto() {
    subscription.add(((GiftCardRedemptionApi) retrofitModel).getHelpPhoto().subscribeOn(subscribeOn).observeOn(observeOn).subscribe(response -> {
      // response.response is the payload carried inside the WFResponse wrapper.
      interactor.showHelpPhoto(response.response);
    }, HelpErrorHandler.INSTANCE));

  }

  @Override
  public void setInteractor(ViperView viperView) {
    // The argument must be an InteractorContract or the cast throws ClassCastException.
    this.interactor = (InteractorContract) viperView;
  }

  public void submitGiftCardCode(String code) {
    subscription.add(((GiftCardRedemptionApi) retrofitModel).submitCode(code).subscribeOn(subscribeOn).observeOn(observeOn).subscribe(response -> {
      interactor.onRedeemResponse(response.response);
    }, CodeErrorHandler.INSTANCE));
  }


}
