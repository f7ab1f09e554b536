package app.cart.personalmessage

import app.mvp.PresenterViewModel

/**
 * A PresenterViewModel typed to PersonalMessagePresenter, with no members of its own.
 */
class PersonalMessageScreen : PresenterViewModel<PersonalMessagePresenter>()
