package com.eldaza.brandlandingpages

import app.cart.dialog.EldazaBaseFragment

/**
 * The brand landing screen, opened with the brand id in its arguments. Its content is not in the
 * build: the fragment shows the base fragment's empty brick list.
 */
class BrandFragment : EldazaBaseFragment()
