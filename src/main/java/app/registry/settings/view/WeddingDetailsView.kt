/*
 * The wedding details screen is built by appending text, date text, name inputs and an event date
 * picker, each from a component view model. It also answers isEmpty and can open a date picker
 * dialog.
 */
package app.registry.settings.view

import app.datepicker.DatePickerDialogFragment
import app.mvp.TransactionBackNavigable
import com.eldaza.component.common.datepicker.DatePickerComponent.DatePickerModel as DatePickerViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import java.util.Calendar

internal interface WeddingDetailsView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addText(textViewModel: TextViewModel)
    fun addDateText(textViewModel: TextViewModel)
    fun addNameInput(textInputViewModel: TextInputViewModel)
    fun addEventDate(datePickerViewModel: DatePickerViewModel)
    /**
     * The initial date may be null, and the picked date is reported through dateListener.
     */
    fun showDatePicker(date: Calendar?, dateListener: DatePickerDialogFragment.DateListener)
}
