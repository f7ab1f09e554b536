package app.registry.quickview;

import app.registry.product.RegistryChecklistProductModel;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument Kotlin callback that captures a presenter and one registry checklist product when
 * it is built. When invoked, it calls onDeleteProduct with that product and returns Unit.
 */
public final class ItemActionAdapter implements Function0 {
  public final RegistryQuickViewPresenter receiver;
  /**
   * Product handed to onDeleteProduct, fixed for the adapter's lifetime.
   */
  public final RegistryChecklistProductModel item;

  public ItemActionAdapter(
      RegistryQuickViewPresenter registryQuickViewPresenter,
      RegistryChecklistProductModel registryChecklistProductModel) {
    this.receiver = registryQuickViewPresenter;
    this.item = registryChecklistProductModel;
  }

  @Override
  public final Object invoke() {
    this.receiver.onDeleteProduct(this.item);
    return kotlin.Unit.INSTANCE;
  }
}
