/*
 * Sends address screen analytics through a tracking manager, tagging most events with the
 * transaction id from the given token. The mode decides whether the basket ship back event fires,
 * and it supplies the page name for the account addresses display event.
 */
package app.address.list;

import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import checkout.address.mode.AddressMode;
import checkout.address.mode.BasketShippingMode;

public class AddressTracker {

    private final WfTrackingManager trackingManager;
    private final TransactionToken trackingInfo;
    private final AddressMode mode;

    public AddressTracker(WfTrackingManager trackingManager, TransactionToken trackingInfo, AddressMode mode) {
        this.trackingManager = trackingManager;
        this.trackingInfo = trackingInfo;
        this.mode = mode;
    }

    public void trackBasketShipBack() {

        // Only a basket shipping mode records this event, and it carries no transaction id; any
        // other mode makes the call a no-op.
        if (mode instanceof BasketShippingMode) {

            trackingManager.trackWithPayload("BasketShipBack", null);
        }
    }

    /**
     * trackAddressTap, trackAddressSelection and trackAddressAction send the same tap event shape
     * with the first argument as the page; they differ only in name.
     */
    public void trackAddressTap(String page, String actionText) {

        trackingManager.trackEventWithPayload(page, TrackingAction.TAP, actionText, null, trackingInfo.getTransactionId());
    }

    public void trackAccountAddressesDisplay() {

        trackingManager.trackSimpleEvent("AccountAddresses", TrackingAction.DISPLAY,
                mode.getPageName(), trackingInfo.getTransactionId());
    }


    public void trackAddressSelection(String page, String actionText) {

        trackingManager.trackEventWithPayload(page, TrackingAction.TAP, actionText, null, trackingInfo.getTransactionId());
    }

    public void trackEmptyAddressDisplay() {

        // The page is passed as null here, with the empty screen name as the label.
        trackingManager.trackSimpleEvent(null, TrackingAction.DISPLAY, "EmptyAddressScreen", trackingInfo.getTransactionId());
    }

    public void trackAddressAction(String action, String actionText) {

        trackingManager.trackEventWithPayload(action, TrackingAction.TAP, actionText, null, trackingInfo.getTransactionId());
    }

}
