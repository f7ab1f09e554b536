package app.registry.quickview;

import com.eldaza.component.foundational.button.ButtonComponent;

import m.v.b.l;

public final class ButtonStateHandler implements l {
  public final RegistryQuickViewPresenter receiver;

  public ButtonStateHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  /**
   * Forwards the button view model to configureBuyNowButton; any other type throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    this.receiver.configureBuyNowButton((ButtonComponent.ButtonViewModel) value);
    return m.o.a;
  }
}
