/*
 * Represents one sort choice, with its display name, selection flag and numeric value. It can be
 * built from a WFSort, a FilterOption or a WFEventSort, and it can be passed as a Parcelable.
 */
package app.browse.sort.model

import android.os.Parcel
import android.os.Parcelable
import app.commerce.models.FilterOption
import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFEventSort
import com.eldaza.models.responses.WFSort

class SortOption(val optionName: String, var isSelected: Boolean, val sortValue: Int) : BaseDataModel(), Parcelable {

    /**
     * A null display name becomes an empty string here and in the other constructors.
     */
    constructor(sortOption: WFSort) : this(sortOption.displayName ?: "", sortOption.isSelected(), sortOption.sortValue)

    constructor(sortOption: FilterOption) : this(sortOption.displayName?.message ?: "", sortOption.selected, sortOption.sortValue)

    /**
     * Selected only when the event id equals selectedEventId, and that id also serves as the sort
     * value.
     */
    constructor(eventSort: WFEventSort, selectedEventId: Int) : this(eventSort.name ?: "", eventSort.id == selectedEventId, eventSort.id)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order createFromParcel reads them, with the boolean
     * stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(optionName)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(sortValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SortOption> = object : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel): SortOption {
                // Arguments are evaluated left to right, matching the write order, and the string
                // is forced non-null because optionName is never null.
                return SortOption(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt())
            }

            override fun newArray(size: Int): Array<SortOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
