package com.eldaza.pdp.newarch.impl

import app.cart.dialog.BaseFragment

/**
 * The new product page. Its content is not in the build: the fragment keeps the config it was
 * opened with in its arguments (PdpFragmentFactory puts it there), injects nothing of its own, and
 * shows the base fragment's empty brick list.
 */
class PDPFragment : BaseFragment()
