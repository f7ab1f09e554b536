/*
 * Parcelable value holding a case's call-to-action text, case number, title and description along
 * with its application id; only description is public. The writer and CREATOR handle the five
 * fields in constructor order, a long first and then four strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class CaseCallToAction(
    private val applicationId: Long,
    private val callToActionText: String,
    private val caseNumber: String,
    val description: String,
    private val title: String
) : Parcelable {

    /**
     * Zero means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(applicationId)
            writeString(callToActionText)
            writeString(caseNumber)
            writeString(description)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseCallToAction> = object : Parcelable.Creator<CaseCallToAction> {
            override fun createFromParcel(parcel: Parcel): CaseCallToAction {
                return with(parcel) {
                    // Read order mirrors writeToParcel: the long first, then the strings in
                    // declaration order.
                    CaseCallToAction(
                        readLong(),
                               readString()!!,
                               readString()!!,
                               readString()!!,
                               readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CaseCallToAction?> {
                return arrayOfNulls(size)
            }
        }
    }

}
