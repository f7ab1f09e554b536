/*
 * Operations that change the basket, the zip code, the warranties or the GE services in an
 * add-to-cart flow, plus the callback type that several of them accept. Some operations take a
 * callback on each call, while others take only the model, ids or tracking data.
 */
package addtocart;

import com.eldaza.models.responses.WFGEProductServicesResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import app.checkout.request.CartEntry;
import app.checkout.request.SkuSelection;
import app.cart.model.AddToCartDataModel;

import java.util.ArrayList;

public interface ZipCodeRepository {

    /**
     * Every method has an empty default, so an implementer overrides only the events it needs.
     * ZipCodeView extends this and redeclares onLoginRequired and onZipCodeUpdated without bodies.
     */
    interface ZipCodeRepositoryCallback {
        default void onAddToCartClicked(AddToCartDataModel addToCartModel) {
        }

        default void onAddedToCart(AddToCartDataModel addToCartModel) {
        }

        /**
         * Takes a second callback besides the receiver, along with whether the flow may continue.
         */
        default void onLoginRequired(AddToCartDataModel addToCartDataModel, String error, boolean mayContinue, String productName, ZipCodeRepositoryCallback zipCodeRepositoryCallback) {
        }

        default void onZipCodeUpdated(String zipCode, WFUpdateZipCodeResponse updateZipCodeResponse) {
        }

        default void onGeServicesLoaded(AddToCartDataModel addToCartModel, WFGEProductServicesResponse geProductServicesResponse) {
        }

        default void onWarrantyLoaded(AddToCartDataModel addToCartModel, String warrantyInfo) {
        }

        default void onSkusLoaded(ArrayList<String> skuList) {
        }

        default void onOptInChanged(boolean isChecked, AddToCartDataModel addToCartModel) {
        }

        default void displayError(String message) {
        }

        default void onComplete() {
        }
    }

    void updateZipCode(AddToCartDataModel addToCartModel, String zipCode, String transactionId);

    void loadGeServices(ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    void loadWarranties(AddToCartDataModel addToCartModel, String transactionId);

    /**
     * zipCodeSource is the AddToCartTrackingData that the tracker reads its event name and
     * transaction id from.
     */
    void addToBasket(AddToCartDataModel addToCartModel, AddToCartTrackingData zipCodeSource, ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    void addOpenBoxItem(SkuSelection skuSelection, AddToCartTrackingData addToCartTrackingData);

    void addBasketWithGe(final AddToCartDataModel addToCartModel, CartEntry cartEntry, AddToCartTrackingData zipCodeSource, ZipCodeRepositoryCallback zipCodeRepositoryCallback);

    /**
     * ZipCodeConfirmationPresenter calls this with the zip code submitted in the dialog and the
     * model's sku as productId.
     */
    void addItemToCart(AddToCartDataModel addToCartModel, String zipCode, String productId, String transactionId);

    void setOptIn(AddToCartDataModel addToCartModel, boolean optIn);

    void addGeService(AddToCartDataModel addToCartModel, AddToCartTrackingData zipCodeSource);
}
