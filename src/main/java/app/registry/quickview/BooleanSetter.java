/*
 * Kotlin one-argument callback that passes a Boolean toggle state to the presenter's
 * onMostWantedToggled. It returns Unit, so it can go wherever a Function1 is expected.
 */
package app.registry.quickview;

import kotlin.jvm.functions.Function1;

public final class BooleanSetter implements Function1 {
  public final RegistryQuickViewPresenter receiver;

  public BooleanSetter(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  @Override
  public final Object invoke(Object value) {
    this.receiver.onMostWantedToggled((Boolean) value);
    return kotlin.Unit.INSTANCE;
  }
}
