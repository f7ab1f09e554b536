/*
 * Kotlin one-argument callback that hands a ButtonComponent.ButtonViewModel to the presenter's
 * configureBuyNowButton and returns Unit. An argument of any other type fails the cast with
 * ClassCastException.
 */
package app.registry.quickview;

import com.eldaza.component.foundational.button.ButtonComponent;

import kotlin.jvm.functions.Function1;

public final class ButtonStateHandler implements Function1 {
  public final RegistryQuickViewPresenter receiver;

  public ButtonStateHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter) {
    this.receiver = registryQuickViewPresenter;
  }

  @Override
  public final Object invoke(Object value) {
    this.receiver.configureBuyNowButton((ButtonComponent.ButtonViewModel) value);
    return kotlin.Unit.INSTANCE;
  }
}
