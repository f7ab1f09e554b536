/*
 * Parcelable browse request that stores only one string and reports fixed values: ERROR type,
 * empty params and identifier "0". Writing to a parcel saves that string, and the nested creator
 * reads it back into a new instance. The private constructor limits creation to the creator and
 * the EmptyParams singleton.
 */
package browse.query

import android.os.Parcel
import android.os.Parcelable
import app.browse.model.BrowseRequest

open class ParcelableQueryParams private constructor(private val param: String = "") : BrowseRequest(param) {
    override val params: Map<String, String> get() {
        return emptyMap()
    }

    override val type: BrowseRequest.RequestType get() {
        return BrowseRequest.RequestType.ERROR
    }

    override val identifier: String get() {
        return "0"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only param is written, since type, params and identifier are constants that need no storage.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(param)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableQueryParams> = ParcelableCreator()
    }

    private class ParcelableCreator : Parcelable.Creator<ParcelableQueryParams> {
        override fun createFromParcel(parcel: Parcel): ParcelableQueryParams {
            // Must read exactly what writeToParcel wrote: one string.
            return ParcelableQueryParams(parcel.readString())
        }

        override fun newArray(size: Int): Array<ParcelableQueryParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Singleton built with the constructor's default argument.
     */
    object EmptyParams : ParcelableQueryParams() {
        @JvmField
        val CREATOR = EmptyParams
    }
}
