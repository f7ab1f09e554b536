/*
 * Defines the chaos interactor contract: load the fault settings, change delay or drop percentage,
 * and receive reloaded settings.
 */
package app.chaos

import app.debug.network.settings.NetworkFaultSettings
import app.mvp.ViperRouter
import app.mvp.ViperView

interface ChaosInteractor : ViperView<ChaosPresenter, ViperRouter> {

  fun setDropPercentage(dropPercentage: Int)

  fun onDataModelChanged(dataModel: NetworkFaultSettings)

  fun loadConfig()

  fun setDelay(delay: Int)
}
