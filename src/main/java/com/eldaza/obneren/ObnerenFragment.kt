package com.eldaza.obneren

import app.cart.dialog.EldazaBaseFragment

/**
 * The button the tabbed main screen adds to its fab container. Its content is not in the build:
 * the fragment shows the base fragment's empty brick list.
 */
class ObnerenFragment : EldazaBaseFragment()
