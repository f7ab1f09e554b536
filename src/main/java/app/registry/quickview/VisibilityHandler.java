package app.registry.quickview;

import m.v.b.l;

public final class VisibilityHandler implements l {
  public final RegistryQuickViewPresenter receiver;

  public VisibilityHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  /**
   * Forwards each value to onSwitchToggled; a non-Boolean argument throws ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    this.receiver.onSwitchToggled((Boolean) value);
    return m.o.a;
  }
}
