/*
 * Holds an applicant's details for a financing application and publishes the date of birth as
 * text. Assigning dob stores the Calendar and then pushes formattedDob through dobSubject, so
 * subscribers get the date in the dobFormat pattern with the device's default locale.
 */
package app.shop.financing.model

import app.databinding26.model.BaseDataModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import io.reactivex.subjects.PublishSubject

/**
 * Data corresponding to a user's information
 */
data class FinancingApplicationDataModel(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val customerType: CustomerType,
    private val dobFormat: String,
    val genesisSessionId: String
) : BaseDataModel() {

    companion object {
        private const val ONLY_DIGITS_REGEX = "[^0-9]"
    }

    /**
     * As a PublishSubject, this delivers only to observers subscribed when dob is set; earlier
     * values are not replayed.
     */
    val dobSubject: PublishSubject<String> = PublishSubject.create()
    var annualIncome: String = ""
    var ssn: String = ""

    var dob: Calendar? = null
        set(value) {
            field = value
            // The field is assigned first so that formattedDob reads the new date; assigning null
            // emits an empty string.
            dobSubject.onNext(formattedDob)
        }
    val formattedDob: String
        get() {
            var formattedDob = ""
            if (dob != null) {
                val dateFormat = SimpleDateFormat(dobFormat, Locale.getDefault())
                formattedDob = dateFormat.format(dob!!.time)
            }
            return formattedDob
        }

    enum class CustomerType(val value: String) {
        NEW_CUSTOMER("NEW_CUSTOMER"),
        RETURNING_CUSTOMER("RETURNING_CUSTOMER"),
        INVALID("")
    }
}
