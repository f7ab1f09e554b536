/*
 * Navigation contract called by the options presenter: opening an option or the options screen,
 * showing the image picker and confirmation sheet, and closing the quick view on dismissal or
 * after add-to-cart.
 */
package app.registry.quickview;

import app.cart.model.ProductOptionDataModel;
import app.mvp.ViperRouter;
import app.modal.sheet.ModalSheetActionListener;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryImageList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface QuickViewRouter extends ViperRouter {

  void openProductOption(ProductOptionDataModel item);

  void showRegistryProductOptions(RegistryChecklistProductModel dataModel);

  void showProductImagePicker(RegistryImageList list, Function1<Integer, Unit> callback);

  void dismissQuickView();

  void closeAfterAddToCart();

  void showProductConfirmation(RegistryChecklistProductModel dataModel, ModalSheetActionListener l);
}
