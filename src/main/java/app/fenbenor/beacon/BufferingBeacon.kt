/*
 * Beacon that only records actions, in arrival order, so they can be replayed later.
 */
package app.fenbenor.beacon

import app.fenbenor.NavigationAction

open class BufferingBeacon: Beacon {
    private val pendingActions = mutableListOf<NavigationAction>()

    override fun track(action: NavigationAction) {
        pendingActions.add(action)
    }

    /**
     * Returns the live list rather than a copy, so later track calls appear in it.
     */
    fun getPendingActions(): List<NavigationAction> {
        return pendingActions
    }
}
