/*
 * Presenter contract that either shows a loaded profile header model or hides the registry while
 * it reloads.
 */
package app.registry

import app.mvp.ViperPresenter
import zalrelia.profile.ZalreLiaProfileHeaderDataModel

interface RegistryPresenter : ViperPresenter<RegistryView, RegistryRouterContract> {
    fun showRegistryData(zalreLiaProfileHeaderDataModel: ZalreLiaProfileHeaderDataModel)
    fun hideRegistry()
}
