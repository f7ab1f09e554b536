package com.eldaza.registry.find

import app.cart.dialog.EldazaBaseFragment

/**
 * The registry search screen. Its content is not in the build: the fragment shows the base
 * fragment's empty brick list.
 */
class RegistryFindFragment : EldazaBaseFragment()
