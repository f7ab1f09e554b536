package app.main.tracking.events

import app.browse.presenter.BrowseTrackingCallbacks

/**
 * Tracks an element shown in a browse list: its item id, its one-based position as text and the
 * page it sits on, with an optional label (a product's promo text) and tracking data (its banner
 * colour). The page goes in the event's referrer slot and the label in its click location.
 */
fun trackElementInView(
    tracker: BrowseTrackingCallbacks,
    elementName: String,
    itemId: String,
    position: String,
    page: Int,
    label: String? = null,
    trackingData: String? = null,
) = tracker.trackScribeElement(
    elementName, null, page.toString(), position.toIntOrNull(), itemId, label, trackingData,
)
