/*
 * Declares how fault settings are filled from and written to storage, bound to a ChaosInteractor.
 */
package app.chaos

import app.debug.network.settings.NetworkFaultSettings
import app.mvp.ViperViewBinder

interface ChaosRepository : ViperViewBinder<ChaosInteractor> {

  fun loadDataModel(dataModel: NetworkFaultSettings)

  fun saveDataModel(dataModel: NetworkFaultSettings)
}
