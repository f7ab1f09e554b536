/*
 * Kotlin one-argument callback that casts its argument to Boolean, passes it to the presenter's
 * onSwitchToggled and returns Unit. This adapts the presenter's switch handler to Function1.
 */
package app.registry.quickview;

import kotlin.jvm.functions.Function1;

public final class VisibilityHandler implements Function1 {
  public final RegistryQuickViewPresenter receiver;

  public VisibilityHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  @Override
  public final Object invoke(Object value) {
    this.receiver.onSwitchToggled((Boolean) value);
    return kotlin.Unit.INSTANCE;
  }
}
