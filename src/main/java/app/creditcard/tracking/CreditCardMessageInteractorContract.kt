/*
 * Ties the interactor to this screen's presenter and router types.
 */
package app.creditcard.tracking

import app.mvp.ViperView

interface CreditCardMessageInteractorContract : ViperView<CreditCardMessagePresenter, CreditCardMessageRouter>
