/*
 * Builds a date picker model backed by the default date picker model object.
 */
package app.datepicker2

import com.eldaza.component.common.datepicker.DatePickerComponent

object DatePickerFactory {

    @JvmStatic
    fun createDatePicker(): DatePickerComponent.DatePickerModel {
        return DatePickerComponent.DatePickerModel(DefaultDatePickerModel)
    }
}
