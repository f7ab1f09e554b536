/*
 * Parcelable option state made of a cascade flag, a map from keys to inventory lists, and the
 * chosen items. writeToParcel flattens the map into counts followed by entries, and the creator
 * reads back the same sequence. A change to either side must be mirrored in the other.
 */
package app.pdp.selection

import android.os.Parcel
import android.os.Parcelable
import com.eldaza.models.responses.WFProductInventory

data class PdpOptionsSelection(
    val isCascadeDown: Boolean,
    val optionMap: Map<String, List<WFProductInventory>>,
    val selections: List<PdpSelectionItem>
) : Parcelable {

    /**
     * Joins each selected option's name with commas in list order; options named Red and Large
     * give "Red,Large".
     */
    val selectionSummary: String
        get() = selections.map { item -> item.value.name }.joinToString(",")

    override fun toString(): String =
        "PDPOptionsSelection(isCascadeDown=$isCascadeDown, optionMap=$optionMap, selections=$selections)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCascadeDown) 1 else 0)
        // The layout is the flag int, then the entry count, then for each entry its key, list size
        // and each item serialized; the selections follow as a count plus parcelables.
        dest.writeInt(optionMap.size)
        optionMap.forEach { entry ->
            dest.writeString(entry.key)
            val optionList = entry.value
            dest.writeInt(optionList.size)
            optionList.forEach { dest.writeSerializable(it) }
        }
        dest.writeInt(selections.size)
        selections.forEach { dest.writeParcelable(it, flags) }
    }
    
    private class PdpOptionsSelectionCreator : Parcelable.Creator<PdpOptionsSelection> {
        override fun createFromParcel(parcel: Parcel): PdpOptionsSelection {
            val isCascade = parcel.readInt() != 0
            val mapSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val optionMap = LinkedHashMap<String, List<WFProductInventory>>(mapSize)
            repeat(mapSize) {
                val key = parcel.readString()
                val listSize = parcel.readInt()
                val list = ArrayList<WFProductInventory>(listSize)
                repeat(listSize) {
                    // Items come back through Java serialization and are cast to the type they
                    // were written as.
                    list.add(parcel.readSerializable() as WFProductInventory)
                }
                optionMap[key] = list
            }
            val selectionsSize = parcel.readInt()
            val selections = ArrayList<PdpSelectionItem>(selectionsSize)
            repeat(selectionsSize) {
                selections.add(parcel.readParcelable(PdpOptionsSelection::class.java.classLoader))
            }
            return PdpOptionsSelection(isCascade, optionMap, selections)
        }
        override fun newArray(size: Int): Array<PdpOptionsSelection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdpOptionsSelection> = PdpOptionsSelectionCreator()
    }
}
