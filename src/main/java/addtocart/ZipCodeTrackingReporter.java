/*
 * Turns add-to-cart outcomes and zip code changes into tracking events on WfTrackingManager. Each
 * method builds a string payload from the cart model, converts the product with
 * CollectionUtils.toTrackingValue, and sends it with a fixed action and a transaction id. Add
 * success and add failure send nothing when the tracking data's event name is empty. The login and
 * zip code methods use fixed event names and also set the manager's tracking name.
 */
package addtocart;

import app.ar.ArFeatureChecker;
import app.cart.model.AddToCartDataModel;
import app.di.providers.CollectionUtils;
import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sends add-to-cart and zip code events. The "3dmodel" value is "1" only when the checker's invoke
 * answers true for the model, and "0" otherwise.
 */
public class ZipCodeTrackingReporter implements ZipCodeTracker {

    private final WfTrackingManager wfTrackingManager;
    private final ArFeatureChecker xrHelper;

    public ZipCodeTrackingReporter(
            final WfTrackingManager wfTrackingManager,
            final ArFeatureChecker xrHelper
    ) {
        this.wfTrackingManager = wfTrackingManager;
        this.xrHelper = xrHelper;
    }

    @Override
    public void trackAddFailure(
            AddToCartDataModel addToCartModel,
            AddToCartTrackingData zipCodeSource
    ) {
        String event = zipCodeSource.getAddToCartTrackingEventName();
        // An empty event name sends nothing; a null name is not equal to "" and so is still sent.
        if ("".equals(event)) {
            return;
        }

        final Map<String, String> dataPayload = new HashMap<>();
        dataPayload.put("3dmodel", xrFlag(addToCartModel));

        // Failure events carry only the 3dmodel flag, whereas success also adds sku, price,
        // quantity and mkcid.
        wfTrackingManager.trackEventWithPayload(
                event,
                TrackingAction.FAILURE,
                CollectionUtils.toTrackingValue(addToCartModel.getProduct()),
                dataPayload,
                zipCodeSource.getTransactionId()
        );
    }

    @Override
    public void trackZipCodeChange(
            String oldZipCode,
            String newZipCode,
            AddToCartDataModel addToCartModel,
            String transactionId
    ) {
        Map<String, String> trackingData = new HashMap<>();
        // Both zip codes are stored as given; a HashMap also accepts null values.
        trackingData.put("ZipCodeBefore", oldZipCode);
        trackingData.put("ZipCodeAfter", newZipCode);

        wfTrackingManager.trackEventWithPayload(
                "ZIPCODE_DRAWER_CHANGE",
                TrackingAction.TAP,
                CollectionUtils.toTrackingValue(addToCartModel.getProduct()),
                trackingData,
                transactionId
        );
        // The tracking name is set after this event is sent, whereas trackLoginBeforeAdd sets it
        // before sending.
        wfTrackingManager.setTrackingName("PDP_ZIPCODE_DRAWER");
    }

    @Override
    public void trackLoginBeforeAdd(
            final AddToCartDataModel addToCartModel,
            final AddToCartTrackingData zipCodeSource
    ) {
        // The capacity of 1 is only a starting size; the map grows to hold all three entries.
        Map<String, String> trackingData = new HashMap<>(1);
        // The sku key carries the product name, here and in trackAddSuccess.
        trackingData.put("sku", addToCartModel.getProductName());
        trackingData.put("mkcid", String.valueOf(addToCartModel.getMarketingCategoryId()));
        trackingData.put("3dmodel", xrFlag(addToCartModel));

        wfTrackingManager.setTrackingName("LoginBeforeAddToBasket");
        wfTrackingManager.trackEventWithPayload(
                "LoginBeforeAddToBasket",
                TrackingAction.OTHER,
                CollectionUtils.toTrackingValue(addToCartModel.getProduct()),
                trackingData,
                zipCodeSource.getTransactionId()
        );
    }

    @Override
    public void trackAddSuccess(
            final AddToCartDataModel addToCartModel,
            final AddToCartTrackingData zipCodeSource,
            final int qtyAdded
    ) {
        String event = zipCodeSource.getAddToCartTrackingEventName();
        if ("".equals(event)) {
            return;
        }

        final Map<String, String> trackingData = new HashMap<>(4);
        trackingData.put("sku", addToCartModel.getProductName());
        // The price is formatted to two decimals in the device locale: 12.5 gives "12.50", or
        // "12,50" in a locale that uses a decimal comma.
        trackingData.put("price", String.format(Locale.getDefault(),"%.2f", addToCartModel.getPrice()));
        // quantity comes from the qtyAdded argument, not from the model.
        trackingData.put("quantity", String.valueOf(qtyAdded));
        trackingData.put("mkcid", String.valueOf(addToCartModel.getMarketingCategoryId()));
        trackingData.put("3dmodel", xrFlag(addToCartModel));

        wfTrackingManager.trackEventWithPayload(
                event,
                TrackingAction.SUCCESS,
                CollectionUtils.toTrackingValue(addToCartModel.getProduct()),
                trackingData,
                zipCodeSource.getTransactionId()
        );
    }

    /**
     * Passes whether the model has child products to the checker's invoke and maps the answer to "1"
     * or "0".
     */
    public final String xrFlag(
            final AddToCartDataModel addToCartModel
    ) {
        return this.xrHelper.invoke(addToCartModel.hasChildProducts()) ? "1" : "0";
    }
}
