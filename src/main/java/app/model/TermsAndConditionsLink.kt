/*
 * Represents one link inside disclosure text as url, name and content strings, parcelled as three
 * strings in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsLink(
        val url: String,
        val name: String,
        val content: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(name)
        dest.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsLink> = TermsAndConditionsLinkCreator()
    }

    private class TermsAndConditionsLinkCreator : Parcelable.Creator<TermsAndConditionsLink> {
        /**
         * Reads the three strings in the order they were written. All three must be non-null, or a
         * NullPointerException is thrown.
         */
        override fun createFromParcel(source: Parcel) = TermsAndConditionsLink(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditionsLink>(size)
    }
}
