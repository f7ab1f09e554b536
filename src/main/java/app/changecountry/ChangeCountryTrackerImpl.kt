/*
 * Ties BackNavTracker, built from the given tracking manager and token, to the
 * ChangeCountryTracker type.
 */
package app.changecountry

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class ChangeCountryTrackerImpl(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), ChangeCountryTracker
