/*
 * Sends the registry landing page's analytics through the tracking manager, tagging every event
 * with the page name RgLandingPage and the current transaction id. Tap events go out directly with
 * an optional ClickLocation parameter, while the screen view is also stored as the back-navigation
 * event. trackRegistryLookup records a click location that every later screen view repeats.
 */
package app.registry.landing;

import android.content.res.Resources;

import app.databinding14.R;
import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.ar.util.HelperUtils;

import java.util.HashMap;
import java.util.Map;

public class RegistryLandingTracker2 extends BackNavTracker implements RegistryLandingTracker {
    /**
     * Null until trackRegistryLookup runs; afterwards each screen view carries it, since nothing
     * here resets it.
     */
    private String clickLocation;
    private Resources resources;

    /**
     * Sent as in_registry_context on every screen view.
     */
    private static final String REGISTRY_CONTEXT = "1";
    /**
     * Codes accepted by trackRegistrySelection; any other code sends the event without a
     * ClickLocation.
     */
    private static final int TOP = 0;
    private static final int BOTTOM = 1;

    public RegistryLandingTracker2(WfTrackingManager wfTrackingManager, TransactionToken trackingInfo, Resources resources) {
        super(wfTrackingManager, trackingInfo);
        this.resources = resources;
    }

    @Override
    public void trackAction(String eventName) {
        wfTrackingManager.trackEventWithPayload(eventName,
                TrackingAction.TAP,
                "RgLandingPage",
                null,
                getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackNavigation(String brand, String pageUid) {
        Map<String, String> parameters = new HashMap<>(1);
        // The brand is appended as given, so brand Foo yields RG_LANDING_BRAND_Foo, while pageUid
        // becomes the event name.
        parameters.put("ClickLocation", "RG_LANDING_BRAND_" + brand);
        wfTrackingManager.trackEventWithPayload(pageUid,
                TrackingAction.TAP,
                "RgLandingPage",
                parameters,
                getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackRegistryFound() {
        wfTrackingManager.trackEventWithPayload("RGLogin",
                TrackingAction.TAP,
                "RgLandingPage",
                null,
                getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackScreenView() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("in_registry_context", REGISTRY_CONTEXT);
        if (clickLocation != null) {
            parameters.put("ClickLocation", clickLocation);
        }
        // The event is stored on the base tracker before sending, and the stored instance is the
        // one that gets sent.
        setBackNavTrackingEvent(new TrackingEvent("RgLandingPage", TrackingAction.DISPLAY, "RgLandingPage", parameters,
                getTrackingInfo().getTransactionId()));
        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    @Override
    public void trackRegistryLookup(String clickLocation) {
        this.clickLocation = clickLocation;
        trackScreenView();
    }

    @Override
    public void trackLinkClick(String categoryName) {
        Map<String, String> parameters = new HashMap<>(1);
        // Matching the localized browse-all title gives RG_LANDING_CATEGORYALL; any other name,
        // for example Kitchen, gives RG_LANDING_CATEGORY_Kitchen. The event name is built from Rg,
        // the category name and Category.
        if (categoryName.equals(resources.getString(R.string.registry_landing_browse_all_categories))) {
            parameters.put("ClickLocation", "RG_LANDING_CATEGORYALL");
        } else {
            parameters.put("ClickLocation", "RG_LANDING_CATEGORY_" + categoryName);
        }
        wfTrackingManager.trackEventWithPayload(HelperUtils.concatThreeStrings("Rg", categoryName, "Category"),
                TrackingAction.TAP,
                "RgLandingPage",
                parameters,
                getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackRegistryAction() {
        wfTrackingManager.trackEventWithPayload("RGReferFriendsBanner",
                TrackingAction.TAP,
                "RgLandingPage",
                null,
                getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackRegistrySelection(Integer clickLocationCode) {
        Map<String, String> parameters = new HashMap<>(1);
        // Code 0 maps to the top location and 1 to the bottom; other codes, such as 2, leave the
        // map empty but still send rg_create_confirm.
        if (TOP == clickLocationCode || BOTTOM == clickLocationCode) {
            String clickLocation = clickLocationCode == TOP ?
                    "RG_LANDING_CREATECONTINUE_TOP" :
                    "RG_LANDING_CREATECONTINUE_BOTTOM";
            parameters.put("ClickLocation", clickLocation);
        }
        wfTrackingManager.trackEventWithPayload("rg_create_confirm",
                TrackingAction.TAP,
                "RgLandingPage",
                parameters,
                getTrackingInfo().getTransactionId());
    }
}
