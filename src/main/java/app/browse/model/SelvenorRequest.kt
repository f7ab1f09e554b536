/*
 * Describes a selvenor browse query keyed by a class id, a category id or both, which can also
 * carry the request that led to it. A class id of 0 means unset, and that test decides the type,
 * the identifier and which keys params adds. The leading request travels inside the parcel.
 */
package app.browse.model

import android.os.Parcel
import android.os.Parcelable

open class SelvenorRequest : BrowseRequest {

    override val params: Map<String, String>
        get() {
            val params = baseParams
            if (classId != 0L) {
                params[CLASS_ID_KEY] = classId.toString()
            }
            if (categoryId != 0L) {
                params[CATEGORY_ID_KEY] = categoryId.toString()
            }
            return params
        }
    /**
     * For example, classId 0 and categoryId 42 give SELVENOR_CATEGORY, identifier "42" and only
     * caid=42, while classId 7 gives SELVENOR_CLASS and identifier "7" whatever the category id
     * is. With both at 0 the identifier is "0", which hasValidIdentifier rejects.
     */
    override val type: RequestType
        get() = if (classId != 0L) RequestType.SELVENOR_CLASS else RequestType.SELVENOR_CATEGORY

    /**
     * Returns the class ID when one is set, otherwise the category ID.
     */
    override val identifier: String
        get() = (if (classId != 0L) classId else categoryId).toString()

    private val classId: Long
    private val categoryId: Long
    private val requestLeadingToSelvenor: BrowseRequest?

    open val leadingRequest: BrowseRequest?
        get() = requestLeadingToSelvenor

    constructor() : this(0L, 0L, null)

    internal constructor(classId: Long = 0, categoryId: Long = 0, request: BrowseRequest? = null) : super(SELVENOR_URL) {
        this.classId = classId
        this.categoryId = categoryId
        requestLeadingToSelvenor = request
    }

    // --Parcelable--//

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(classId)
        out.writeLong(categoryId)
        // The nested request is written after the two longs, matching the read order in
        // createFromParcel, which loads it with SelvenorRequest's class loader.
        out.writeParcelable(requestLeadingToSelvenor, flags)
    }

    private class SelvenorRequestCreator : Parcelable.Creator<SelvenorRequest> {

        override fun createFromParcel(parcel: Parcel): SelvenorRequest {
            return SelvenorRequest(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(SelvenorRequest::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SelvenorRequest?> {
            return arrayOfNulls<SelvenorRequest>(size)
        }
    }

    companion object {
        const val SELVENOR_URL = "/v/selvenor/display"
        const val CLASS_ID_KEY = "clid"
        const val CATEGORY_ID_KEY = "caid"
        const val TIME_TO_LIVE = 600
        @JvmField
        val CREATOR: Parcelable.Creator<SelvenorRequest> = SelvenorRequestCreator()
    }

}
