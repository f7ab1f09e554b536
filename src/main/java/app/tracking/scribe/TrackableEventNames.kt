/*
 * Decides whether an event name is outside a given allow-list. The companion supplies two lists
 * built lazily from TrackingAction labels: a main list and the main list plus push-related names.
 */
package app.tracking.scribe

import app.tracking.TrackingAction

class TrackableEventNames(private val eventNamesToTrack: List<String>) {

    companion object {
        val mainTrackableEventNames by lazy {
            listOf(
                TrackingAction.APP_STARTUP_OVERRIDE.toString(),
                TrackingAction.SPONSORED_PRODUCT_IMPRESSION.toString(),
                TrackingAction.APP_DEEPLINK.toString()
            )
        }

        private val pushTrackableEventNames by lazy {
            listOf(
                TrackingAction.PUSH_OPENED.toString(),
                "PushTokenRegistration",
                TrackingAction.PUSH_DELIVERED.toString()
            )
        }

        /**
         * Six names in total, with the main names first.
         */
        val trackableEventNamesWithPush by lazy {
            mainTrackableEventNames + pushTrackableEventNames
        }
    }

    /**
     * A null name is never in the non-null list, so it always counts as not trackable.
     */
    fun isNotTrackable(eventName: String?): Boolean {
        return !eventNamesToTrack.contains(eventName)
    }
}
