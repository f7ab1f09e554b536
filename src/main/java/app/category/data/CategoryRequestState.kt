/*
 * Holds the state of one category request, including a keyword search response, a saved category
 * entity and a breadcrumb stack, and carries it across an Android Parcel. writeToParcel writes the
 * fields in constructor order, and CREATOR.createFromParcel reads them back positionally in that
 * same order. The two methods must therefore change together whenever a field is added, removed or
 * reordered.
 */
package app.category.data

import android.os.Parcel
import android.os.Parcelable
import app.category.cache.entity.CategoryEntity
import com.eldaza.models.responses.WFCategoryData
import java.util.Stack

open class CategoryRequestState(
        val requestedCategoryId: Long = -1,
        val isDepartmentCategoryRequest: Boolean = false,
        var keywordSearchResponse: WFCategoryData? = null,
        var currentSavedCategoryEntity: CategoryEntity? = null,
        var breadCrumbs: Stack<Long?> = Stack(),
        var searchIndex: Int? = null,
        /**
         * A result is considered empty after
         * user performs a search and it yields no results.
         */
        var isEmptySearchState: Boolean = false,
        var searchText: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 ints. The search response and breadcrumb stack use Java
     * serialization, while the entity is written as a Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(requestedCategoryId)
        parcel.writeInt(if (isDepartmentCategoryRequest) 1 else 0)
        parcel.writeSerializable(keywordSearchResponse)
        parcel.writeParcelable(currentSavedCategoryEntity, flags)
        parcel.writeSerializable(breadCrumbs)
        // A Parcel has no nullable Int, so a presence flag goes first. Null writes just 0, while 7
        // writes 1 and then 7. The local copy is needed because the mutable property cannot be
        // smart-cast.
        val searchIndex = this.searchIndex
        if (searchIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchIndex)
        }
        parcel.writeInt(if (isEmptySearchState) 1 else 0)
        parcel.writeString(searchText)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryRequestState> {
            override fun createFromParcel(parcel: Parcel): CategoryRequestState {
                // Each argument consumes the next value in write order. The searchIndex expression
                // reads the flag first and reads a second int only when the flag is non-zero.
                return CategoryRequestState(parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readSerializable() as WFCategoryData?,
                        parcel.readParcelable(CategoryRequestState::class.java.classLoader),
                        parcel.readSerializable() as Stack<Long?>,
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        parcel.readInt() != 0,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<CategoryRequestState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
