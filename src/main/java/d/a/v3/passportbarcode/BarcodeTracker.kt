package d.a.v3.passportbarcode

import app.mvp.BackNavTrackable

/**
 * Tracker contract for the barcode screen, adding nothing beyond BackNavTrackable.
 */
interface BarcodeTracker : BackNavTrackable {
}
