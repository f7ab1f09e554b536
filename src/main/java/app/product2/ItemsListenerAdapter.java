package app.product2;

import d.a.warranty.api.WarrantyTypes;

/**
 * Exposes the presenter as a warranty item. This class adds no behaviour of its own.
 */
public final class ItemsListenerAdapter implements WarrantyTypes.Item {

  public final WarrantyDrawerPresenter dataSource;

  public ItemsListenerAdapter(WarrantyDrawerPresenter dataSource) {
    this.dataSource = dataSource;
  }
}
