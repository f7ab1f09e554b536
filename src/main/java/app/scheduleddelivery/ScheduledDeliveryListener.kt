/*
 * Callback fired when the scheduled delivery screen is closed by its router.
 */
package app.scheduleddelivery

interface ScheduledDeliveryListener {
    fun onDismissed()
}
