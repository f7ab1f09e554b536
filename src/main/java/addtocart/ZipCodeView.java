/*
 * Contract for the zip code view layer. It receives repository results as a
 * ZipCodeRepositoryCallback, is wired to a listener, a confirmation callback and a
 * ZipCodeDialogView, and starts GE checks, zip code validation and basket adds.
 */
package addtocart;

import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import app.cart.model.AddToCartDataModel;

import java.util.List;

public interface ZipCodeView extends ZipCodeRepository.ZipCodeRepositoryCallback {

    void setListener(ZipCodeViewListener zipCodeListener);

    void setDialogCallback(ConfirmationCallback zipCodeConfirmationCallback);

    void attachView(ZipCodeDialogView textView);

    void onViewDestroyed();

    void dismiss();

    /**
     * Takes both the zip code in use and the one the user typed, plus the GE product ids to check.
     */
    void checkGeServices(AddToCartDataModel addToCartModel, String zipCode, List<Long> geProductIds, String zipCodeUserEntered, ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    // ZipCodeRepositoryCallback
    @Override
    void onLoginRequired(AddToCartDataModel addToCartModel, String error, boolean mayContinue, String productName, ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    /**
     * Redeclared without a body, so, unlike the callback's empty default, every ZipCodeView must
     * implement it.
     */
    @Override
    void onZipCodeUpdated(String zipCode, WFUpdateZipCodeResponse updateZipCodeResponse);

    void addToCart(AddToCartDataModel addToCartModel, AddToCartTrackingData zipCodeTrackingSource, ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    void validateZipCode(AddToCartDataModel addToCartModel, AddToCartTrackingData zipCodeTrackingSource);

    interface ZipCodeViewListener {

        void onSuccess();

        default void onZipCodeUpdatedWithMessage(String updatedZipCode, WFUpdateZipCodeResponse updateZipCodeResponse) {
        }

        void displayError(String message);

        /**
         * Defaults to displayError, so a listener that overrides only displayError handles both
         * calls.
         */
        default void onError(String message) {
            displayError(message);
        }

        void hideLoading();

        void onDismissed();

        /**
         * Optional hook for a product that can't be added as it stands; it has no effect unless
         * overridden.
         */
        default void showRestrictedError() {
        }

        default void onCancelled() {
        }
    }

    /**
     * Single-method callback, set through setDialogCallback.
     */
    interface ConfirmationCallback {
        void onConfirm();
    }
}
