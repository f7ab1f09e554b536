/*
 * Parcelable record of a case's contact details: application and product type ids, case number,
 * description, product name and the regular and TTY customer service phone numbers. Fields are
 * written and read back in constructor order, with the long first, then five strings, then the int
 * last.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class CaseContactDetails(
    val applicationId: Long,
    val caseNumber: String,
    val customerServicePhoneNumber: String,
    val description: String,
    val productName: String,
    val ttyCustomerServicePhoneNumber: String,
    val productTypeId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(applicationId)
            writeString(caseNumber)
            writeString(customerServicePhoneNumber)
            writeString(description)
            writeString(productName)
            writeString(ttyCustomerServicePhoneNumber)
            // productTypeId is written last, after all the strings, so CREATOR reads it with the
            // final readInt.
            writeInt(productTypeId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseContactDetails> = object : Parcelable.Creator<CaseContactDetails> {
            override fun createFromParcel(parcel: Parcel): CaseContactDetails {
                return with(parcel) {
                    // Positional arguments rely on the read sequence matching the write sequence
                    // exactly.
                    CaseContactDetails(
                        readLong(),
                               readString(),
                               readString(),
                               readString(),
                               readString(),
                               readString(),
                               readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<CaseContactDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

}
