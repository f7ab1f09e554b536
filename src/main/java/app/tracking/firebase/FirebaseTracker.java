/*
 * Turns tracking calls into Firebase Analytics events and logs each one at once through the
 * FirebaseAnalytics instance, rather than queuing it for batch sending. createEvent picks the
 * Firebase event from the action: REVENUE becomes purchase, DISPLAY becomes view_item, and TAP
 * becomes add_to_cart or select_content depending on the tracking object. A Create_Account_Success
 * object with any other action becomes sign_up. Numeric fields are parsed one by one, and a
 * missing or unparsable value is logged through the error framework and left out of the bundle
 * without stopping the event. createEvent always hands back an OptionalValue wrapping null, and
 * sendEvents does nothing.
 */
package app.tracking.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.eldaza.errors.AbstractErrorWrapper;

import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.event.sender.EventSender;
import app.event.sender.Event;
import app.event.sender.OptionalValue;
import device.identity.DeviceIdentity;
import app.connectivity.ConnectivityProvider;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.ar.util.HelperUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class FirebaseTracker extends EventSender<Event> {

    /**
     * Tag and package name go with each wrapped parse error and log entry. PACKAGE_NAME comes from
     * the class's runtime package, and requireNonNull makes class initialisation fail if no
     * package is reported.
     */
    private static final String TAG = FirebaseTracker.class.getSimpleName();
    private static final String PACKAGE_NAME = Objects.requireNonNull(FirebaseTracker.class.getPackage()).getName();
    /**
     * A lower-cased tracking object ending in this suffix always counts as an add-to-cart tap,
     * e.g. "Pdp_ATC" becomes "pdp_atc". The second suffix counts only when actionData also has a
     * sku.
     */
    private static final String SCRIBE_ATC_POSTFIX1 = "_atc";
    private static final String SCRIBE_ATC_POSTFIX2 = "addtocart";
    /**
     * Sent as the METHOD parameter of every sign_up event.
     */
    private static final String FIREBASE_REGISTRATION_METHOD_DEFAULT = "app";

    // Passed to EventSender as the batch size and the send interval
    private static final int GOOGLE_SEND_INTERVAL = -1;
    private static final int GOOGLE_MAX_EVENTS_TO_SEND = -1;

    /**
     * Receives every event directly from createEvent; nothing is stored for later sending.
     */
    private final FirebaseAnalytics googleAnalytics;

    /**
     * Hands the two -1 constants to the base class. googleAnalytics must be non-null, because
     * every logging branch calls it without a check.
     */
    public FirebaseTracker(WfTrackingManager masterManager, FirebaseAnalytics googleAnalytics, ConnectivityProvider connectivityProvider, DeviceIdentity deviceIdentifier) {
        super(masterManager, GOOGLE_MAX_EVENTS_TO_SEND, GOOGLE_SEND_INTERVAL, connectivityProvider, deviceIdentifier);
        this.googleAnalytics = googleAnalytics;
    }

    /**
     * Branch order matters. REVENUE is checked before the null test on trackingObject and
     * pageType, so purchases are logged even when both are null. Every later branch relies on that
     * test before calling methods on them.
     */
    @Override
    public OptionalValue<Event> createEvent(String trackingObject, TrackingAction action, String pageType,
                                            Map<String, String> actionData, Event previousEvent, String trackingId) {
        if (TrackingAction.REVENUE.equals(action)) {
            Bundle param = new Bundle();
            // With no revenue entry, or with no actionData at all, a REVENUE call logs nothing.
            // Transaction id and currency are copied as found and may be null.
            if (actionData != null && actionData.containsKey(TrackingAction.FA_TRANSACTION_REVENUE.toString())) {
                param.putString(FirebaseAnalytics.Param.TRANSACTION_ID,
                        actionData.get(TrackingAction.FA_TRANSACTION_ID.toString()));

                param.putString(FirebaseAnalytics.Param.CURRENCY,
                        actionData.get(TrackingAction.FA_CURRENCY.toString()));

                // Each amount is parsed in its own try block, so one bad value drops only that
                // parameter. With shipping "abc", the bundle keeps value and tax, lacks shipping,
                // and the purchase is still logged. requireNonNull turns a missing key into a
                // NullPointerException that shares the same handler.
                try {
                    String revenue = actionData.get(TrackingAction.FA_TRANSACTION_REVENUE.toString());
                    param.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(Objects.requireNonNull(revenue)));
                } catch (NumberFormatException | NullPointerException nfe) {
                    String revenueConvMessage = HelperUtils.builderWithText("Error converting revenue ")
                            .append(actionData.get(TrackingAction.FA_TRANSACTION_REVENUE.toString()))
                            .toString();
                    AbstractErrorWrapper err = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, revenueConvMessage, nfe);
                    LogFrameworkStarter.INSTANCE.logError(TAG, revenueConvMessage, err, null);
                }

                try {
                    String shipping = actionData.get(TrackingAction.FA_TRANSACTION_SHIPPING.toString());
                    param.putDouble(FirebaseAnalytics.Param.SHIPPING, Double.parseDouble(Objects.requireNonNull(shipping)));
                } catch (NumberFormatException | NullPointerException nfe) {
                    String shippingConvMessage = HelperUtils.builderWithText("Error converting shipping ")
                            .append(actionData.get(TrackingAction.FA_TRANSACTION_SHIPPING.toString()))
                            .toString();
                    AbstractErrorWrapper err = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, shippingConvMessage, nfe);
                    LogFrameworkStarter.INSTANCE.logError(TAG, shippingConvMessage, err, null);
                }

                try {
                    String tax = actionData.get(TrackingAction.FA_TRANSACTION_TAX.toString());
                    param.putDouble(FirebaseAnalytics.Param.TAX, Double.parseDouble(Objects.requireNonNull(tax)));
                } catch (NumberFormatException | NullPointerException nfe) {
                    String taxConvMessage = HelperUtils.builderWithText("Error converting tax ")
                            .append(actionData.get(TrackingAction.FA_TRANSACTION_TAX.toString()))
                            .toString();
                    AbstractErrorWrapper err = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, taxConvMessage, nfe);
                    LogFrameworkStarter.INSTANCE.logError(TAG, taxConvMessage, err, null);
                }

                // Logged under the literal name purchase, with whatever subset of amounts parsed.
                googleAnalytics.logEvent("purchase", param);
            }
        } else if (TrackingAction.TIMING.equals(action) || trackingObject == null || pageType == null) {
            //ignore TIMING events and events without tracking object or page type
        } else {
            // An empty map stands in for null actionData, so the containsKey and get calls below
            // need no null checks.
            Map<String, String> thisActionData = actionData;
            if (thisActionData == null) {
                thisActionData = new HashMap<>();
            }
            if (action.equals(TrackingAction.DISPLAY)) {
                Bundle bundle = new Bundle();
                // The page type, not a product id, fills ITEM_ID of the view_item event. A
                // one-item array is attached only when both sku and mkcid are present.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, pageType);
                if (thisActionData.containsKey("sku") && thisActionData.containsKey("mkcid")) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, thisActionData.get("sku"));
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, thisActionData.get("mkcid"));
                    Bundle[] items = {itemBundle};
                    bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
                }
                googleAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
            } else if (action.equals(TrackingAction.TAP)) {
                Bundle bundle = new Bundle();
                // Example: "ProductAddToCart" lower-cases to "productaddtocart" and counts as
                // add-to-cart only with a sku; otherwise it falls through to select_content. A
                // "_atc" object needs no sku, so its ITEM_ID may be null. Locale.US keeps the
                // lower-casing independent of the device locale.
                if (trackingObject.toLowerCase(Locale.US).endsWith(SCRIBE_ATC_POSTFIX1)
                        ||
                        (trackingObject.toLowerCase(Locale.US).endsWith(SCRIBE_ATC_POSTFIX2) && thisActionData.containsKey("sku"))) {
                    Bundle itemBundle = new Bundle();
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, thisActionData.get("sku"));
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, thisActionData.get("mkcid"));
                    // A missing or non-numeric quantity is logged and left out, but the
                    // add_to_cart event is still sent.
                    try {
                        String quantity = thisActionData.get("quantity");
                        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, Long.parseLong(Objects.requireNonNull(quantity)));
                    } catch (NumberFormatException | NullPointerException nfe) {
                        String quantityConvMessage = HelperUtils.builderWithText("Error converting quantity ")
                                .append(thisActionData.get("quantity"))
                                .toString();
                        AbstractErrorWrapper err = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, quantityConvMessage, nfe);
                        LogFrameworkStarter.INSTANCE.logError(TAG, quantityConvMessage, err, null);
                    }
                    Bundle[] items = {itemBundle};
                    bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
                    googleAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
                } else {
                    // Every other tap becomes select_content, with the tracking object as the item
                    // id and the action name as the category.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, trackingObject);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, action.toString());
                    googleAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            } else if (trackingObject.equals("Create_Account_Success")) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.METHOD, FIREBASE_REGISTRATION_METHOD_DEFAULT);
                googleAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
            }
        }

        // Every path returns an OptionalValue wrapping null, whatever was logged to Firebase.
        return new OptionalValue<>(null);
    }

    /**
     * Events are already logged inside createEvent, so no batch is sent here.
     */
    @Override
    public void sendEvents(List<Event> events, boolean isUrgent) {
        //not for firebase
    }
}
