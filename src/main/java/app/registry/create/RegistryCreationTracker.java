/*
 * Sends the analytics events for the registry creation page through the tracking manager inherited
 * from BackNavTracker. Each event is tagged with the current transaction id.
 */
package app.registry.create;

import java.util.HashMap;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

public class RegistryCreationTracker extends BackNavTracker implements RegistryCreationTracker2 {

    /**
     * Value sent under in_registry_context with the page-view event.
     */
    private static final String REGISTRY_CONTEXT = "1";

    public RegistryCreationTracker(WfTrackingManager trackingManager, TransactionToken trackingInfo) {
        super(trackingManager, trackingInfo);
    }

    @Override
    public void trackSubmit() {
        wfTrackingManager.trackEventWithPayload("RgCreateContinueToManage", TrackingAction.TAP, "RgCreatePage", null, getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackViewed() {
        HashMap<String, String> contextMap = new HashMap<>();
        contextMap.put("in_registry_context", REGISTRY_CONTEXT);
        // The page-view event is first stored as the back-navigation event, and the stored event
        // is the one that gets sent.
        setBackNavTrackingEvent(new TrackingEvent("RgCreatePage",
                TrackingAction.DISPLAY,
                "RgCreatePage",
                contextMap,
                getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    @Override
    public void trackEvent() {
        // Called by the router's showAddressPicker for the add-address tap.
        wfTrackingManager.trackEventWithPayload("RGAddNewAddress", TrackingAction.TAP, "RgCreatePage", null, getTrackingInfo().getTransactionId());
    }

}
