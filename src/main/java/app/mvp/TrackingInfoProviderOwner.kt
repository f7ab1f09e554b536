/*
 * Lets an object hand out its `TrackingInfoProvider` to others.
 */
package app.mvp

interface TrackingInfoProviderOwner {
    val trackingInfoProvider: TrackingInfoProvider
}
