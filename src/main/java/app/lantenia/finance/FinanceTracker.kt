/*
 * Finance tracking contract: show, hide and apply events plus back-navigation tracking.
 */
package app.lantenia.finance

import app.mvp.BackNavTrackable

interface FinanceTracker : BackNavTrackable {
    fun trackShow()
    fun trackHide()
    fun trackApply()
}
