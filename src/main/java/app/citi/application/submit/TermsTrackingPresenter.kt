/*
 * Implements TermsTracking by inheriting BackNavTracker, which receives the tracking manager and
 * transaction token; the class itself adds only private tracking-name constants in its companion.
 */
package app.citi.application.submit

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class TermsTrackingPresenter (wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    TermsTracking, BackNavTracker(wfTrackingManager, trackingInfo) {

    companion object {

        private const val PAGE_NAME = "WAYFAIRCARD_TERMS"

        private const val ELECTRONIC_DELIVERY_ACCEPTED = "WFCC_DISCLOSURE_EDELIVERY"

        private const val TERMS_AND_CONDTIONS_ACCEPTED = "WFCC_DISCLOSURE_ALLABOVE"

        private const val SUBMIT_APPLICATION = "WFCC_SUBMIT_APP"

        private const val SUBMIT_APPLICATION_WITH_ERRORS = "WFCC_SUBMIT_APP_ERROR"
    }
}
