/*
 * Sink for navigation actions, which implementations buffer, drop or log.
 */
package app.fenbenor.beacon

import app.fenbenor.NavigationAction

interface Beacon {
    fun track(action: NavigationAction)
}
