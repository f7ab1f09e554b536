package com.eldaza.languagechange

import app.cart.dialog.EldazaBaseFragment

/**
 * The change-language screen that the personal info page opens. Its presenter, interactor and
 * router (app/binding7) are not joined to a screen in the build yet: the fragment shows the base
 * fragment's empty brick list.
 */
class LanguageChangeFragment : EldazaBaseFragment()
