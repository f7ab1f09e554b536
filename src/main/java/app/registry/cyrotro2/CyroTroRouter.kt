/*
 * Declares navigation to the ship-now screen for a registry id.
 */
package app.registry.cyrotro2

import app.mvp.ViperRouter

internal interface CyroTroRouter : ViperRouter {
    fun openShipNow(registryId: Int)
}
