/*
 * View contract that, beyond inherited routing and zip-code dialog calls, goes back or dismisses,
 * refreshes options, shows selection, notify-me or out-of-stock states, and updates the selection.
 */
package app.productoptions;

import com.eldaza.models.responses.WFProduct;

import addtocart.ZipCodeDialogView;
import app.mvp.ViperRouter;
import app.registry.product.RegistryModel;

public interface OptionSelectView extends ViperRouter, ZipCodeDialogView {
    void goBack();
    void refreshOptions();
    void dismissView();
    void showOptionSelection();
    void showNotifyMeDialog();
    void showOutOfStock();
    void updateOptionSelection(WFProduct product, RegistryModel registryModel, Long itemId, boolean visualSimilarClicked);
}
