package com.eldaza.jalremex.photodrawer

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The shop-the-look photo drawer: a product's similar items or recommendations under a title. Only
 * its creation is used by the navigators in the build; the drawer's content is not in the build,
 * so it shows the base fragment's empty brick list.
 */
class PhotoDrawerFragment : EldazaBaseFragment() {

    companion object {
        private const val ARG_SKU = "sku"
        private const val ARG_MATCHED_OPTIONS = "matched_options"

        /**
         * The drawer for [sku], titled [title], with the photo's [matchedOptions] of that product.
         */
        fun newInstance(sku: String, title: String, matchedOptions: List<Int> = emptyList()): PhotoDrawerFragment =
            PhotoDrawerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SKU, sku)
                    putIntegerArrayList(ARG_MATCHED_OPTIONS, ArrayList(matchedOptions))
                }
                setTitle(title)
            }
    }
}
