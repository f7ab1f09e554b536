package com.eldaza.oblavik

import app.cart.dialog.EldazaBaseFragment

/**
 * The change-industry screen that the personal info page opens, with the page's transaction id.
 * Its interactor and router (app/oblavik) are not joined to a screen in the build yet: the fragment
 * shows the base fragment's empty brick list.
 */
class OblaVikFragment : EldazaBaseFragment()
