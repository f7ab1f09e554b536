/*
 * Represents a user profile as deserialized by Gson: a total amount, first and last name, email
 * and phone, plus a nested Address2 with address lines, city, province and postal code. Every
 * property is nullable and stays null when its JSON key is absent, and both classes define
 * field-by-field equality, a 31-multiplier hash and a readable toString, so instances can be
 * compared, used as map keys or logged.
 */
package app.cyletra.model

import com.google.gson.annotations.SerializedName

class UserInfoResponse {

    /**
     * Parsed as a Float, so a JSON number with more precision than a Float holds is rounded.
     */
    @SerializedName("totalAmount")
    val totalAmount: Float? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

    /**
     * Nested JSON object under the address key; null when the key is missing or its value is null.
     */
    @SerializedName("address")
    val address: Address2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoResponse) return false

        if (totalAmount != other.totalAmount) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Fields are folded in declaration order, each step multiplying by 31 and adding the next hash
     * or 0 for null, with Int overflow wrapping; e.g. only firstName set with hash f gives 31^4 *
     * f.
     */
    override fun hashCode(): Int {
        var result = totalAmount?.hashCode() ?: 0
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CyletraUserInfoResponse(" +
            "totalAmount=$totalAmount, " +
            "firstName=$firstName, " +
            "lastName=$lastName, " +
            "email=$email, " +
            "phoneNumber=$phoneNumber, " +
            "address=$address" +
            ")"
    }

    /**
     * Value type for the address object, compared and hashed on all five fields, so two addresses
     * that differ only in postalCode are unequal.
     */
    class Address2 {

        @SerializedName("address1")
        val addressOne: String? = null

        @SerializedName("address2")
        val addressTwo: String? = null

        @SerializedName("city")
        val city: String? = null

        @SerializedName("province")
        val province: String? = null

        @SerializedName("postalCode")
        val postalCode: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address2) return false

            if (addressOne != other.addressOne) return false
            if (addressTwo != other.addressTwo) return false
            if (city != other.city) return false
            if (province != other.province) return false
            if (postalCode != other.postalCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = addressOne?.hashCode() ?: 0
            result = 31 * result + (addressTwo?.hashCode() ?: 0)
            result = 31 * result + (city?.hashCode() ?: 0)
            result = 31 * result + (province?.hashCode() ?: 0)
            result = 31 * result + (postalCode?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints under the label Address rather than the class name.
         */
        override fun toString(): String {
            return "Address(" +
                "addressOne=$addressOne, " +
                "addressTwo=$addressTwo, " +
                "city=$city, " +
                "province=$province, " +
                "postalCode=$postalCode" +
                ")"
        }
    }
}
