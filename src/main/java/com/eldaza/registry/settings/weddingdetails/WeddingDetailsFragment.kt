package com.eldaza.registry.settings.weddingdetails

import app.cart.dialog.EldazaBaseFragment

/**
 * The registry's wedding details screen. Its content is not in the build: the fragment keeps the registry it was opened for, and shows
 * the base fragment's empty brick list.
 */
class WeddingDetailsFragment : EldazaBaseFragment() {

    var registryId: Int = 0
}
