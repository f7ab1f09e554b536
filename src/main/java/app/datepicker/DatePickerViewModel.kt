/*
 * Carries date picker results to activity observers through LiveData, and holds the listener that
 * the fragment checks before it stays open.
 */
package app.datepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/**
 * View Model used for retrieving date picker result
 */
class DatePickerViewModel : ViewModel() {

    data class DatePickerResult(val year: Int, val month: Int, val day: Int)

    val result: MutableLiveData<DatePickerResult> = MutableLiveData()

    fun postResult(result: DatePickerResult) {
        /**
         * setValue updates observers synchronously and must be called on the main thread.
         */
        this.result.setValue(result)
    }

    var datePickerListener: DatePickerDialogFragment.DateListener? = null
}
