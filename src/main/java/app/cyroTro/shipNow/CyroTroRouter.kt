/*
 * Router contract whose one action leaves the ship-now screen.
 */
package app.cyroTro.shipNow

import app.mvp.ViperRouter

interface CyroTroRouter : ViperRouter {
    fun navigateBack()
}
