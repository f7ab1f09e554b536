package com.eldaza.registry.settings.privacy

import app.cart.dialog.EldazaBaseFragment

/**
 * The registry's privacy settings screen. Its content is not in the build: the fragment keeps the registry it was opened for, and shows
 * the base fragment's empty brick list.
 */
class RegistryPrivacySettingsFragment : EldazaBaseFragment() {

    var registryId: Int = 0
}
