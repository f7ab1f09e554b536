/*
 * An open holder of delivery reservations whose equality depends on the shipments list alone.
 */
package app.catalog.models

import com.eldaza.models.responses.WFDeliveryReservation

open class ScheduleDelivery {

    open val shipments: List<WFDeliveryReservation>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The check uses is, so a subclass instance with equal shipments counts as equal. hashCode
        // also depends only on shipments.
        if (other !is ScheduleDelivery) {
            return false
        }
        if (shipments != other.shipments) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return shipments?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WFScheduleDelivery(shipments=" + shipments + ")"
    }

}
