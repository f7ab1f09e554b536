package app.browse.presenter

/**
 * A browse tracker that knows the tracking context of the page, passed on when a product is saved
 * to a list; trackers without one pass an empty context.
 */
interface PlaceOrderActions {
    val trackingContext: String?
}
