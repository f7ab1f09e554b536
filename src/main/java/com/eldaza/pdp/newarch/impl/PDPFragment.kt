package com.eldaza.pdp.newarch.impl

import app.cart.dialog.BaseFragment
import pdp.config.EntryConfig

/**
 * The new product page. Its content is not in the build: the fragment keeps the config it was
 * opened with in its arguments (PdpFragmentFactory puts it there), injects nothing of its own, and
 * shows the base fragment's empty brick list.
 */
class PDPFragment : BaseFragment() {

    /** The config this page was opened with, as PdpFragmentFactory put it in the arguments. */
    val config: EntryConfig
        get() = requireArguments().getParcelable("arg_config")!!
}
