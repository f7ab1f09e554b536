/*
 * Declares the interactor contract, bound to a presenter and router, that forwards ship-now
 * requests.
 */
package app.registry.cyrotro2

import app.mvp.ViperView

internal interface CyroTroInteractor : ViperView<CyroTroPresenter, CyroTroRouter> {
    fun openShipNow(registryId: Int)
}
