package com.eldaza.homepage

import app.cart.dialog.EldazaBaseFragment

/**
 * The section's screen in the tabbed main screen. Its content is not in the build: the fragment
 * shows the base fragment's empty brick list.
 */
class HomepageFragment : EldazaBaseFragment()
