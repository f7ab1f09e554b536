package com.eldaza.registry.profile

import app.cart.dialog.EldazaBaseFragment
import app.registry.product.RegistryModel
import d.a.s.listeners.ProfileUpdateListener

/**
 * The registry's profile edit screen. Its content is not in the build: the fragment keeps the
 * registry it was opened for, its tracking key and the listener of a saved profile, and shows the
 * base fragment's empty brick list.
 */
class RegistryEditProfileFragment : EldazaBaseFragment() {

    var registryDataModel: RegistryModel? = null

    var trackingKey: String? = null

    var profileUpdateListener: ProfileUpdateListener? = null

    companion object {
        @JvmStatic
        fun newInstance(registryDataModel: RegistryModel, trackingKey: String, listener: ProfileUpdateListener?): RegistryEditProfileFragment =
            RegistryEditProfileFragment().also {
                it.registryDataModel = registryDataModel
                it.trackingKey = trackingKey
                it.profileUpdateListener = listener
            }
    }
}
