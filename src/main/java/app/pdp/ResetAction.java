/*
 * Adapts the presenter's clearInteractorState() into a Kotlin Function0, so code that expects a
 * no-argument callback can trigger the clear. It returns Unit.
 */
package app.pdp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
  public final ProductDetailPresenter owner;

  @Override
  public final Object invoke() {
    ProductDetailPresenter productDetailPresenter = this.owner;
    productDetailPresenter.clearInteractorState();
    return Unit.INSTANCE;
  }

  public ResetAction(ProductDetailPresenter productDetailPresenter) {
    this.owner = productDetailPresenter;
  }
}
