/*
 * Reports financing-application interactions as web action events on the given trackable page. The
 * tracking manager and transaction token go to BackNavTracker. Views are sent with the INPUT
 * action type and taps with TAP, and neither carries extra data. The companion holds the label
 * strings. Only WFIN_RETURN includes the WFIN prefix, so the other labels carry it only if callers
 * add it.
 */
package app.financing.application

import app.mvp.BackNavTracker
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal open class PelbeTorScribeTracker(
    trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(trackingManager, trackingInfo), PersonalInfoTracker {
    /**
     * A view is recorded as an INPUT action rather than a distinct view type, and the event's
     * third argument is null.
     */
    override fun trackView(label: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                label,
                UserActionType.INPUT,
                null
            ))
    }

    override fun trackTap(label: String) {
        scribeTracker.trackEvent(
            WebActionEvent(
                label,
                UserActionType.TAP,
                null
            ))
    }

    companion object {
        const val WFIN = "WFIN_"
        /**
         * The string template resolves at compile time to "WFIN_RETURN_".
         */
        const val WFIN_RETURN = "${WFIN}RETURN_"
        /**
         * Unlike WFIN_RETURN, these values do not contain the WFIN_ prefix that their constant
         * names start with.
         */
        const val WFIN_SUBMIT_SUCCESS = "SUBMIT_SUCCESS"
        const val WFIN_SUBMIT_ERROR = "SUBMIT_ERROR"
        const val WFIN_SUBMIT_LOADING = "SUBMIT_LOADING"
        const val WFIN_DISCLOSURE_INCOME = "DISCLOSURE_INCOME"
        const val WFIN_DISCLOSURE_PHONE = "DISCLOSURE_PHONE"
        const val WFIN_FINEPRINT = "FINEPRINT"
        const val WFIN_OPENAPPLICATION = "OPENAPPLICATION"
        const val WFIN_SUBMIT = "SUBMIT"
        const val WFIN_FIRSTNAME = "FIRSTNAME"
        const val WFIN_LASTNAME = "LASTNAME"
        const val WFIN_CONTACT_PHONE = "CONTACT_PHONE"
        const val WFIN_PD_BIRTHDAY = "PD_BIRTHDAY"
        const val WFIN_PD_SSN = "PD_SSN"
        const val WFIN_PD_INCOME = "PD_INCOME"
        const val WFIN_DISCLOSURE_PHONE_HIDE = "DISCLOSURE_PHONE_HIDE"
        const val WFIN_DISCLOSURE_INCOME_HIDE = "DISCLOSURE_INCOME_HIDE"
    }
}
