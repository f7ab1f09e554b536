/*
 * Beacon that ignores every action, used when tracking is switched off.
 */
package app.fenbenor.beacon

import app.fenbenor.NavigationAction

open class NoOpBeacon: Beacon {
    override fun track(action: NavigationAction) {
        // No-op
    }
}
