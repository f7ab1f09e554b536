package app.product2;

import com.eldaza.models.responses.WFProductOption;
import d.a.warranty.api.WarrantyTypes;

/**
 * Exposes the presenter as a warranty item: a chosen option goes to its onProductOptionSelected.
 */
public final class ItemsListenerAdapter implements WarrantyTypes.Item {

  public final WarrantyDrawerPresenter dataSource;

  public ItemsListenerAdapter(WarrantyDrawerPresenter dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public void onProductOptionSelected(String sku, String optionCategoryId, WFProductOption selectedProductOption) {
    dataSource.onProductOptionSelected(sku, optionCategoryId, selectedProductOption);
  }
}
