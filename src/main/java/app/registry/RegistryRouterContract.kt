/*
 * The routes the registry screen needs: sharing a registry URL, opening registry options, and
 * editing the profile with or without a model.
 */
package app.registry

import app.mvp.ViperRouter
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel

interface RegistryRouterContract : ViperRouter {
    fun shareRegistry(registryUrl: String?)
    fun showRegistryOptions()
    fun showEditProfile()
    fun showEditProfileFor(registryDataModel: RegistryModel, editProfileListener: ProfileUpdateListener)
}
