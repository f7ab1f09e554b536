/*
 * Holds a person's name, phone number and address fields and can be passed as a Parcelable or as
 * Serializable. writeToParcel and PrefillDataCreator.createFromParcel handle the fields in one
 * fixed order, with stateId as the only Int. equals compares all nine fields, hashCode combines
 * them with multiplier 31, and toString prints them in declaration order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

import app.ar.util.HelperUtils

class PrefillData(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val address1: String,
        val address2: String,
        val city: String,
        val stateId: Int,
        val stateName: String,
        val zipCode: String
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int = 0

    /**
     * Write order is the wire format: createFromParcel reads by position, so adding, removing or
     * reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(phoneNumber)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeInt(stateId)
        out.writeString(stateName)
        out.writeString(zipCode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefillData) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (stateId != other.stateId) return false
        if (stateName != other.stateName) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from firstName's hash times 31, passes the result through HelperUtils for the
        // next seven fields, then adds zipCode's hash with no further multiply.
        var result = firstName.hashCode() * 31
        result = HelperUtils.hashStringWith(lastName, result, 31)
        result = HelperUtils.hashStringWith(phoneNumber, result, 31)
        result = HelperUtils.hashStringWith(address1, result, 31)
        result = HelperUtils.hashStringWith(address2, result, 31)
        result = HelperUtils.hashStringWith(city, result, 31)
        result = HelperUtils.hashIntWith(stateId, result, 31)
        result = HelperUtils.hashStringWith(stateName, result, 31)
        return zipCode.hashCode() + result
    }

    override fun toString(): String {
        // Output is labelled ApplicationPrefillDataModel rather than the class name; HelperUtils
        // appends zipCode and the closing parenthesis.
        val sb = HelperUtils.builderWithText("ApplicationPrefillDataModel(firstName=")
                .append(firstName)
                .append(", lastName=").append(lastName)
                .append(", phoneNumber=").append(phoneNumber)
                .append(", address1=").append(address1)
                .append(", address2=").append(address2)
                .append(", city=").append(city)
                .append(", stateId=").append(stateId)
                .append(", stateName=").append(stateName)
                .append(", zipCode=")
        return HelperUtils.appendStringAndChar(sb, zipCode, ')')
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrefillData> = PrefillDataCreator()
    }

    private class PrefillDataCreator : Parcelable.Creator<PrefillData> {

        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): PrefillData =
                PrefillData(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!)

        override fun newArray(size: Int): Array<PrefillData?> = arrayOfNulls(size)
    }
}
