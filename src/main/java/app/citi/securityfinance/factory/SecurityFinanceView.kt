/*
 * View contract: the view receives the built form and footer, reacts to date changes, and shows a
 * date picker that starts at the given calendar and reports back to the given listener.
 */
package app.citi.securityfinance.factory

import app.mvp.TransactionBackNavigable
import creditcard.citi.footer.FinanceFooterComponent
import app.citi.securityfinance.housing.CreditCardForm
import app.datepicker.DatePickerDialogFragment
import java.util.Calendar

internal interface SecurityFinanceView : TransactionBackNavigable {
    fun onViewModel(creditCardForm: CreditCardForm, footerComponent: FinanceFooterComponent)
    fun onDateChanged()
    fun showDatePicker(calendar: Calendar, listener: DatePickerDialogFragment.DateListener)
}
