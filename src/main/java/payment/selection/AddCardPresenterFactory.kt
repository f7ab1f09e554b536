/*
 * A PresenterViewModel typed to PaymentMethodsView, adding no members.
 */
package payment.selection

import app.mvp.PresenterViewModel

class AddCardPresenterFactory : PresenterViewModel<PaymentMethodsView>()
