/*
 * Tracking info provider type injected into the item detail interactor and presenter.
 */
package app.itemdetail

import app.mvp.TrackingInfoProvider

interface ItemDetailsTracker : TrackingInfoProvider
