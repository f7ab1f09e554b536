/*
 * Holds a customer's basic contact details for a form flow and makes them Parcelable so they can
 * travel between Android components. writeToParcel writes every field in constructor order, and
 * CREATOR reads them back in that same order, so the write and read sequences must change
 * together. The two derived properties read the current mutable fields on each access rather than
 * storing values.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BasicInfoDataModel(
    val applicationContext: String,
    val title: String?,
    var firstName: String,
    var middleInitial: String,
    var lastName: String,
    var email: String,
    var phoneType: String,
    var phoneNumber: String,
    var showBanner: Boolean,
    val phoneTypes: List<String>,
    val emailDisclosure: String,
    val phoneDisclosure: String,
    var isFirstScreen: Boolean = false,
    val referralSource: String = "",
    val citiTmxUuid: String
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(applicationContext)
            writeString(title)
            writeString(firstName)
            writeString(middleInitial)
            writeString(lastName)
            writeString(email)
            writeString(phoneType)
            writeString(phoneNumber)
            // Booleans are written as 1 or 0, and createFromParcel maps any nonzero int back to
            // true.
            writeInt(if (showBanner) 1 else 0)
            // The list is read back with createStringArrayList, so it arrives as an ArrayList.
            writeStringList(phoneTypes)
            writeString(emailDisclosure)
            writeString(phoneDisclosure)
            writeInt(if (isFirstScreen) 1 else 0)
            writeString(referralSource)
            writeString(citiTmxUuid)
        }
    }

    /**
     * Computed on each read: for 5551234567 this gives 4567, and a number shorter than four
     * characters is returned whole.
     */
    val lastFourPhoneDigits: String
        get() = phoneNumber.takeLast(4)

    /** True once the customer has typed into any of the form's fields. */
    val hasUserInput: Boolean
        get() = listOf(firstName, middleInitial, lastName, email, phoneNumber).any { it.isNotEmpty() }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicInfoDataModel> = object : Parcelable.Creator<BasicInfoDataModel> {
            override fun createFromParcel(parcel: Parcel): BasicInfoDataModel {
                return with(parcel) {
                    // Arguments are positional, so each read must sit at the index of its field's
                    // write; a swapped pair of strings would silently exchange their values.
                    BasicInfoDataModel(
                        readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readInt() != 0,
                               createStringArrayList()!!,
                               readString()!!,
                               readString()!!,
                               readInt() != 0,
                               readString()!!,
                               readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<BasicInfoDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
