/*
 * Holds only the references passed to its constructor and keeps no state between calls. Most
 * methods are one-line forwards. The three with logic are dismissView, which pops the back stack
 * and then reports a failed add using the AddToCartDataModel fixed at construction; goBack, which
 * prefers the drawer's child back stack; and updateOptionSelection, which pushes a
 * RegistryProductOptionsFragment. Each method that needs the EldazaFragmentManager reads it from
 * the fragment on every call rather than caching it.
 */
package app.productoptions;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.optionselect.OptionSelectFragment;
import com.eldaza.registry.options.RegistryProductOptionsFragment;

import app.navigation.CartRootNavigator;
import addtocart.AddToCartCallbacks;
import addtocart.ZipCodeCancelListener;
import addtocart.ZipCodeDialogView;
import addtocart.ZipCodeRepository;
import app.registry.product.RegistryModel;
import app.cart.dialog.CreateSnackbarConfig;
import app.cart.dialog.EldazaFragmentManager;
import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;
import app.drawer.DrawerComponentFragment;
import belbetia.LargeAppliancesProduct;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Routes option-select actions. Add-to-cart display goes to the ZipCodeDialogView, navigation goes
 * to shim used as a CartRootNavigator, and snackbars and closing go to the fragment's
 * EldazaFragmentManager.
 */
public class OptionSelectRouter implements OptionSelectView {
    /**
     * Receives every add-to-cart and zip code call unchanged, with the arguments passed through as
     * given.
     */
    private final ZipCodeDialogView addToCartRouter;
    /**
     * Used by dismissView to report that the item add failed, after the back stack is popped.
     */
    private final AddToCartCallbacks addToCartShim;
    /**
     * Fixed at construction and passed to onItemAddFailed; the per-call models given to the zip
     * code methods are separate and are not stored.
     */
    private final AddToCartDataModel addToCartDataModel;
    /**
     * Supplies the EldazaFragmentManager and the activity for goBack, and provides the
     * onBackPressed fallback.
     */
    private final OptionSelectFragment fragment;
    /**
     * Used only to resolve snackbar message strings.
     */
    private final Resources resources;
    /**
     * Cast to CartRootNavigator wherever it is used, so an implementation of another type throws
     * ClassCastException in updateOptionSelection and showOptionSelection.
     */
    private final ProductOptionCallbacks shim;

    @Override
    public void openAddToCartDrawer(AddToCartDataModel addToCartDataModel2, boolean z) {
        this.addToCartRouter.openAddToCartDrawer(addToCartDataModel2, z);
    }

    @Override
    public void showChangeZipCodeError() {
        this.addToCartRouter.showChangeZipCodeError();
    }

    @Override
    public void openDeeplink(PdpProductModel pdpProductModel, boolean z) {
        this.addToCartRouter.openDeeplink(pdpProductModel, z);
    }

    @Override
    public void dismissDrawer() {
        this.addToCartRouter.dismissDrawer();
    }

    /**
     * Stores the six collaborators as given, with no null checks; the obveZaInteractor argument
     * becomes the shim field.
     */
    public OptionSelectRouter(OptionSelectFragment optionSelectFragment, Resources resources2, ProductOptionCallbacks obveZaInteractor, ZipCodeDialogView zipCodeDialogView, AddToCartCallbacks addToCartCallbacks, AddToCartDataModel addToCartDataModel2) {
        this.fragment = optionSelectFragment;
        this.resources = resources2;
        this.shim = obveZaInteractor;
        this.addToCartRouter = zipCodeDialogView;
        this.addToCartShim = addToCartCallbacks;
        this.addToCartDataModel = addToCartDataModel2;
    }

    @Override
    public void showZipCodeConfirmation(AddToCartDataModel addToCartDataModel2, ZipCodeRepository zipCodeRepository, ZipCodeCancelListener zipCodeCancelListener) {
        this.addToCartRouter.showZipCodeConfirmation(addToCartDataModel2, zipCodeRepository, zipCodeCancelListener);
    }

    @Override
    public void dismissConfirmationDialog() {
        this.addToCartRouter.dismissConfirmationDialog();
    }

    @Override // app.mvp.ViperView
    public void dismissView() {
        // The manager may be null, in which case neither the pop nor the failure report happens.
        EldazaFragmentManager eldazaFragmentManager = this.fragment.getEldazaFragmentManager();
        if (eldazaFragmentManager != null) {
            // The pop is requested first, and onItemAddFailed then receives the same manager
            // together with the model stored at construction.
            eldazaFragmentManager.popBackStack();
            this.addToCartShim.onItemAddFailed(eldazaFragmentManager, this.addToCartDataModel);
        }
    }

    @Override
    public void goBack() {
        Fragment drawerFragment;
        FragmentManager fragmentManager;
        // A child FragmentManager is used only when the activity exists and the fragment found
        // under the DrawerComponentFragment tag is of that type; otherwise fragmentManager stays
        // null and the fallback below runs.
        if (this.fragment.getActivity() == null || !((drawerFragment = this.fragment.getActivity().getSupportFragmentManager().findFragmentByTag("DrawerComponentFragment")) instanceof DrawerComponentFragment)) {
            fragmentManager = null;
        } else {
            fragmentManager = drawerFragment.getChildFragmentManager();
        }
        // popBackStack after the state has been saved would throw IllegalStateException, so a
        // saved state, like a missing drawer, falls back to the fragment's own onBackPressed.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            this.fragment.onBackPressed();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override // app.productoptions.OptionSelectView
    public void updateOptionSelection(WFProduct wFProduct, RegistryModel registryModel, Long l, boolean z) {
        ProductOptionCallbacks obveZaInteractor = this.shim;
        EldazaFragmentManager eldazaFragmentManager = this.fragment.getEldazaFragmentManager();
        // Unboxing the Long throws NullPointerException when it is null.
        long longValue = l;
        // Only checks that the callbacks object is a non-null CartRootNavigator; the new fragment
        // is shown through the EldazaFragmentManager, not the navigator.
        Objects.requireNonNull((CartRootNavigator) obveZaInteractor);
        Intrinsics.checkNotNullParameter(eldazaFragmentManager, "eldazaFragmentManager");
        Intrinsics.checkNotNullParameter(wFProduct, "product");
        Intrinsics.checkNotNullParameter(registryModel, "registryDataModel");
        // The quantity is the product's session quantity for its own sku, unboxed, so a null
        // session quantity throws; z is forwarded unchanged.
        eldazaFragmentManager.showFragment(RegistryProductOptionsFragment.Companion.newInstance(wFProduct, registryModel, longValue, wFProduct.getSessionQuantity(wFProduct.sku).intValue(), z));
    }

    @Override
    public void showZipCodeConfirmationDialog(AddToCartDataModel addToCartDataModel2, ZipCodeRepository zipCodeRepository) {
        this.addToCartRouter.showZipCodeConfirmationDialog(addToCartDataModel2, zipCodeRepository);
    }

    @Override
    public void showPdpZipCodeDrawer(AddToCartDataModel addToCartDataModel2) {
        this.addToCartRouter.showPdpZipCodeDrawer(addToCartDataModel2);
    }

    /**
     * Shows the cart root through the callbacks object cast to CartRootNavigator, using the
     * fragment's current EldazaFragmentManager.
     */
    @Override // app.productoptions.OptionSelectView
    public void showOptionSelection() {
        ((CartRootNavigator) this.shim).showCartRoot(this.fragment.getEldazaFragmentManager());
    }

    @Override
    public void showZipCodeDialog(AddToCartDataModel addToCartDataModel2) {
        this.addToCartRouter.showZipCodeDialog(addToCartDataModel2);
    }

    @Override
    public void showZipCodeDrawer(AddToCartDataModel addToCartDataModel2, LargeAppliancesProduct largeAppliancesProduct) {
        this.addToCartRouter.showZipCodeDrawer(addToCartDataModel2, largeAppliancesProduct);
    }

    /**
     * The message string is resolved from the held Resources on each call.
     */
    @Override // app.productoptions.OptionSelectView
    public void showOutOfStock() {
        // Requires a non-null EldazaFragmentManager; unlike dismissView, nothing guards this
        // call.
        this.fragment.getEldazaFragmentManager().showSnackbar(new CreateSnackbarConfig(this.resources.getString(StringResources.optionselect_out_of_stock)));
    }

    /**
     * Closes the current fragment through the EldazaFragmentManager; no dialog is created here.
     */
    @Override // app.productoptions.OptionSelectView
    public void showNotifyMeDialog() {
        this.fragment.getEldazaFragmentManager().closeFragment();
    }

    /**
     * Shows a snackbar with the domain_checkout_basket_add_and_show_request_message string; no
     * options are reloaded here.
     */
    @Override // app.productoptions.OptionSelectView
    public void refreshOptions() {
        this.fragment.getEldazaFragmentManager().showSnackbar(new CreateSnackbarConfig(this.resources.getString(StringResources.domain_checkout_basket_add_and_show_request_message)));
    }
}
