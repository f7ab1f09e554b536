/*
 * Routing contract for the zip code and add-to-cart screens, implemented by
 * ZipCodeConfirmationPresenter.
 */
package addtocart;

import belbetia.LargeAppliancesProduct;

import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;
import app.mvp.ViperRouter;

public interface ZipCodeDialogView extends ViperRouter {

    void showZipCodeDialog(AddToCartDataModel addToCartModel);

    /**
     * belbeTiaProduct may be null; the presenter then opens no build-your-order drawer.
     */
    void showZipCodeDrawer(AddToCartDataModel addToCartModel, LargeAppliancesProduct belbeTiaProduct);

    void showPdpZipCodeDrawer(AddToCartDataModel addToCartModel);

    void openAddToCartDrawer(AddToCartDataModel addToCartModel, boolean convertedPrice);

    void showZipCodeConfirmationDialog(AddToCartDataModel addToCartModel, ZipCodeRepository repository);

    /**
     * The default ignores cancelledListener and only shows the dialog;
     * ZipCodeConfirmationPresenter overrides it to store the listener first.
     */
    default void showZipCodeConfirmation(AddToCartDataModel addToCartModel, ZipCodeRepository repository, ZipCodeCancelListener cancelledListener) {
        showZipCodeConfirmationDialog(addToCartModel, repository);
    }

    void showChangeZipCodeError();

    void openDeeplink(PdpProductModel productModel, boolean dailySalesFlag);

    void dismissConfirmationDialog();
    void dismissDrawer();
}
