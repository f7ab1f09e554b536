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

        /**
         * The drawer for [sku], titled [title].
         */
        fun newInstance(sku: String, title: String): PhotoDrawerFragment =
            PhotoDrawerFragment().apply {
                arguments = Bundle().apply { putString(ARG_SKU, sku) }
                setTitle(title)
            }
    }
}
