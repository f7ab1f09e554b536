/*
 * Describes a category browse query for the v/category/display path, turning a category id into a
 * query map and a parcel. The id comes in as a String or a Long and is stored once. params adds it
 * as category_id on top of the shared base paging map.
 */
package app.browse.model

import android.os.Parcel
import android.os.Parcelable

open class CategoryRequest : BrowseRequest {

    override val type: RequestType
        get() = RequestType.CATEGORY

    override val identifier: String
        get() = categoryId

    override val params: MutableMap<String, String>
        get() {
            val params = baseParams
            // An empty id, as from the no-arg constructor, leaves category_id out of the map and
            // also makes hasValidIdentifier return false.
            if (categoryId.isNotEmpty()) {
                params[CATEGORY_ID_KEY] = categoryId
            }
            return params
        }

    private val categoryId: String

    constructor() : this("")

    internal constructor(categoryId: String) : super(CATEGORY_URL) {
        this.categoryId = categoryId
    }

    constructor(categoryId: Long) : this(categoryId.toString()) {
    }

    // --Parcelable--//

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is the one value written, and createFromParcel passes it back to the String
     * constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
    }

    private class CategoryRequestCreator : Parcelable.Creator<CategoryRequest> {
        override fun newArray(size: Int): Array<CategoryRequest?> {
            return arrayOfNulls<CategoryRequest>(size)
        }

        override fun createFromParcel(parcel: Parcel): CategoryRequest {
            return CategoryRequest(parcel.readString())
        }
    }

    companion object {
        const val CATEGORY_URL = "v/category/display"
        const val CATEGORY_ID_KEY = "category_id"
        const val TIME_TO_LIVE = 600
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryRequest> = CategoryRequestCreator()
    }

}
