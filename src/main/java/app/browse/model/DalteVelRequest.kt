/*
 * Describes a daltevel browse query for the v/daltevel/display path, keyed by a category id held
 * as a String. params starts from the base paging map and adds the id under caid. The parcel
 * carries the id so the creator can rebuild the request.
 */
package app.browse.model

import android.os.Parcel
import android.os.Parcelable

open class DalteVelRequest : BrowseRequest {

    override val type: RequestType
        get() = RequestType.DALTEVEL

    override val identifier: String
        get() = categoryId

    override val params: Map<String, String>
        get() {
            // baseParams builds a new map on each read, so adding caid here changes no map held
            // elsewhere; an empty id is left out.
            val params = baseParams
            if (categoryId.isNotEmpty()) {
                params[CATEGORY_ID_KEY] = categoryId
            }
            return params
        }

    private val categoryId: String

    constructor() : this("")

    internal constructor(categoryId: String) : super(DALTEVEL_URL) {
        this.categoryId = categoryId
    }

    // --Parcelable--//
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
    }

    private class DalteVelRequestCreator : Parcelable.Creator<DalteVelRequest> {

        override fun createFromParcel(parcel: Parcel): DalteVelRequest {
            return DalteVelRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<DalteVelRequest?> {
            return arrayOfNulls<DalteVelRequest>(size)
        }
    }

    companion object {
        const val DALTEVEL_URL = "v/daltevel/display"
        const val CATEGORY_ID_KEY = "caid"
        @JvmField
        val CREATOR: Parcelable.Creator<DalteVelRequest> = DalteVelRequestCreator()
    }

}
