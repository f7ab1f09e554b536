/*
 * Turns add-to-cart arguments into the fragment shown for them.
 */
package app.pdp

import app.cart.dialog.EldazaBaseFragment

interface InterstitialFragmentCreator {
    fun createFragment(data: AddToCartArgs): EldazaBaseFragment
}
