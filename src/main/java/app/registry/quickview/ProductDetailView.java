/*
 * View contract for a product detail screen, bound through ViperView to a
 * ProductDetailViewModelContract presenter and a QuickViewRouter. Through AddToCartView it also
 * takes add-to-cart callbacks. The presenter uses it to switch between loading, content,
 * placeholder, empty and error states and to push price, option, image, review and registry item
 * data.
 */
package app.registry.quickview;

import app.cart.model.ProductOptionDataModel;
import app.mvp.ViperView;
import registry.addtocart.AddToCartView;
import app.registry.product.RegistryChecklistProductModel;

import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.graphql.Image;

import java.util.List;

public interface ProductDetailView extends ViperView<ProductDetailViewModelContract, QuickViewRouter>, AddToCartView {

    void showLoading();

    void showPrice(ProductPrice displayPrice);

    void showOptions(List<ProductOptionDataModel> optionsList);

    void showItem(ProductOptionDataModel item);

    void showRegistryItem(RegistryChecklistProductModel item);

    void hideLoading();

    void showEmptyState();

    void showImages(List<Image> imageList);

    void onDestroy();

    void refreshRegistry();

    void showReviews(WFProductReviewGroup reviewGroup);

    void showError();

    void onSaveClicked();

    void showContent();

    void showPlaceholder();

    /**
     * The removed product's name and SKU supply the snackbar content.
     */
    void showProductRemovedSnackBar(String productName, String sku);

    void showSuccess();

}
