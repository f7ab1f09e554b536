/*
 * Presenter contract that also takes the screen's tap callbacks, binds a data model into a
 * ContinueShoppingBinding and handles back presses.
 */
package app.creditcard.tracking

import app.mvp.ViperPresenter
import app.ui.binding.ContinueShoppingBinding

interface CreditCardMessagePresenter :
    ViperPresenter<CreditCardMessageView, CreditCardMessageRouter>,
    CreditCardMessageComponents.CreditCardMessageActions {

    fun bindDataModel(dataModel: CreditCardMessageDataModel?, binding: ContinueShoppingBinding)

    fun onBackPressed()
}
