/*
 * Sends the screen's tracking events through the tracking manager inherited from the
 * back-navigation tracker, each as a tap in the "PDP" section with the current transaction id.
 * Events differ by name and by an optional map of properties such as sku, anchor and attach skus,
 * index or tap location.
 */
package pdp.recentlyviewed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;
import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

public class RecentlyViewedTrackerImpl extends BackNavTracker implements RecentlyViewedTracker {

    /**
     * Formats a tap location, e.g. x 3 and y 7 become "(3,7)"; trackEvent uses Locale.US so the
     * digits do not follow the device locale.
     */
    private static final String LOCATION_FORMAT = "(%1$d,%2$d)";

    public RecentlyViewedTrackerImpl(WfTrackingManager tracker, TransactionToken trackingInfo) {
        super(tracker, trackingInfo);
    }

    @Override
    public void trackSeeAllYmanClose() {
        this.wfTrackingManager.track("SEEALLYMANCLOSETAP",
                TrackingAction.TAP,
                "PDP",
                null, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackSeeAllCavClose() {
        this.wfTrackingManager.track("SEEALLCAVCLOSETAP",
                TrackingAction.TAP,
                "PDP",
                null, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackAttachTap(String productId, String attachSku, Integer index, RecommendationType recommendationCase) {
        Map<String, String> props = new HashMap<>();
        props.put("anchorSku", productId);
        props.put("attachSku", attachSku);
        // index must be non-null, since toString is called on it.
        props.put("index", index.toString());

        String event = "";
        // Only frequently bought together taps get an event name; other types keep the initial
        // value.
        if (RecommendationType.FREQUENTLY_BOUGHT_TOGETHER.equals(recommendationCase)) {
            event = "FBT_CAROUSEL_PRODUCT";
        }
        this.wfTrackingManager.track(event, TrackingAction.TAP, "PDP", props, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackEvent(String event, String sku, int x, int y, String action) {
        Map<String, String> props = new HashMap<>(2);
        props.put("sku", sku);
        props.put("location", String.format(Locale.US, LOCATION_FORMAT, x, y));

        // Uses the caller's event name, unlike the other methods, which send fixed names.
        this.wfTrackingManager.track(event, TrackingAction.TAP, "PDP", props, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackProductDetailsTap() {
        // Details taps carry no properties, unlike preview and reviews taps, which send the sku.
        this.wfTrackingManager.track("ProductPreviewDetails", TrackingAction.TAP, "PDP", null, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackProductPreview(String sku) {
        Map<String, String> props = new HashMap<>(1);
        props.put("sku", sku);

        this.wfTrackingManager.track("ProductPreview", TrackingAction.TAP, "PDP", props, this.getTrackingInfo().getTransactionId());
    }

    @Override
    public void trackProductReviewsTap(ProductData2 product) {
        Map<String, String> props = new HashMap<>(1);
        props.put("sku", product.getSku());

        this.wfTrackingManager.track("ProductPreviewReviews", TrackingAction.TAP, "PDP", props, this.getTrackingInfo().getTransactionId());
    }
}
