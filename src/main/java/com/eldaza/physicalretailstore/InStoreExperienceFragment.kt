package com.eldaza.physicalretailstore

import app.cart.dialog.EldazaBaseFragment

/**
 * The in-store experience screen that the account tab opens. Its presenter, interactor and router
 * (app/instore) are not in the build yet: the fragment shows the base fragment's empty brick list.
 */
class InStoreExperienceFragment : EldazaBaseFragment()
