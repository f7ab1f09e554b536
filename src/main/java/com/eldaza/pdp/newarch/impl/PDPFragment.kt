package com.eldaza.pdp.newarch.impl

import app.cart.dialog.BaseFragment
import app.pdp.pagetype.PageTypeResolver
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

    /**
     * The page type the page tracker reports, from the request it was opened with; whether the
     * product has options is not known before it loads, so it counts as one with options.
     */
    val pageType: String
        get() = config.request.let {
            PageTypeResolver.resolvePageType(PageTypeResolver.PageTypeInput(it.isKit, it.isOpenBox, true, null))
        }
}
