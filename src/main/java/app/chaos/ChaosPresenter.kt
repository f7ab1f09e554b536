/*
 * Declares the chaos presenter contract, adding a callback that receives loaded fault settings for
 * display.
 */
package app.chaos

import app.debug.network.settings.NetworkFaultSettings
import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface ChaosPresenter : ViperPresenter<ChaosView, ViperRouter> {

  fun presentDataModel(dataModel: NetworkFaultSettings)
}
