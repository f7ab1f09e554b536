/*
 * Contract for a two-step fragment builder: start from add-to-cart arguments, optionally set
 * selection info, then create the fragment.
 */
package app.pdp

import app.cart.dialog.EldazaBaseFragment

interface InterstitialFragmentFactory {
    fun createBuilder(builder: AddToCartArgs.AddToCartArgsBuilder): Builder

    interface Builder {
        fun setSelection(
            info: AddToCartArgs.BasicProductInfo?,
            transitionName: String?
        ): Builder

        fun newInstance(): EldazaBaseFragment
    }
}
