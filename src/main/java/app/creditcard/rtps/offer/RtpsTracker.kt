/*
 * Names the RTPS analytics events and page as string constants, on top of the back-navigation
 * tracking inherited from BackNavTracker, while also serving as the OfferTracker.
 */
package app.creditcard.rtps.offer

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Tracker for all RTPS events.
 *
 */
class RtpsTracker(wfTrackingManager: WfTrackingManager, trackingInfo: TransactionToken) :
    BackNavTracker(wfTrackingManager, trackingInfo), OfferTracker {

    companion object {
        internal const val RTPS_INTERESTED = "RTPS_INTERESTED"
        internal const val RTPS_NOTHANKS = "RTPS_NOTHANKS"

        /**
         * RTPS_SHOW_FINANCING is the only key here whose value ends in an underscore.
         */
        internal const val RTPS_SHOW_DISCOUNT_OFFER = "RTPS_SHOW_DISCOUNT_OFFER"
        internal const val RTPS_SHOW_FINANCING = "RTPS_SHOW_FINANCING_"
        internal const val RTPS_SHOW_REWARDS_OFFER = "RTPS_SHOW_REWARDS_OFFER"
        internal const val RTPS_DISCLOSURE_WFCC = "RTPS_DISCLOSURE_WFCC"

        internal const val PAGE_NAME = "WFCC_OPENDRAWER_RTPS"
    }
}
