/*
 * Parcelable wrapper around a zip code string, which is written and read as that single string.
 */
package app.pdp.selection

import android.os.Parcel
import android.os.Parcelable

class PdpZipCodeState(val zipCode: String) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two states are equal when their zip codes match. hashCode uses the same string, so equal
     * states hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PdpZipCodeState) {
            return false
        }
        if (this.zipCode != other.zipCode) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return zipCode.hashCode()
    }

    override fun toString(): String {
        return "PDPUserZipCodeState(zipCode=$zipCode)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zipCode)
    }
    
    private class PdpZipCodeStateCreator : Parcelable.Creator<PdpZipCodeState> {
        override fun createFromParcel(parcel: Parcel): PdpZipCodeState {
            // Rebuilds the state from the one string that writeToParcel wrote.
            return PdpZipCodeState(parcel.readString())
        }
        override fun newArray(size: Int): Array<PdpZipCodeState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdpZipCodeState> = PdpZipCodeStateCreator()
    }
}
