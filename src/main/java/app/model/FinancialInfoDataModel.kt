/*
 * Holds the financial answers of an application form (residence type, ssn, date of birth, income),
 * plus disclosure texts and residence options taken from the server response, and passes them
 * between Android components as a Parcelable. fromResponse builds an instance with empty answer
 * fields. Setting dob or housingPayment pushes the new text into its LiveData for observers.
 * Parceling writes and reads the seven constructor values in one fixed order, so dob,
 * housingPayment and both LiveData objects are not carried across and only dobString survives.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import creditcard.application.response.ApplicationResponse
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class FinancialInfoDataModel(
    var residenceType: String,
    var ssn: String,
    var dobString: String,
    var income: String,
    val ssnDisclosure: String,
    val incomeDisclosure: String,
    val residenceTypes: List<String>
) : Parcelable {

    // Setting the date of birth also refreshes its formatted text and the observers of it
    var dob: Calendar? = null
        set(value) {
            field = value
            val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
            // The !! throws if dob is set to null; for example, 4 March 1990 becomes "03/04/1990"
            // under DATE_PATTERN.
            dobString = value!!.time?.let { dateFormat.format(it) } ?: ""
            // LiveData.setValue must be called on the main thread, so dob may only be assigned
            // there.
            dobLiveData.setValue(dobString)
        }

    val dobLiveData = MutableLiveData<String>()

    var housingPayment = ""
        set(value) {
            field = value
            // Like dob, this setter uses setValue, so housingPayment may only be assigned on the
            // main thread.
            housingPaymentLiveData.setValue(value)
        }

    val housingPaymentLiveData = MutableLiveData<String>()

    /**
     * Reads values in exactly the order writeToParcel writes them; swapping any two lines would
     * put strings into the wrong fields.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.createStringArrayList()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(residenceType)
        dest.writeString(ssn)
        dest.writeString(dobString)
        dest.writeString(income)
        dest.writeString(ssnDisclosure)
        dest.writeString(incomeDisclosure)
        // Written as a string list so createStringArrayList in the parcel constructor can rebuild
        // it.
        dest.writeStringList(residenceTypes)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FinancialInfoDataModel> = FinancialInfoCreator()

        private const val DATE_PATTERN = "MM/dd/yyyy"

        /**
         * Answer fields start empty; any !! here throws a NullPointerException when uiData, either
         * disclosure, or availableResidenceTypes is null.
         */
        fun fromResponse(response: ApplicationResponse): FinancialInfoDataModel = FinancialInfoDataModel(
            "",
            "",
            "",
            "",
            response.uiData?.ssnDisclosure!!,
            response.uiData?.incomeDisclosure!!,
            response.availableResidenceTypes!!
        )

        private class FinancialInfoCreator : Parcelable.Creator<FinancialInfoDataModel> {
            override fun createFromParcel(`in`: Parcel): FinancialInfoDataModel {
                return FinancialInfoDataModel(`in`)
            }

            override fun newArray(size: Int): Array<FinancialInfoDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
