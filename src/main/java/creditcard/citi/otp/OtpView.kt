/*
 * Declares a back-navigable view that receives the wrapped screen presenter.
 */
package creditcard.citi.otp

import app.mvp.TransactionBackNavigable
import d.a.a.a.l.citi.CitiOtpPresenter

internal interface OtpView : TransactionBackNavigable {
    fun onViewModel(citiOtpPresenter: CitiOtpPresenter)
}
