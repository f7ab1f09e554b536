package app.financing.application

import app.mvp.TransactionBackNavigable
import app.datepicker.DatePickerDialogFragment
import java.util.Calendar

/**
 * The view that displays the application view model
 */
interface PersonalInfoView : TransactionBackNavigable {
        fun onViewModel(viewModel: ApplicationViewModel)
        /**
         * The chosen date comes back through onDateSelected, which stores it as the birth date.
         */
        fun showDatePicker(currentCalendar: Calendar, listener: DatePickerDialogFragment.DateListener)
}
