/*
 * Kotlin one-argument callback that casts its argument to Boolean and forwards it to the
 * presenter's onGiftingToggled. It returns Unit, as Function1 callers expect.
 */
package app.registry.quickview;

import kotlin.jvm.functions.Function1;

public final class BooleanHandler implements Function1 {
  public final RegistryQuickViewPresenter receiver;

  public BooleanHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  @Override
  public final Object invoke(Object value) {
    this.receiver.onGiftingToggled((Boolean) value);
    return kotlin.Unit.INSTANCE;
  }
}
