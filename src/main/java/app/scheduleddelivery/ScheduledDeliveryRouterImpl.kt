/*
 * Closes the delivery windows screen by notifying the listener first, then triggering the
 * fragment's back press.
 */
package app.scheduleddelivery

import com.eldaza.cart.scheduleddelivery.ScheduledDeliveryFragment

class ScheduledDeliveryRouterImpl(
    private val fragment: ScheduledDeliveryFragment,
    private val listener: ScheduledDeliveryListener
) : DeliveryWindowsRouter {

    override fun close() {
        listener.onDismissed()
        fragment.onBackPressed()
    }
}
