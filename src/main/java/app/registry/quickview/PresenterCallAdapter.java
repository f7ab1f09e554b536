package app.registry.quickview;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument Kotlin callback that calls the presenter's onAddToCartTapped and returns Unit.
 * This lets add-to-cart handling be passed wherever a Function0 is expected.
 */
public final class PresenterCallAdapter implements Function0 {
  public final RegistryQuickViewPresenter receiver;

  public PresenterCallAdapter(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  @Override
  public final Object invoke() {
    this.receiver.onAddToCartTapped();
    return kotlin.Unit.INSTANCE;
  }
}
