package app.deeplink2

import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager

/**
 * Opens fragment over the current content, as a deeplink's AS_MODAL launch does, with no page to
 * track as left.
 */
fun EldazaFragmentManager.showAsModal(fragment: EldazaBaseFragment) {
    openContent(fragment, null)
}
