/*
 * Reports browse landing page analytics through WfTrackingManager, tagging every event with the
 * page name "RgBrowseLanding" and the transaction id from the tracking token. Tap methods build a
 * one-entry ClickLocation payload and an event name derived from the tapped item.
 * trackSectionViewed instead builds a display event, stores it as the back-navigation event held
 * by BackNavTracker, and sends that stored event.
 */
package app.registry.browse;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import app.ar.util.HelperUtils;

import java.util.HashMap;

/**
 * Analytics class for browse landing page.
 */

public class BrowseLandingTracker extends BackNavTracker implements BrowseTracker {

    /** Flag for denoting in registry context. */
    private static final String REGISTRY_CONTEXT = "1";

    public BrowseLandingTracker(WfTrackingManager wfTrackingManager, TransactionToken trackingInfo) {
        super(wfTrackingManager, trackingInfo);
    }

    //tracking for clicked collection
    @Override
    public void trackCollectionOpened(long collectionId, String trackingPageName) {
        // The map is sized for its single ClickLocation entry, which holds the page name the
        // caller passed in rather than a fixed label.
        HashMap<String, String> hash = HelperUtils.newHashMapWithEntry(1, "ClickLocation",
                trackingPageName);
        wfTrackingManager.trackEventWithPayload(HelperUtils.concatStringLong("rg_collection_", collectionId),
                TrackingAction.TAP, "RgBrowseLanding", hash, getTrackingInfo().getTransactionId());
    }

    //tracking for clicked brand
    @Override
    public void trackBrandClicked(String brandCode) {
        HashMap<String, String> hash = new HashMap<>(1);
        // For brand code "abc" the location is "RG_BROWSE_BRAND_abc"; the event name is joined by
        // HelperUtils from "Rg", the code and "Brand".
        hash.put("ClickLocation", "RG_BROWSE_BRAND_" + brandCode);

        wfTrackingManager.trackEventWithPayload(
                HelperUtils.concatThreeStrings("Rg",
                        brandCode, "Brand"), TrackingAction.TAP, "RgBrowseLanding",
                hash, getTrackingInfo().getTransactionId());
    }

    //tracking for page view
    @Override
    public void trackSectionViewed(int registryId) {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("registry_id", String.valueOf(registryId));
        // Display events always carry the registry id and the context flag "1".
        extras.put("in_registry_context", REGISTRY_CONTEXT);

        // The event is stored before sending, and the send reads it back through
        // getBackNavTrackingEvent, so these two steps stay in this order.
        setBackNavTrackingEvent(new TrackingEvent("RgBrowseLanding", TrackingAction.DISPLAY, "RgBrowseLanding",
                extras, getTrackingInfo().getTransactionId()));

        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    //tracking for clicked price range
    @Override
    public void trackBrowseByPriceClicked(long priceLabel) {
        HashMap<String, String> hash = new HashMap<>(1);
        // A price label of 50 yields "RG_BROWSE_BYPRICE_50"; the event name is fixed as
        // "RgBrowseByPrice".
        hash.put("ClickLocation", "RG_BROWSE_BYPRICE_" + priceLabel);
        wfTrackingManager.trackEventWithPayload(
                "RgBrowseByPrice",
                TrackingAction.TAP,
                "RgBrowseLanding",
                hash,
                getTrackingInfo().getTransactionId()
        );
    }

    //tracking for see-all clicks
    @Override
    public void trackPageView(String value) {
        HashMap<String, String> hash = new HashMap<>(1);
        // Any value other than the brand-all and collection-all labels, including unknown ones, is
        // recorded as "RG_BROWSE_BYSTYLEALL"; a null value throws at equals.
        if (value.equals("RG_BROWSE_BRANDALL")) {
            hash.put("ClickLocation", "RG_BROWSE_BRANDALL");
        } else if (value.equals("RG_BROWSE_COLLECTIONALL")) {
            hash.put("ClickLocation", "RG_BROWSE_COLLECTIONALL");
        } else {
            hash.put("ClickLocation", "RG_BROWSE_BYSTYLEALL");
        }
        // The raw value itself is the event name.
        wfTrackingManager.trackEventWithPayload(
                value,
                TrackingAction.TAP,
                "RgBrowseLanding",
                hash,
                getTrackingInfo().getTransactionId()
        );
    }

    //tracking for clicked favourite carousel product
    @Override
    public void trackTrendingProductClicked(String productSku) {
        HashMap<String, String> hash = new HashMap<>(1);
        hash.put("ClickLocation", "RG_BROWSE_FAVCAROUSELPRODUCT_" + productSku);
        wfTrackingManager.trackEventWithPayload("RgMgFavCarouselProduct", TrackingAction.TAP,
                "RgBrowseLanding", hash, getTrackingInfo().getTransactionId());
    }

    //tracking for category click
    @Override
    public void trackCategoryClicked(String categoryId) {
        HashMap<String, String> hash = new HashMap<>(1);
        // A category id of "12" gives "RG_BROWSE_CATEGORY_12", and the event name is built from
        // "Rg", the id and "Category".
        hash.put("ClickLocation", "RG_BROWSE_CATEGORY_" + categoryId);
        wfTrackingManager.trackEventWithPayload(HelperUtils.concatThreeStrings("Rg",
                categoryId, "Category"), TrackingAction.TAP, "RgBrowseLanding",
                hash, getTrackingInfo().getTransactionId());
    }
}
