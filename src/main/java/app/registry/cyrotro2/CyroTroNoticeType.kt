/*
 * Maps integer notice codes to named notice kinds. Each constant carries its own code from 1000 to
 * 1014, and from turns an integer back into the matching constant, or into null when no constant
 * has that code.
 */
package app.registry.cyrotro2

enum class CyroTroNoticeType(val value: Int) {
    NEEDED_TO_FULFILL(1000),
    STORE_CREDIT(1001),
    CHECKOUT_FREE_OF_CHARGE(1002),
    GROUP_GIFT_FULFILLED(1003),
    STATUS_AVAILABLE(1004),
    CHECK_EMAIL_TO_OBTAIN(1005),
    ONLY_PURCHASER_CAN_VIEW(1006),
    EMAIL_WHEN_SHIPS(1007),
    ESTIMATED_DELIVERY_DATE(1008),
    DELIVERY_DATE(1009),
    BACK_IN_STOCK_DATE(1010),
    READY_TO_SHIP_4_6_WEEKS(1011),
    CHECKOUT_FREE_CHARGE(1012),
    DISCONTINUED_INFO(1013),
    EXPECTED_TO_SHIP_4_6_WEEKS(1014);

    companion object {
        /**
         * JvmStatic lets Java code call CyroTroNoticeType.from directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun from(value: Int): CyroTroNoticeType? {
            // Every code has its own explicit branch, so a new constant needs a new branch too, or
            // from returns null for it. For example, 1008 gives ESTIMATED_DELIVERY_DATE, while 999
            // or 1015 gives null.
            return when (value) {
                NEEDED_TO_FULFILL.value -> NEEDED_TO_FULFILL
                STORE_CREDIT.value -> STORE_CREDIT
                CHECKOUT_FREE_OF_CHARGE.value -> CHECKOUT_FREE_OF_CHARGE
                GROUP_GIFT_FULFILLED.value -> GROUP_GIFT_FULFILLED
                STATUS_AVAILABLE.value -> STATUS_AVAILABLE
                CHECK_EMAIL_TO_OBTAIN.value -> CHECK_EMAIL_TO_OBTAIN
                ONLY_PURCHASER_CAN_VIEW.value -> ONLY_PURCHASER_CAN_VIEW
                EMAIL_WHEN_SHIPS.value -> EMAIL_WHEN_SHIPS
                ESTIMATED_DELIVERY_DATE.value -> ESTIMATED_DELIVERY_DATE
                DELIVERY_DATE.value -> DELIVERY_DATE
                BACK_IN_STOCK_DATE.value -> BACK_IN_STOCK_DATE
                READY_TO_SHIP_4_6_WEEKS.value -> READY_TO_SHIP_4_6_WEEKS
                CHECKOUT_FREE_CHARGE.value -> CHECKOUT_FREE_CHARGE
                DISCONTINUED_INFO.value -> DISCONTINUED_INFO
                EXPECTED_TO_SHIP_4_6_WEEKS.value -> EXPECTED_TO_SHIP_4_6_WEEKS
                else -> null
            }
        }
    }
}
