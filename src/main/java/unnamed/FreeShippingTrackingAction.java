/*
 * Records that free-shipping details were shown for a HomepageTracker owner, tagged with the click
 * location, through one of two tracking paths chosen by kind. Kind 0 builds a PageViewEvent and
 * enqueues it on the scribe network manager. Kind 1 sends a DISPLAY event with the same location
 * through the WfTrackingManager. In both kinds clickLocation must be a String.
 */
package unnamed;

import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.di.providers.CollectionUtils;
import app.homepage2.HomepageTracker;
import app.tracking.event2.PageViewEvent;
import app.tracking.core.AbstractScribeNetworkManager;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreeShippingTrackingAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object clickLocation;
    public final Object owner;
    public final int kind;

    public FreeShippingTrackingAction(int kind, Object owner, Object clickLocation) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.clickLocation = clickLocation;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                AbstractScribeNetworkManager networkManager = ((HomepageTracker) this.owner).getScribeNetworkManager();
                // The event's extra data is a one-entry map keyed "ClickLocation"; the page type,
                // referrer and transaction id are set afterwards, before the event is enqueued.
                PageViewEvent pageViewEvent = new PageViewEvent(((HomepageTracker) this.owner).getScribeEventHelper(), MapsKt.hashMapOf(new Pair<>("ClickLocation", (String) this.clickLocation)), null);
                HomepageTracker tracker = (HomepageTracker) this.owner;
                pageViewEvent.setPageType("freeshippingdetails");
                // The referrer is the scribe tracker's current page type, and the transaction id
                // comes from the same tracker.
                pageViewEvent.setReferrer(tracker.getScribeTracker().getPageType());
                pageViewEvent.setTransactionId(tracker.getScribeTracker().getTransactionId());
                networkManager.enqueue(pageViewEvent);
                return Unit.INSTANCE;
            case 1:
                WfTrackingManager wfTrackingManager = ((HomepageTracker) this.owner).wfTrackingManager;
                TrackingAction display = TrackingAction.DISPLAY;
                String str = (String) this.clickLocation;
                Map params = CollectionUtils.mapOf(new Pair<>("ClickLocation", str));
                String transactionId = ((HomepageTracker) this.owner).getTrackingInfo().getTransactionId();
                // A null transaction id throws here, so trackEventWithPayload never receives null.
                Intrinsics.checkNotNullExpressionValue(transactionId, "trackingInfo.transactionId");
                wfTrackingManager.trackEventWithPayload("freeshippingdetails", display, "freeshippingdetails", params, transactionId);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
