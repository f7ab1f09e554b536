/*
 * Contract for a view that builds the product detail screen from components. isEmpty and clear let
 * a caller check for content and start over. Each add method supplies one kind of element: header,
 * full-details link, delete action, buy-now button, images, toggle, price info, quantity stepper
 * or option list. It also inherits back navigation and add-to-cart observation.
 */
package app.registry.quickview;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.toggle.ToggleComponent;

import app.mvp.TransactionBackNavigable;
import app.pdp.carousel.DomainCountViewModel;
import registry.addtocart.AddToCartObserver;
import d.a.s.favorites.ProductImagesViewModel;
import d.a.s.favorites.RegistryProductPriceViewModel;
import app.registry.productview.quantity.QuantityStepperItem;
import app.ui.delegate.ListItemViewModel;

import java.util.List;

public interface ProductDetailsView extends TransactionBackNavigable, AddToCartObserver {
  boolean isEmpty();

  void clear();

  void addHeader(TextComponent.TextViewModel text);
  void addSeeFullDetails(ListItemViewModel.DefaultViewModel text);
  void addDelete(ActionTextComponent.ActionTextViewModel text);

  void addBuyNow(ButtonComponent.ButtonViewModel button);

  void addProductImages(ProductImagesViewModel model);

  void addToggleBrick(ToggleComponent.ToggleViewModel model);

  void addProductInfo(RegistryProductPriceViewModel model);

  void addQuantityPicker(QuantityStepperItem counter);

  void addProductOptions(List<DomainCountViewModel> options);


}
