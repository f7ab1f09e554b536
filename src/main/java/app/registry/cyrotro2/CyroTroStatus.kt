/*
 * Maps integer item statuses 1 to 15 to named statuses and to the string resource shown for each.
 * from returns the matching constant or null. getDisplayStatus takes the raw integer rather than a
 * constant, so it can be called with a status value directly.
 */
package app.registry.cyrotro2

import app.jalvoria.R

enum class CyroTroStatus(val value: Int) {
    GG_FULFILLED(1),
    BACKORDERED(2),
    GG_IN_PROGRESS(3),
    CONVERTED_TO_CREDIT(4),
    READY_TO_SHIP(5),
    GG_COMPLETED(6),
    AWAITING_SHIPMENT(7),
    SHIPPED_TO_YOU(8),
    DELIVERED_TO_YOU(9),
    RETURNED(10),
    DELIVERED_VIA_EMAIL(11),
    SHIPPING_TO_GUEST(12),
    OUT_OF_STOCK(13),
    DISCONTINUED(14),
    BACKORDERED_PLACED(15);

    companion object {
        @JvmStatic
        fun from(value: Int): CyroTroStatus? {
            return when (value) {
                GG_FULFILLED.value -> GG_FULFILLED
                BACKORDERED.value -> BACKORDERED
                GG_IN_PROGRESS.value -> GG_IN_PROGRESS
                CONVERTED_TO_CREDIT.value -> CONVERTED_TO_CREDIT
                READY_TO_SHIP.value -> READY_TO_SHIP
                GG_COMPLETED.value -> GG_COMPLETED
                AWAITING_SHIPMENT.value -> AWAITING_SHIPMENT
                SHIPPED_TO_YOU.value -> SHIPPED_TO_YOU
                DELIVERED_TO_YOU.value -> DELIVERED_TO_YOU
                RETURNED.value -> RETURNED
                DELIVERED_VIA_EMAIL.value -> DELIVERED_VIA_EMAIL
                SHIPPING_TO_GUEST.value -> SHIPPING_TO_GUEST
                OUT_OF_STOCK.value -> OUT_OF_STOCK
                DISCONTINUED.value -> DISCONTINUED
                BACKORDERED_PLACED.value -> BACKORDERED_PLACED
                else -> null
            }
        }

        @JvmStatic
        fun getDisplayStatus(statusValue: Int, isTemporary: Boolean, isAvailableLater: Boolean): Int {
            return when (statusValue) {
                GG_FULFILLED.value -> R.string.registry_common_cyrotro_group_gift_fulfilled
                // BACKORDERED and BACKORDERED_PLACED map to the same label, so the displayed text
                // cannot tell them apart.
                BACKORDERED.value -> R.string.cart_domain_backordered
                GG_IN_PROGRESS.value -> R.string.registry_common_group_gift_in_progress
                CONVERTED_TO_CREDIT.value -> R.string.registry_common_cyrotro_converted_to_credit
                READY_TO_SHIP.value -> R.string.registry_common_cyrotro_ready_to_ship
                GG_COMPLETED.value -> R.string.registry_common_group_gift_complete
                AWAITING_SHIPMENT.value -> R.string.registry_common_cyrotro_awaiting_shipment
                SHIPPED_TO_YOU.value -> R.string.registry_common_cyrotro_shipped_to_you
                DELIVERED_TO_YOU.value -> R.string.registry_common_cyrotro_delivered_to_you
                RETURNED.value -> R.string.registry_common_cyrotro_returned
                DELIVERED_VIA_EMAIL.value -> R.string.registry_common_cyrotro_delivered_via_email
                SHIPPING_TO_GUEST.value -> R.string.registry_common_cyrotro_shipping_to_guest
                DISCONTINUED.value -> R.string.registry_common_discontinued
                // Both flags must be true to get the temporarily-unavailable label. For example,
                // isTemporary true with isAvailableLater false still gives out of stock.
                OUT_OF_STOCK.value -> if (isTemporary && isAvailableLater) { R.string.registry_common_temporarily_unavailable } else { R.string.registry_common_out_of_stock }
                BACKORDERED_PLACED.value -> R.string.cart_domain_backordered
                else -> 0
            }
        }
    }
}
