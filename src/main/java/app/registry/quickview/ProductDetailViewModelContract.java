/*
 * Presenter contract for the product detail screen, paired with a ProductDetailsView and a
 * QuickViewRouter. It also receives interactions from the image, price, toggle, sort and
 * domain-count bricks, as well as add-to-cart events.
 */
package app.registry.quickview;

import app.cart.model.ProductOptionDataModel;
import app.pdp.carousel.DomainCountViewModel;
import registry.addtocart.AddToCartListener;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryImageList;
import app.mvp.ViperPresenter;

import d.a.s.favorites.ProductImageViewModel;
import d.a.s.favorites.RegistryProductPriceViewModel;
import d.a.s.favorites.SortBrick;
import d.a.s.favorites.ToggleBrick;

import java.util.List;

public interface ProductDetailViewModelContract extends ViperPresenter<ProductDetailsView, QuickViewRouter>,
        ProductImageViewModel.ImageInteractions,
        RegistryProductPriceViewModel.RegistryProductPriceInteractions,
        ToggleBrick.ToggleInteractions,
        SortBrick.SortInteractions,
        DomainCountViewModel.DomainCountInteractions,
        AddToCartListener {
    /**
     * Takes the registry product, its image list and its option data models in one call, so all
     * three can be shown together.
     */
    void showProductOptions(RegistryChecklistProductModel model, RegistryImageList imageList, List<ProductOptionDataModel> optionDataModels);

    /** The save button's tap: the changed options and quantity are saved to the registry. */
    void onSaveClicked();
}
