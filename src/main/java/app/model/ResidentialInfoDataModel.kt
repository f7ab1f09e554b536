/*
 * Holds the applicant's address together with the chosen state and the list of selectable states,
 * for passing between Android components as a Parcelable. Each StateDataModel is nested through
 * its own Parcelable implementation. The private constructor reads the fields back in the same
 * order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ResidentialInfoDataModel(
    var address1: String,
    var address2: String,
    var city: String,
    var state: StateDataModel,
    var postalCode: String,
    val states: List<StateDataModel>
) : Parcelable {

    /**
     * readParcelable uses this class's class loader to locate StateDataModel.CREATOR; a nested
     * state that was written as null would make the !! throw.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readParcelable<StateDataModel>(ResidentialInfoDataModel::class.java.classLoader)!!,
        `in`.readString()!!,
        // States are stored as a count followed by each state
        `in`.readInt().let { size ->
            ArrayList<StateDataModel>(size).apply {
                // A stored count of 0 yields an empty list.
                repeat(size) {
                    add(`in`.readParcelable<StateDataModel>(ResidentialInfoDataModel::class.java.classLoader)!!)
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        // flags are passed through so the nested state is written under the same context as its
        // parent.
        dest.writeParcelable(state, flags)
        dest.writeString(postalCode)
        // The count goes first so the reader knows how many states follow; an empty list writes
        // only 0.
        dest.writeInt(states.size)
        for (item in states) {
            dest.writeParcelable(item, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResidentialInfoDataModel> = ResidentialInfoCreator()

        private class ResidentialInfoCreator : Parcelable.Creator<ResidentialInfoDataModel> {
            override fun createFromParcel(`in`: Parcel): ResidentialInfoDataModel {
                return ResidentialInfoDataModel(`in`)
            }

            override fun newArray(size: Int): Array<ResidentialInfoDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
