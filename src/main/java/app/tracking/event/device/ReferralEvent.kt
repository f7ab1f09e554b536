/*
 * Declares an optional cache-buster number and an optional referral id for events that extend it,
 * such as AdEvent.
 */
package app.tracking.event.device

import scribe.event.ScribeEvent

interface ReferralEvent : ScribeEvent {
    var cacheBuster: Long?
    var referralId: String?

    companion object {
        private const val CACHE_BUSTER = "cacheBuster"
        private const val REFERRAL_ID = "referralId"
    }
}
