/*
 * Supplies a BackNavTracker, built from a tracking manager and a transaction token, that also
 * satisfies EditNumberTracker; the presenter casts to it to log events.
 */
package d.a.j3.phone.editnumber

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class TextNotificationTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), EditNumberTracker
