package app.cyletra.personalinfo

import app.datepicker.DatePickerDialogFragment
import app.cyletra.header.CyletraHeaderViewModel
import app.mvp.TransactionBackNavigable
import app.ui.binding9.PersonalInfoBinding
import java.util.Calendar

/**
 * View interface that updates any views.
 */
interface PersonalInfoView : TransactionBackNavigable {
	/**
	 * The presenter builds PersonalInfoForm from this binding, so it must be ready before
	 * populateView runs.
	 */
	val binding: PersonalInfoBinding?

	/**
	 * Loads the viewModel to the view. View events are sent to [PersonalInfoPresenter]
	 */
	fun onViewModel(formModel: PersonalInfoForm, headerViewModel: CyletraHeaderViewModel)

	/**
	 * Show the date picker.
	 * @param calendar Date of birth calendar object
	 */
	fun showDatePicker(calendar: Calendar, listener: DatePickerDialogFragment.DateListener?)

	/**
	 * Update views after the date picker is updated.
	 */
	fun onDateChanged()
}
