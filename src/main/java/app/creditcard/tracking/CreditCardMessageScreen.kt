/*
 * Presenter-holding view model type for the message screen, with no members of its own.
 */
package app.creditcard.tracking

import app.mvp.PresenterViewModel

class CreditCardMessageScreen : PresenterViewModel<CreditCardMessagePresenter>()
