package com.eldaza.hotdeals

import app.cart.dialog.EldazaBaseFragment
import app.wellarex.inventory.ProductIdentifier

/**
 * The hot deals screen for one product. Its content is not in the build: the fragment keeps the
 * product it was opened for and shows the base fragment's empty brick list.
 */
class HotDealsFragment : EldazaBaseFragment() {

    var initialState: ProductIdentifier? = null
}
