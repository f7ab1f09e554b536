/*
 * Routes zip code and add-to-cart UI requests. Drawers open by handing the fragment manager and
 * the cart model to the AddToCartCallbacks shim, while the confirmation dialog is built and shown
 * here. Before each drawer call, ensureFragmentManager fills in a missing manager from the
 * context, and the call is skipped if none is found. The presenter keeps the last confirmation
 * dialog, the cancel listener and a disposable for the toggle lookup. Submitting the dialog sends
 * the zip code to the repository's addItemToCart, and cancelling reaches the stored listener
 * through notifyCancelled.
 */
package addtocart;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.eldaza.component.foundational.text.TextComponent;

import belbetia.LargeAppliancesProduct;
import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;
import app.tracking.TransactionToken;
import app.cart.dialog.EldazaFragmentManager;
import app.deeplink.DeeplinkUrls;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.SaleLabelFontColor;
import app.design.token.FontStyle;
import app.design.token.TextStyle;
import app.dialog.dismiss.legacy.ZipCodeDialog;
import app.modal.zipcode.data.ZipCodeDialogData;
import app.modal.zipcode.presenter.ZipCodeModalPresenter;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import app.ar.util.HelperUtils;

public class ZipCodeConfirmationPresenter implements ZipCodeDialogView {

    /**
     * Holds the feature toggle subscription made by showZipCodeDrawer; it is cleared before each
     * new one is added.
     */
    private final io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Public and mutable. It is null until injected or adopted from the context by
     * ensureFragmentManager, so each drawer method checks it after calling that method.
     */
    public EldazaFragmentManager eldazaFragmentManager;
    public final Context context;
    public final Resources resources;
    /**
     * get() is called each time a transaction id is needed, not at construction.
     */
    private final dagger.Lazy<TransactionToken> trackingInfoLazy;
    private final DeeplinkUrls nativeDeeplinkGenerator;
    /**
     * Receives every drawer and add-to-cart call that needs a fragment manager.
     */
    private final AddToCartCallbacks shim;

    private final FeatureTogglesHelper featureTogglesHelper;

    /**
     * The most recent confirmation dialog. The reference is kept after dismissal, and isShowing on
     * it blocks a second dialog from opening.
     */
    private ZipCodeDialog zipCodeConfirmationDialog;
    /**
     * Set only by showZipCodeConfirmation with a non-null listener, and never cleared.
     */
    private ZipCodeCancelListener zipCodeConfirmationDialogCancelledListener;

    public ZipCodeConfirmationPresenter(
            EldazaFragmentManager eldazaFragmentManager,
            Context context,
            Resources resources,
            dagger.Lazy<TransactionToken> trackingInfoLazy,
            DeeplinkUrls nativeDeeplinkGenerator,
            AddToCartCallbacks shim,
            FeatureTogglesHelper featureTogglesHelper
    ) {
        this.eldazaFragmentManager = eldazaFragmentManager;
        this.context = context;
        this.resources = resources;
        this.trackingInfoLazy = trackingInfoLazy;
        this.nativeDeeplinkGenerator = nativeDeeplinkGenerator;
        this.shim = shim;
        this.featureTogglesHelper = featureTogglesHelper;
    }

    /**
     * Passes the transaction id, the convertedPrice flag and a null final argument to the shim's
     * zip code check.
     */
    @Override
    public void openAddToCartDrawer(AddToCartDataModel addToCartModel, boolean convertedPrice) {
        ensureFragmentManager();
        if (eldazaFragmentManager != null) {
            shim.onZipCodeCheck(
                    eldazaFragmentManager,
                    trackingInfoLazy.get().getTransactionId(),
                    addToCartModel,
                    convertedPrice,
                    null
            );
        }
    }

    @Override
    public void showZipCodeDialog(AddToCartDataModel addToCartModel) {
        ensureFragmentManager();
        // These two product changes run even when no fragment manager is found: belbeTiaGql is
        // cleared, and the model's order product id is copied onto the product.
        addToCartModel.getProduct().belbeTiaGql = null;
        addToCartModel.getProduct().setOrderProductId(addToCartModel.getOrderProductId());

        if (eldazaFragmentManager != null) {
            shim.onItemAddFailed(eldazaFragmentManager, addToCartModel);
        }
    }

    @Override
    public void showZipCodeDrawer(
            AddToCartDataModel addToCartModel,
            LargeAppliancesProduct belbeTiaProduct
    ) {
        ensureFragmentManager();
        // Same product reset as in showZipCodeDialog, done before the toggle is read.
        addToCartModel.getProduct().belbeTiaGql = null;
        addToCartModel.getProduct().setOrderProductId(addToCartModel.getOrderProductId());

        if (eldazaFragmentManager != null) {
            // The toggle picks the drawer. When it is off, the plain zip code drawer opens. When
            // it is on, the build-your-order drawer opens only if a product was given; otherwise
            // nothing opens. Only the first toggle emission makes this choice.
            compositeDisposable.clear();
            // Because of the clear just above, a toggle lookup still pending from an earlier call
            // is disposed before it can open a drawer. take(1) ends this subscription after the
            // first value.
            compositeDisposable.add(
                    featureTogglesHelper.getToggleValueAsObservable(
                            FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL)
                            .take(1)
                            .subscribe(
                                    isEnabled -> {
                                        if (!isEnabled) {
                                            shim.onAddToCartStarted(
                                                    eldazaFragmentManager,
                                                    addToCartModel);
                                        } else {
                                            if (belbeTiaProduct != null) {
                                                shim.onLargeApplianceAddToCart(
                                                        eldazaFragmentManager,
                                                        addToCartModel,
                                                        "PDP_ZIPCODE_DRAWER",
                                                        belbeTiaProduct
                                                );
                                            }
                                        }
                                    }
                            )
            );
        }
    }

    @Override
    public void showZipCodeConfirmationDialog(AddToCartDataModel addToCartModel, ZipCodeRepository repository) {
        // Return and avoid showing dialog if it's already showing
        if (zipCodeConfirmationDialog != null && zipCodeConfirmationDialog.isShowing()) {
            return;
        }

        // Built from string resources: the title, the message, the product's zip code or an empty
        // string, an empty fourth field, and the continue and cancel labels.
        final ZipCodeDialogData zipCodeDialogData = new ZipCodeDialogData(
                resources.getString(R.string.dialogs_zip_code_confirmation_title),
                resources.getString(R.string.dialogs_zip_code_confirmation_msg),
                addToCartModel.getProduct().getZipCodeOrEmpty(),
                "",
                resources.getString(R.string.dialogs_button_continue_text),
                resources.getString(R.string.dialogs_button_cancel_text));

        // With a null context nothing is shown, and the field keeps the previous dialog.
        if (context != null) {
            final ZipCodeModalPresenter zipCodeModalPresenter = new ZipCodeModalPresenter(
                    zipCodeDialogData,
                    new ZipCodeModalPresenter.ZipCodeInteractions() {
                        @Override
                        public void onZipCodeSubmitted(String zipCode) {
                            // The repository gets the zip code typed in the dialog, the model's
                            // sku as the product id, and a transaction id read at submit time.
                            repository.addItemToCart(
                                    addToCartModel,
                                    zipCode,
                                    addToCartModel.getSku(),
                                    trackingInfoLazy.get().getTransactionId()
                            );
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only hides loading on the stored listener, if there is
                            // one.
                            notifyCancelled();
                        }
                    });
            // Replaces the stored dialog, so showChangeZipCodeError and dismissConfirmationDialog
            // act on this one.
            zipCodeConfirmationDialog = ZipCodeDialog.Companion.create$jossandmain(context, zipCodeModalPresenter);
            zipCodeConfirmationDialog.show();
        }
    }

    @Override
    public void showZipCodeConfirmation(AddToCartDataModel addToCartModel, ZipCodeRepository repository, ZipCodeCancelListener cancelledListener) {
        // A null listener leaves in place whatever listener an earlier call stored.
        if (cancelledListener != null) {
            zipCodeConfirmationDialogCancelledListener = cancelledListener;
        }
        showZipCodeConfirmationDialog(addToCartModel, repository);
    }

    @Override
    public void showPdpZipCodeDrawer(final AddToCartDataModel addToCartModel) {
        ensureFragmentManager();
        if (eldazaFragmentManager != null) {
            // Only the model's after-login listener goes to the shim, not the model itself.
            shim.onItemAddedWithDetails(
                    eldazaFragmentManager,
                    addToCartModel.getAfterLoginListener()
            );
        }
    }

    @Override
    public void showChangeZipCodeError() {
        // Does nothing before the first dialog exists, and afterwards targets the last dialog even
        // if it was dismissed. That dialog's layout must contain the error view, because the
        // findViewById result is used without a null check.
        if (zipCodeConfirmationDialog != null) {
            TextComponent mChangeZipCodeError = zipCodeConfirmationDialog
                    .findViewById(shop.app.core.ui.R.id.change_zip_code_error_message);
            TextComponentFactory.INSTANCE.initialize();
            // Sale label colour, size 1000, regular weight. START + CENTER_VERTICAL equals START |
            // CENTER_VERTICAL because the two constants share no bits.
            TextComponent.TextViewModel textViewModel = TextComponentFactory.INSTANCE.createTextComponent(
                    new SpacedTextStyle(
                            new FontAttributes(
                                    SaleLabelFontColor.INSTANCE,
                                    TextStyle.Size1000.INSTANCE,
                                    FontStyle.Regular.INSTANCE
                            ),
                            Gravity.START + Gravity.CENTER_VERTICAL,
                            Gravity.START + Gravity.CENTER_VERTICAL,
                            null,
                            0,
                            app.design.homebase.R.dimen.homebase_spacing_0,
                            app.design.homebase.R.dimen.homebase_spacing_0,
                            app.design.homebase.R.dimen.homebase_spacing_0,
                            app.design.homebase.R.dimen.components_foundational_margin_2,
                            0,
                            0
                    )
            );
            // Loads the error message into the view model with centred gravity, using the error
            // view's own resources.
            HelperUtils.applyTextResourceWithGravity(
                    mChangeZipCodeError.getResources(),
                    shop.app.core.ui.R.string.dialogs_zip_code_confirmation_error_msg,
                    "resources.getString(R.string.dialogs_zip_code_confirmation_error_msg)",
                    textViewModel,
                    Gravity.CENTER
            );
            mChangeZipCodeError.setComponentViewModel(textViewModel);
            mChangeZipCodeError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The stored listener must be an AddToCartPresenter, or the cast throws ClassCastException.
     * With no stored listener, nothing happens.
     */
    public void notifyCancelled() {
        if (zipCodeConfirmationDialogCancelledListener != null) {
            ((AddToCartPresenter) zipCodeConfirmationDialogCancelledListener).hideLoading();
        }
    }

    @Override
    public void openDeeplink(PdpProductModel product, boolean dailySalesFlag) {
        ensureFragmentManager();
        if (eldazaFragmentManager != null) {
            // The URL is built from the product's sku and event id and shown through the fragment
            // manager's showTitle.
            String url = nativeDeeplinkGenerator.buildWelviNixUrl(
                    product.getSku(),
                    product.getEventId()
            );
            eldazaFragmentManager.showTitle(url);
        }
    }

    @Override
    public void dismissDrawer() {
        ensureFragmentManager();
        if (eldazaFragmentManager != null) {
            // Closing the drawer is handed to the shim's onItemAdded.
            shim.onItemAdded(eldazaFragmentManager);
        }
    }

    /**
     * Adopts the context as the fragment manager when none was injected and the context implements
     * EldazaFragmentManager. Once a manager is set, it is never replaced.
     */
    public final void ensureFragmentManager() {
        if (eldazaFragmentManager == null) {
            if (context instanceof EldazaFragmentManager) {
                eldazaFragmentManager = (EldazaFragmentManager) context;
            }
        }
    }

    @Override
    public void dismissConfirmationDialog() {
        if (zipCodeConfirmationDialog != null) {
            // Dismisses the dialog but keeps the reference, so a later showChangeZipCodeError
            // still finds it.
            zipCodeConfirmationDialog.dismiss();
        }
    }
}
