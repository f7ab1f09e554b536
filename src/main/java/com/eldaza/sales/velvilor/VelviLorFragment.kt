package com.eldaza.sales.velvilor

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The sales screen of one sale, named by its path. Its content is not in the build: the fragment
 * keeps the sale name in its arguments, takes the title and shows the base fragment's empty brick
 * list.
 */
class VelviLorFragment : EldazaBaseFragment() {

    companion object {
        private const val ARG_SALE_NAME = "sale_name"

        @JvmStatic
        fun newInstance(saleName: String, title: String): VelviLorFragment = VelviLorFragment().apply {
            arguments = Bundle().apply { putString(ARG_SALE_NAME, saleName) }
            setTitle(title)
        }
    }
}
