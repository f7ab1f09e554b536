/*
 * Finance presenter contract: show the offer data and record a dismissal event.
 */
package app.lantenia.finance

import app.mvp.ViperPresenter
import app.lantenia.finance.model.FinanceDataModel

interface FinancePresenter : ViperPresenter<FinanceView, FinanceRouter> {
    fun showOffer(dataModel: FinanceDataModel)
    fun trackDismiss()
}
