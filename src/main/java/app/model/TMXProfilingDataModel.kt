/*
 * Carries a profiling session id and whether profiling succeeded, parceled as a nullable string
 * followed by an int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TMXProfilingDataModel(
    val citiTMXSessionId: String?,
    val citiTMXIsProfilingSuccessful: Boolean
) : Parcelable {

    /**
     * Default meaning no session id and no successful profiling.
     */
    constructor() : this(null, false)

    /**
     * readString may return null, which matches the nullable session id; any non-zero int reads
     * back as true.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(citiTMXSessionId)
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        dest.writeInt(if (citiTMXIsProfilingSuccessful) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TMXProfilingDataModel> = TmxProfilingCreator()

        private class TmxProfilingCreator : Parcelable.Creator<TMXProfilingDataModel> {
            override fun createFromParcel(`in`: Parcel): TMXProfilingDataModel {
                return TMXProfilingDataModel(`in`)
            }

            override fun newArray(size: Int): Array<TMXProfilingDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
