package com.eldaza.registry.settings.giftoptions

import app.cart.dialog.EldazaBaseFragment

/**
 * The registry's gift options screen. Its content is not in the build: the fragment keeps the registry it was opened for, and shows
 * the base fragment's empty brick list.
 */
class GiftOptionsFragment : EldazaBaseFragment() {

    var registryId: Int = 0
}
