package app.payment.confirmation

import app.mvp.PresenterViewModel

/**
 * Holds a PaymentConfirmationView presenter and adds no behaviour of its own.
 */
class PaymentConfirmationPresenterBase : PresenterViewModel<PaymentConfirmationView>()
