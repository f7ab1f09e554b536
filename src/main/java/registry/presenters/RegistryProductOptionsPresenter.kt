/*
 * Presenter contract that adds one call, through which the interactor hands over the model to
 * render.
 */
package registry.presenters

import app.mvp.ViperPresenter
import app.registry.product.RegistryChecklistProductModel

interface RegistryProductOptionsPresenter : ViperPresenter<RegistryProductOptionsView, RegistryProductOptionsRouter> {
    fun displayDataModel(dataModel: RegistryChecklistProductModel)
}
