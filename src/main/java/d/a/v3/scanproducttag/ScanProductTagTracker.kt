package d.a.v3.scanproducttag

import app.mvp.BackNavTrackable

/**
 * Tracker contract for the scan product tag screen, adding nothing beyond BackNavTrackable.
 */
interface ScanProductTagTracker : BackNavTrackable {
}
