/*
 * Describes a keyword search query on v/keyword/search, with an optional class id that narrows it.
 * The keyword is both the identifier and the value of the keyword entry in params, and both
 * strings go through the parcel.
 */
package app.browse.model

import android.os.Parcel
import android.os.Parcelable

open class KeywordRequest : BrowseRequest {

    override val type: RequestType
        get() = RequestType.KEYWORD

    open fun getSearchKeyword(): String {
        return keyword
    }

    override val identifier: String
        get() = keyword

    override val params: Map<String, String>
        get() {
            val params = baseParams
            // Unlike class_id, the keyword is always set, even when empty; an empty keyword also
            // fails hasValidIdentifier.
            params[KEYWORD] = keyword

            if (!classId.isEmpty()) {
                params[CLASS_ID] = classId
            }
            return params
        }

    private val keyword: String
    private val classId: String

    constructor(keyword: String, classId: String = "") : super(SEARCH_URL) {
        this.keyword = keyword
        this.classId = classId
    }

    // --Parcelable--//
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, keyword then class id, must match the two readString calls in
     * createFromParcel, or the values swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeString(classId)
    }

    private class KeywordRequestCreator : Parcelable.Creator<KeywordRequest> {

        override fun createFromParcel(parcel: Parcel): KeywordRequest {
            return KeywordRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<KeywordRequest?> {
            return arrayOfNulls<KeywordRequest>(size)
        }
    }

    companion object {
        private const val SEARCH_URL = "v/keyword/search"
        private const val KEYWORD = "keyword"
        private const val CLASS_ID = "class_id"

        @JvmField
        val CREATOR: Parcelable.Creator<KeywordRequest> = KeywordRequestCreator()
    }
}
