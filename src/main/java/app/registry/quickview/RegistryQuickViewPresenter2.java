/*
 * Sends analytics events for the registry product quick view. Each QuickViewDisplay callback maps
 * to one fixed TAP event on the rg_quickview page, tagged with the current transaction id. The
 * callback names do not describe the events: hideProgress records a buy-now tap and showSoldOut
 * records saving changes. showContent instead builds a DISPLAY event carrying the registry id,
 * keeps it as the back-navigation event and sends it.
 */
package app.registry.quickview;

import app.mvp.BackNavTracker;
import app.tracking.TrackingAction;
import app.tracking.TrackingEvent;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

/**
 * Presenter for Registry - Product QuickView analytics.
 */
public class RegistryQuickViewPresenter2 extends BackNavTracker implements QuickViewDisplay {
    /**
     * Lazy, so the registry id is only resolved when showContent first reads it.
     */
    private final Lazy<Integer> registryId;
    /**
     * Sent as the in_registry_context property of the display event.
     */
    private final static String REGISTRY_CONTEXT = "1";

    public RegistryQuickViewPresenter2(
            WfTrackingManager wfTrackingManager,
            TransactionToken transactionToken,
            Lazy<Integer> registryId) {
        super(wfTrackingManager, transactionToken);

        this.registryId = registryId;
    }

    /**
     * Records a buy-now tap with ClickLocation RG_MANAGE_PRODUCTCARDBUYNOW; the map is sized for
     * that single entry.
     */
    @Override
    public void hideProgress() {
        Map<String, String> properties = new HashMap<>(1);
        properties.put("ClickLocation", "RG_MANAGE_PRODUCTCARDBUYNOW");

        wfTrackingManager.trackEventWithPayload(
                "rg_buy_now",
                TrackingAction.TAP,
                "rg_quickview",
                properties,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * Records a remove-from-registry tap, with no extra properties.
     */
    @Override
    public void showProgress() {
        wfTrackingManager.trackEventWithPayload(
                "RgRemoveFromRegistry",
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * Records a tap on more product details.
     */
    @Override
    public void showEmptyState() {
        wfTrackingManager.trackEventWithPayload(
                "more_product_details",
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * Records a mark-fulfilled tap.
     */
    @Override
    public void hideEmptyState() {
        wfTrackingManager.trackEventWithPayload(
                "rg_mark_fulfilled",
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * The flag picks the group gifting event, so false sends rg_disable_group_gifting and true
     * sends rg_enable_group_gifting.
     */
    @Override
    public void setAddToCartEnabled(boolean enabled) {
        final String event;
        if (enabled) {
            event = "rg_enable_group_gifting";
        } else {
            event = "rg_disable_group_gifting";
        }

        wfTrackingManager.trackEventWithPayload(
                event,
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * Records a save-changes tap.
     */
    @Override
    public void showSoldOut() {
        wfTrackingManager.trackEventWithPayload(
                "rg_save_changes",
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }

    /**
     * Stores the display event as the back-navigation event first, then sends that same stored
     * event.
     */
    @Override
    public void showContent() {
        final Map<String, String> properties = new HashMap<>(1);
        // The first get resolves the Lazy, and later calls return the cached id.
        properties.put("registry_id", String.valueOf(registryId.get()));
        properties.put("in_registry_context", REGISTRY_CONTEXT);

        setBackNavTrackingEvent(new TrackingEvent(
                "rg_quickview",
                TrackingAction.DISPLAY,
                "rg_quickview",
                properties,
                getTrackingInfo().getTransactionId()
        ));

        wfTrackingManager.sendTrackingEvent(getBackNavTrackingEvent());
    }

    /**
     * The flag picks the favorite-gift event, so true sends rg_enable_favorite_gift and false
     * sends rg_disable_favorite_gift.
     */
    @Override
    public void setBuyNowEnabled(boolean enabled) {
        final String event;
        if (enabled) {
            event = "rg_enable_favorite_gift";
        } else {
            event = "rg_disable_favorite_gift";
        }

        wfTrackingManager.trackEventWithPayload(
                event,
                TrackingAction.TAP,
                "rg_quickview",
                null,
                getTrackingInfo().getTransactionId()
        );
    }
}
