/*
 * Kotlin one-argument callback that casts its argument to Integer and passes it to
 * ProductOptionsPresenter.selectImage. It returns null rather than Unit.
 */
package app.registry.quickview;

import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAdapter implements Function1 {
  public final ProductOptionsPresenter receiver;

  public IntegerCallbackAdapter(
      ProductOptionsPresenter productOptionsPresenter) {
    this.receiver = productOptionsPresenter;
  }

  @Override
  public final Object invoke(Object num) {
    this.receiver.selectImage((Integer) num);
    return null;
  }
}
