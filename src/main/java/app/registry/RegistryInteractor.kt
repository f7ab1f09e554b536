/*
 * Registry screen interactor that loads and clears the registry and receives the loaded header
 * model. It takes header clicks and profile updates through the interfaces it extends.
 */
package app.registry

import app.mvp.ViperView
import d.a.s.listeners.ProfileUpdateListener
import zalrelia.profile.ZalreLiaProfileHeaderComponentFactory
import zalrelia.profile.ZalreLiaProfileHeaderDataModel

interface RegistryInteractor : ViperView<RegistryPresenter, RegistryRouterContract>, ZalreLiaProfileHeaderComponentFactory.ZalreLiaProfileHeaderInteractions, ProfileUpdateListener {
    fun loadRegistry()
    fun clearRegistry()
    fun onRegistryLoaded(zalreLiaProfileHeaderDataModel: ZalreLiaProfileHeaderDataModel?)
}
