/*
 * Slot numbers the presenter uses as view model keys and as navigation row positions.
 */
package app.accountbalances.main

abstract class AccountBalancesHolder {
    companion object {
        const val CARD_ACTION_BRICK_POSITION = 0
        const val NAV_ROW_GIFT_CARD_POSITION = 10
        const val NAV_ROW_REWARDS_POSITION = 20
        const val NAV_ROW_WFCC_REWARDS_POSITION = 30
    }
}
