package d.a.s.y.category.route

import android.os.Parcel
import android.os.Parcelable
import app.browse.model.BrowseRequest

open class CategoryDisplayRoute(
    open val checklistCategoryId: Long,
    open val categoryId: String
) : BrowseRequest(PATH) {

    override val identifier: String get() {
        return categoryId
    }

    /**
     * Adds route-specific keys to baseParams. A key already present in baseParams is overwritten
     * by the value set here.
     */
    override val params: MutableMap<String, String> get() {
        val params = baseParams
        params[CATEGORY_ID] = categoryId
        params[CHECKLIST_CATEGORY_ID] = checklistCategoryId.toString()
        // Sent as the string "true".
        params[USE_VIEW_SCHEMA] = true.toString()
        // Sent as its decimal string, "2".
        params[REGISTRY_TYPE_KEY] = REGISTRY_TYPE.toString()
        return params
    }

    override val type: RequestType get() {
        return RequestType.CATEGORY
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, a long then a string, must match the read order in
     * CREATOR.createFromParcel, or the fields come back swapped or corrupt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(checklistCategoryId)
        out.writeString(categoryId)
    }

    companion object {
        const val PATH = "v/category/display"

        private const val CHECKLIST_CATEGORY_ID = "ccaid"
        private const val CATEGORY_ID = "category_id"
        private const val REGISTRY_TYPE_KEY = "registry_type"
        private const val REGISTRY_TYPE = 2
        private const val USE_VIEW_SCHEMA = "use_view_schema"

        @JvmField val CREATOR: Parcelable.Creator<CategoryDisplayRoute> = object : Parcelable.Creator<CategoryDisplayRoute> {

            /**
             * Creates a route from the checklist category ID and category ID stored in the parcel.
             *
             * @param source the parcel to get data from
             *
             * @return a new route from the parcel data
             */
            override fun createFromParcel(source: Parcel): CategoryDisplayRoute {
                // Reads the fields in the same order writeToParcel wrote them.
                return CategoryDisplayRoute(source.readLong(), source.readString()!!)
            }

            /**
             * Creates an empty array of routes.
             *
             * @param size size of the array to create
             *
             * @return an array of CategoryDisplayRoute represented as an Array<CategoryDisplayRoute?>
             */
            override fun newArray(size: Int): Array<CategoryDisplayRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
