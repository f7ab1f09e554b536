package app.registry.quickview;

import m.v.b.l;

public final class BooleanHandler implements l {
  public final RegistryQuickViewPresenter receiver;

  public BooleanHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  /**
   * Forwards each value to onGiftingToggled; a non-Boolean argument throws ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    this.receiver.onGiftingToggled((Boolean) value);
    return m.o.a;
  }
}
