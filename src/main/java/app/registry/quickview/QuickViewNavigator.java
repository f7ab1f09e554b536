/*
 * Routes the registry quick view's navigation. Each route either calls the fragment directly, to
 * close the quick view, or passes the fragment's EldazaFragmentManager, together with the
 * transaction id from the tracker where one is needed, to the listener, which opens the next
 * screen. A delete confirmation is shown as a modal sheet through the same fragment manager.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.models.responses.WFProductOption;
import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.cart.model.ProductOptionDataModel;
import app.cart.dialog.EldazaFragmentManager;
import app.modal.sheet.ModalSheetActionListener;
import app.modal.sheet.ModalSheetFragment;
import app.pdp.AddToCartArgs;
import app.pdp.camera.PdpHelper;
import app.registry.items.model.RegistryProductOption;
import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryImageList;
import app.res.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.math.BigDecimal;
import java.util.ArrayList;

public class QuickViewNavigator implements QuickViewRouter {
    private final RegistryQuickViewFragment fragment;
    private final Resources resources;
    private final QuickviewListener shim;
    private final QuickViewDisplay tracker;

    public QuickViewNavigator(RegistryQuickViewFragment fragment,
                              Resources resources,
                              QuickViewDisplay tracker,
                              QuickviewListener shim) {
        this.resources = resources;
        this.fragment = fragment;
        this.tracker = tracker;
        this.shim = shim;
    }

    @Override
    public void openProductOption(ProductOptionDataModel productOptionDataModel) {
        // The shared PdpHelper singleton gets the option's product before the listener opens the
        // option flow, so that flow finds the product already set.
        PdpHelper.getInstance().setProduct(productOptionDataModel.getWfProduct());
        shim.onOptionSelected(fragment.getEldazaFragmentManager(), productOptionDataModel,
                tracker.getTrackingInfo().getTransactionId());
    }

    @Override
    public void showRegistryProductOptions(RegistryChecklistProductModel product) {
        // Each registry option is copied into a WFProductOption with zero cost; a null option list
        // gives an empty selection and is not treated as an error.
        ArrayList<WFProductOption> options = new ArrayList<>();
        if (product.getOptions() != null) {
            for (RegistryProductOption option : product.getOptions()) {
                WFProductOption productOption = new WFProductOption();
                productOption.setCategory(option.getOptionCategory());
                productOption.setName(option.getOptionName());
                productOption.setOptionId(option.getOptionId());
                productOption.setCost(BigDecimal.ZERO);
                options.add(productOption);
            }
        }
        // Dismiss the quick view
        fragment.onBackPressed();

        // The fragment manager is fetched after the quick view has been asked to close, and the
        // add-to-cart flow starts from the product SKU and the copied options.
        EldazaFragmentManager eldazaFragmentManager = fragment.getEldazaFragmentManager();
        AddToCartArgs.AddToCartArgsBuilder addToCartArgsBuilder = new AddToCartArgs.AddToCartArgsBuilder(product.getSku());
        addToCartArgsBuilder.setSelectedOptions(options);
        shim.onQuantityChanged(eldazaFragmentManager, addToCartArgsBuilder);
    }

    @Override
    public void showProductImagePicker(RegistryImageList images, Function1<Integer, Unit> onImageChange) {
        // Passes the image list, the index currently shown and the callback that receives the
        // newly picked index.
        shim.showOptions(fragment.getEldazaFragmentManager(), images.getImages(),
                images.getCurrentPosition(), onImageChange, tracker.getTrackingInfo().getTransactionId());
    }

    @Override
    public void dismissQuickView() {
        fragment.onBackPressed();
    }

    @Override
    public void closeAfterAddToCart() {
        // Unlike dismissQuickView, this leaves the closing to the listener, through the fragment
        // manager.
        shim.onDismiss(fragment.getEldazaFragmentManager());
    }

    @Override
    public void showProductConfirmation(RegistryChecklistProductModel product, ModalSheetActionListener listener) {
        // The title is the delete-gift string followed by a question mark, and the same string
        // labels the primary button.
        String title = resources.getString(R.string.registry_common_delete_gift) + "?";
        String body = resources.getString(R.string.registry_common_delete_note);
        String primaryButtonText = resources.getString(R.string.registry_common_delete_gift);
        // This local variable hides the fragment field, so the next lines name the field as
        // this.fragment when they need its fragment manager.
        ModalSheetFragment fragment = ModalSheetFragment.Companion.newInstanceWithDelete(title, body, primaryButtonText, true, true);
        fragment.setModalSheetActionListener(listener);
        this.fragment.getEldazaFragmentManager().showDialogCallback(fragment);
    }
}
