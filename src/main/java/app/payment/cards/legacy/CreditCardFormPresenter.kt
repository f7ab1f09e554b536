/*
 * Binds a CreditCardFormView to the PresenterViewModel base and adds no behaviour.
 */
package app.payment.cards.legacy

import app.mvp.PresenterViewModel

internal class CreditCardFormPresenter : PresenterViewModel<CreditCardFormView>()
