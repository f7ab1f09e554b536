/*
 * Parcelable summary of a case, carrying its application id, case number, description and product
 * name; caseNumber is private, so only the other three are readable from outside. The four fields
 * are written as one long and three strings in constructor order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class CaseSummary(
    val applicationId: Long,
    private val caseNumber: String,
    val description: String,
    val productName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(applicationId)
            writeString(caseNumber)
            writeString(description)
            writeString(productName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseSummary> = object : Parcelable.Creator<CaseSummary> {
            override fun createFromParcel(parcel: Parcel): CaseSummary {
                return with(parcel) {
                    // Reads must follow the write order: readLong for applicationId, then the
                    // three strings.
                    CaseSummary(
                        readLong(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<CaseSummary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
