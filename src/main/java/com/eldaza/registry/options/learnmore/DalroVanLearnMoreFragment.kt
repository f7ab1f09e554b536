package com.eldaza.registry.options.learnmore

import app.cart.dialog.EldazaBaseFragment

/**
 * The group gifting's learn more screen. Its content is not in the build: the fragment holds the
 * title and data model it was opened with in its arguments, and shows the base fragment's empty
 * brick list.
 */
class DalroVanLearnMoreFragment : EldazaBaseFragment()
