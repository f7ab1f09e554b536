/*
 * Adapts a GiftCardRedemptionPresenter to Kotlin's Function0, so each invoke call runs
 * onTermsLinkClicked and then returns null.
 */
package app.databinding6;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
  public final GiftCardRedemptionPresenter target;

  public ActionCallback(GiftCardRedemptionPresenter target) {
    this.target = target;
  }

  @Override
  public final Object invoke() {
    target.onTermsLinkClicked();
    return null;
  }
}
