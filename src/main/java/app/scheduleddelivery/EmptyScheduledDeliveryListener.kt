/*
 * ScheduledDeliveryListener whose dismissal callback does nothing, for callers needing no
 * notification.
 */
package app.scheduleddelivery

class EmptyScheduledDeliveryListener : ScheduledDeliveryListener {
    override fun onDismissed() {
        // no-op
    }
}
