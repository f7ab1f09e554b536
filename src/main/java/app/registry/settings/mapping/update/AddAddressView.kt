package app.registry.settings.mapping.update

import app.datepicker.DatePickerDialogFragment
import app.mvp.TransactionBackNavigable
import app.registry.address.form.RegistryAddressPresenter
import java.util.Calendar

/**
 * {@link RegistryAddAddressFragment}, Presentation
 *
 * View of the add address MVP, updated by the presenter.
 */

interface AddAddressView : TransactionBackNavigable {
	/**
	 * Called on every bind with a fresh presenter wrapping the form.
	 */
	fun addAddressView(viewModel: RegistryAddressPresenter)

	/**
	 * Called as the view is destroyed, before the presenter drops its reference.
	 */
	fun clearDataManager()

	fun showDatePicker(calendar: Calendar, datePickerListener: DatePickerDialogFragment.DateListener)
}
