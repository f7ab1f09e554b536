/*
 * Declares the view side for a single product. It is a ViperView typed on ProductListView and
 * OptionSelectView and also receives option-interaction and registry callbacks. On top of those it
 * adds calls for refresh, teardown, back press, showing a WFProduct and showing a cart option.
 */
package app.productoptions;

import com.eldaza.models.responses.WFProduct;

import app.databinding26.model.BaseDataModel;
import app.mvp.ViperView;
import app.registry2.RegistryPresenter;

public interface ProductDetailView extends ViperView<ProductListView, OptionSelectView>, ProductOptionClickHandler.ProductOptionInteractions, RegistryPresenter.RegistryCallback {

    void refresh();

    void onDestroy();

    boolean handleBackPress();

    void showProduct(WFProduct wfProduct);

    void showCartOption(BaseDataModel product);
}
