/*
 * Presenter contract: a ViperPresenter over this screen's view and router that also receives
 * date-picker selections and back clicks.
 */
package app.citi.securityfinance.factory

import app.mvp.ViperPresenter
import app.datepicker.DatePickerDialogFragment

internal interface SecurityFinancePresenter : ViperPresenter<SecurityFinanceView, SecurityFinanceRouter>,
    DatePickerDialogFragment.DateListener {
    fun onBackClicked()
}
