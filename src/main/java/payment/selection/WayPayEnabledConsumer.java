package payment.selection;

import io.reactivex.functions.BiConsumer;

/**
 * Completion handler for the card-via-WayPay check. When the check succeeds it reports the result
 * to the presenter's tracker, and in either case it then asks the interactor to show the add-card
 * form.
 */
public final class WayPayEnabledConsumer implements BiConsumer<Boolean, Throwable> {
  public final AddCardPresenter presenter;

  public WayPayEnabledConsumer(AddCardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Boolean isCardsViaWayPayEnabled, Throwable throwable) {
    AddCardPresenter presenter = this.presenter;
    PaymentMethodsListener tracker = presenter.getTracker();
    // On failure the visibility change is not reported, but the form is still shown below.
    if (throwable == null) {
      tracker.onVisibilityChanged(isCardsViaWayPayEnabled);
    }
    presenter.getInteractor().showAddCardForm();
  }
}
