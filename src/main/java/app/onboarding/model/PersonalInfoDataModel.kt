/*
 * Holds the personal details entered during onboarding, along with salutation options and three
 * disclosure texts. Most fields are plain mutable strings. The date of birth is set as a Calendar
 * through dob, whose setter keeps dateOfBirth as formatted text and pushes it to observers.
 */
package app.onboarding.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding26.model.BaseDataModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class PersonalInfoDataModel(
    val salutationsMap: Map<String, String>,
    var title: String? = null,
    var firstName: String = "",
    var middleName: String = "",
    var lastName: String = "",
    var phoneNumber: String = "",
    var dateOfBirth: String = "",
    var emailAddress: String = "",
    val disclosure1: String = "",
    val disclosure2: String = "",
    val disclosure3: String = ""
) : BaseDataModel() {

    companion object {

        private const val DATE_PATTERN: String = "yyyy-MM-dd"
    }

    private val _dobLiveData = MutableLiveData<String>()

    val dobLiveData: LiveData<String> = _dobLiveData

    // Setting the date also updates dateOfBirth and publishes it to dobLiveData
    var dob: Calendar? = null
        set(value) {
            field = value
            val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            // For example, a Calendar for 5 March 1990 gives "1990-03-05", and null clears the
            // field to "".
            dateOfBirth = value?.time?.let { dateFormat.format(it) } ?: ""
            // LiveData.setValue must run on the main thread, so dob must be assigned there.
            _dobLiveData.value = dateOfBirth
        }
}
