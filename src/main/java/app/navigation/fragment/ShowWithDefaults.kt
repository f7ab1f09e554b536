package app.navigation.fragment

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import scribe.page.TrackablePage

/**
 * Opens fragment as the new content, with the default transition, tracked as leaving tracker's
 * page.
 */
fun EldazaFragmentManager.showWithDefaults(fragment: EldazaBaseFragment, tracker: TrackablePage?) {
    openContent(fragment, tracker)
}
