/*
 * Kotlin one-argument callback holding a presenter and one registry checklist product. Given an
 * ActionTextHost, it calls configureDeleteAction with the product and that host, then returns
 * Unit.
 */
package app.registry.quickview;

import actiontext.click.ActionTextHost;
import app.registry.product.RegistryChecklistProductModel;

import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
  public final RegistryQuickViewPresenter receiver;
  public final RegistryChecklistProductModel item;

  public ViewEventHandler(
      RegistryQuickViewPresenter registryQuickViewPresenter,
      RegistryChecklistProductModel registryChecklistProductModel) {
    this.receiver = registryQuickViewPresenter;
    this.item = registryChecklistProductModel;
  }

  @Override
  public final Object invoke(Object value) {
    // An argument that is not an ActionTextHost fails the cast before the presenter is called.
    this.receiver.configureDeleteAction(this.item, (ActionTextHost) value);
    return kotlin.Unit.INSTANCE;
  }
}
