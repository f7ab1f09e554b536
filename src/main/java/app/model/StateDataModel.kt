/*
 * Pairs a numeric state id with a state name, parceled as an int followed by a string.
 * fromResponseState converts a nullable response state and falls back to 0 and "" for any missing
 * part.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import creditcard.application.response.ApplicationResponse

data class StateDataModel(
    val stateId: Int,
    val stateName: String
) : Parcelable {
    /**
     * Empty default used when the response has no state.
     */
    constructor() : this(0, "")

    private constructor(`in`: Parcel) : this(`in`.readInt(), `in`.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stateId)
        dest.writeString(stateName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StateDataModel> = StateDataCreator()

        /**
         * For example, a State2 with stateID null and shortName "NY" yields (0, "NY"), and a null
         * state yields (0, "").
         */
        fun fromResponseState(state: ApplicationResponse.State2?): StateDataModel = state?.run {
            StateDataModel(stateID ?: 0, shortName ?: "")
        } ?: StateDataModel()

        private class StateDataCreator : Parcelable.Creator<StateDataModel> {
            override fun createFromParcel(`in`: Parcel): StateDataModel = StateDataModel(`in`)

            override fun newArray(size: Int): Array<StateDataModel?> = arrayOfNulls(size)
        }
    }
}
