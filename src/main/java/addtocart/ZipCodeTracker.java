package addtocart;

import app.cart.model.AddToCartDataModel;

/**
 * Tracking hooks for the add-to-cart and zip code flow. ZipCodeTrackingReporter drops add success
 * and failure events when the event name is empty, and it sends qtyAdded exactly as given, with no
 * range check.
 */
public interface ZipCodeTracker {

    /**
     * Track AddToCart failure.
     * @param addToCartModel Data model used in add to cart process.
     * @param trackingData Tracking info.
     */
    void trackAddFailure(
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData trackingData
    );

    /**
     * Track zip code changes.
     * @param oldZipCode The zip code which user already set.
     * @param newZipCode The new zip code user set.
     * @param addToCartModel Data model used in add to cart process.
     * @param transactionId The transaction id.
     */
    void trackZipCodeChange(
            String oldZipCode,
            String newZipCode,
            AddToCartDataModel addToCartModel,
            String transactionId
    );

    /**
     * Track that login is required before adding to the basket.
     * @param addToCartModel The data relating to the items being added to the cart.
     * @param trackingData Tracking info.
     */
    void trackLoginBeforeAdd(
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData trackingData
    );

    /**
     * Track AddToCart success.
     * @param addToCartModel Data model used in add to cart process.
     * @param trackingData Tracking info.
     * @param qtyAdded Quantity of the product that was added to cart.
     */
    void trackAddSuccess(
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData trackingData,
            int qtyAdded
    );
}
