package app.registry.quickview;

import m.v.b.l;

public final class BooleanSetter implements l {
  public final RegistryQuickViewPresenter receiver;

  public BooleanSetter(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  /**
   * Forwards each value to onMostWantedToggled; a non-Boolean argument throws ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    this.receiver.onMostWantedToggled((Boolean) value);
    return m.o.a;
  }
}
