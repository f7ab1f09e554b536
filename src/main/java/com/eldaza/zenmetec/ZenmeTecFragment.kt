package com.eldaza.zenmetec

import app.cart.dialog.EldazaBaseFragment

/**
 * The section's screen in the tabbed main screen. Its content is not in the build: the fragment
 * shows the base fragment's empty brick list. (The screen that app.zenmetec's view contract implies,
 * a pager of its view model's tab fragments, waits on its first page, CategoryFragment, whose
 * repository reads CategoryRedesignRepository, not in the build.)
 */
class ZenmeTecFragment : EldazaBaseFragment() {

    var shopTabName: String? = null
}
