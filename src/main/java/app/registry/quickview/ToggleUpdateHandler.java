/*
 * Kotlin one-argument callback holding a presenter and one registry checklist product. It casts
 * its argument to ToggleComponent.ToggleViewModel, calls configureMostWantedToggle with the
 * product and that model, then returns Unit.
 */
package app.registry.quickview;

import app.registry.product.RegistryChecklistProductModel;

import com.eldaza.component.foundational.toggle.ToggleComponent;

import kotlin.jvm.functions.Function1;

public final class ToggleUpdateHandler implements Function1 {
  public final RegistryQuickViewPresenter receiver;
  /**
   * Fixed at construction, so each invocation targets the same product's most-wanted toggle.
   */
  public final RegistryChecklistProductModel item;

  public ToggleUpdateHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter,
      RegistryChecklistProductModel registryChecklistProductModel) {
    this.receiver = registryQuickViewPresenter;
    this.item = registryChecklistProductModel;
  }

  @Override
  public final Object invoke(Object value) {
    this.receiver.configureMostWantedToggle(this.item, (ToggleComponent.ToggleViewModel) value);
    return kotlin.Unit.INSTANCE;
  }
}
