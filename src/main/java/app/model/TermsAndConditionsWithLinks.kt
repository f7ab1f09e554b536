/*
 * Holds one piece of disclosure text plus the links embedded in it. It is parcelled as the text,
 * the link count, then each link's three strings, and the private creator reads them back in that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TermsAndConditionsWithLinks(
        val content: String,
        val embeddedLinks: List<TermsAndConditionsLink>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(embeddedLinks.size)
        embeddedLinks.forEach { it.writeToParcel(dest, flags) }
    }

    /**
     * The no-argument form gives "" text and no links.
     */
    constructor() : this("", emptyList())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditionsWithLinks> = TermsAndConditionsWithLinksCreator()
    }

    private class TermsAndConditionsWithLinksCreator : Parcelable.Creator<TermsAndConditionsWithLinks> {
        override fun createFromParcel(source: Parcel): TermsAndConditionsWithLinks {
            val content = source.readString()!!
            // Reads exactly the counted number of links, so a count of 2 consumes six strings,
            // three per link.
            val embeddedLinks = List(source.readInt()) {
                TermsAndConditionsLink.CREATOR.createFromParcel(source)
            }

            return TermsAndConditionsWithLinks(content, embeddedLinks)
        }

        override fun newArray(size: Int) = arrayOfNulls<TermsAndConditionsWithLinks>(size)
    }
}
