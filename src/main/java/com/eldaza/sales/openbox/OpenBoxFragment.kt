package com.eldaza.sales.openbox

import app.cart.dialog.EldazaBaseFragment

/**
 * The open-box sales screen. Its content is not in the build: the fragment shows the base
 * fragment's empty brick list.
 */
class OpenBoxFragment : EldazaBaseFragment()
