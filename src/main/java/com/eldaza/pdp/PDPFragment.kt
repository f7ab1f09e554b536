package com.eldaza.pdp

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment
import app.pdp.AddToCartArgs

/**
 * The product page. Its content is not in the build: the fragment keeps the product arguments it
 * was opened with, and shows the base fragment's empty brick list.
 */
class PDPFragment : EldazaBaseFragment() {

    fun setPDPFragmentData(data: AddToCartArgs) {
        arguments = (arguments ?: Bundle()).apply { putSerializable(ARG_FRAGMENT_DATA, data) }
    }

    /** What the page hands its keyboard listener; FragmentCallbackHolder carries the fragment. */
    interface Callback

    companion object {
        private const val ARG_FRAGMENT_DATA = "arg_fragment_data"

        /** The view type of the flash deals carousel header. */
        const val VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS = 0
    }
}
