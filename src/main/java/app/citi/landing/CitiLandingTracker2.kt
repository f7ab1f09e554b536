/*
 * Sends the landing screen's analytics events through the tracking manager inherited from
 * BackNavTracker. Every event carries the page name and the transaction id from the shared token,
 * with TAP for clicks and DISPLAY for the screen view. The screen is reported for performance
 * measurement as CITI_LANDING.
 */
package app.citi.landing

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.perf.metric.PerformanceScreen

internal class CitiLandingTracker2 internal constructor(wfTrackingManager: TrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), CitiLandingTracker {

  override fun trackContinueClicked() {
    wfTrackingManager.trackSimpleEvent(
        PREQUAL_CLICKED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId
    )
  }

  /**
   * A link click is recorded under the manage-account event name.
   */
  override fun trackLinkClicked() {
    wfTrackingManager.trackSimpleEvent(
        MANAGE_CLICKED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId
    )
  }

  /**
   * An existing-card click is recorded under the apply-now event name.
   */
  override fun trackExistingCardClicked() {
    wfTrackingManager.trackSimpleEvent(
        APPLY_NOW_CLICKED, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId
    )
  }

  override val measurementScreen: PerformanceScreen get() = PerformanceScreen.CITI_LANDING

  override fun trackScreenView() {
    // For the screen view, the page name serves as both the event name and the page.
    wfTrackingManager.trackSimpleEvent(PAGE_NAME, TrackingAction.DISPLAY, PAGE_NAME, trackingInfo.transactionId)
  }

  override fun trackOptionSelected(trackingKey: String) {
    // The caller's key is sent unchanged as the event name.
    wfTrackingManager.trackSimpleEvent(trackingKey, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
  }

  companion object {

    private const val PAGE_NAME = "WAYFAIRCARD"
    private const val PREQUAL_CLICKED = "WFCC_APPLYNOW_PQ"
    private const val APPLY_NOW_CLICKED = "WFCC_APPLYNOW_IC"
    private const val MANAGE_CLICKED = "WFCC_MANAGEACCOUNT"
  }
}
