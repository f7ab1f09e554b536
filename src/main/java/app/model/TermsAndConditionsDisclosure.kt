/*
 * Represents a section of disclosure text with an optional title, where each content entry may
 * carry embedded links. fromResponse turns a simple response section into one whose entries have
 * no links. The Parcelable code writes the title, the entry count, then each entry, and the
 * creator reads them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.databinding26.model.BaseDataModel
import creditcard.application.response.ApplicationDisclosures.SimpleDisclosureSection

data class TermsAndConditionsDisclosure(
        val title: String?, //Optional
        val content: List<TermsAndConditionsWithLinks>
) : BaseDataModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(content.size)
        content.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * The no-argument form gives a null title and no content.
     */
    constructor() : this(null, emptyList())

    companion object {
        fun fromResponse(disclosureResponse: SimpleDisclosureSection): TermsAndConditionsDisclosure {
            // Each content string becomes an entry with no links. Null content gives an empty
            // list, and a null title passes through unchanged.
            val content = disclosureResponse.content?.map {
                TermsAndConditionsWithLinks(it, emptyList())
            } ?: emptyList()

            return TermsAndConditionsDisclosure(disclosureResponse.title, content)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsDisclosure> = TermsAndConditionsDisclosureCreator()
    }

    private class TermsAndConditionsDisclosureCreator : Parcelable.Creator<TermsAndConditionsDisclosure> {
        override fun createFromParcel(source: Parcel): TermsAndConditionsDisclosure {
            // The title may be null, so it is read without !!, unlike the other string fields.
            val title = source.readString()
            val content = List(source.readInt()) {
                TermsAndConditionsWithLinks.CREATOR.createFromParcel(source)
            }
            return TermsAndConditionsDisclosure(title, content)
        }

        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditionsDisclosure>(size)
    }
}
