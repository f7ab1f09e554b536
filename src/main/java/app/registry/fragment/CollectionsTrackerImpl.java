/*
 * Sends tracking for the collections screen under a screen name chosen from the action. A screen
 * view builds a display event, adds registry context only when the registry id is positive, and
 * stores the event as the back-navigation event before sending it. A collection tap sends one tap
 * event keyed by the collection id.
 */
package app.registry.fragment;

import java.util.HashMap;
import java.util.Map;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public class CollectionsTrackerImpl extends BackNavTracker implements CollectionsTracker {

    private static final String REGISTRY_CONTEXT = "1";
    private final String screenName;
    private final int registryId;

    public CollectionsTrackerImpl(WfTrackingManager trackingManager, TransactionToken trackingInfo,
                                  String action,
                                  int registryId) {
        super(trackingManager, trackingInfo);
        // Only the curated action maps to RgCuratedCollections; any other value, such as
        // shop-by-style, maps to RgReadyMadeRegistries, and a null action throws
        // NullPointerException.
        screenName = action.equals(CollectionsRepositoryImpl.CURATED_COLLECTIONS) ?
                "RgCuratedCollections" : "RgReadyMadeRegistries";
        this.registryId = registryId;
    }

    @Override
    public void trackCollectionClick(long id) {
        Map<String, String> contextMap = new HashMap<>(1);
        // Collection 42 is sent as event rg_collection_42, with the same string as its click
        // location.
        contextMap.put("ClickLocation", "rg_collection_" + id);
        wfTrackingManager.trackEventWithPayload("rg_collection_" + id,
                TrackingAction.TAP,
                screenName,
                contextMap,
                getTrackingInfo().getTransactionId());

    }

    @Override
    public void trackScreenView() {
        Map<String, String> contextMap = null;
        // A registry id of 0 or below sends the display event with a null context map.
        if (registryId > 0) {
            contextMap = new HashMap<>();
            contextMap.put("registry_id", String.valueOf(registryId));
            contextMap.put("in_registry_context", REGISTRY_CONTEXT);
        }
        setBackNavTrackingEvent(new TrackingEvent(screenName, TrackingAction.DISPLAY, screenName, contextMap,
                getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

}
