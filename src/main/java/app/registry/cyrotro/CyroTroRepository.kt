/*
 * Repository contract: bound to an interactor, it fetches data and clears pending work.
 */
package app.registry.cyrotro

import app.mvp.ViperViewBinder

interface CyroTroRepository : ViperViewBinder<CyroTroInteractor> {
    fun fetchCyroTro()
    fun clear()
}
