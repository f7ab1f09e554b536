/*
 * Holds a user's first name, last name and phone for Gson, with mutable fields and with equality,
 * hashing and text built from all three.
 */
package app.b2b.userinfo2

import com.google.gson.annotations.SerializedName

class PelriRoUserInfo(firstName: String, lastName: String, phone: String) {

    @SerializedName("first_name")
    private var firstName: String

    @SerializedName("last_name")
    private var lastName: String

    @SerializedName("phone")
    private var phone: String

    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Equal only when all three strings match; the same reference returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PelriRoUserInfo) {
            return false
        }
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.phone != other.phone) return false
        return true
    }

    /**
     * Computes ((hash(first) * 31) + hash(last)) * 31 + hash(phone), wrapping on Int overflow, so
     * equal records hash equal.
     */
    override fun hashCode(): Int {
        val PRIME = 31
        var result = this.firstName.hashCode()
        result = result * PRIME + this.lastName.hashCode()
        result = result * PRIME + this.phone.hashCode()
        return result
    }

    override fun toString(): String = "PelriRoUserInfo(firstName=$firstName, lastName=$lastName, phone=$phone)"

    /**
     * Runs after the declarations above and assigns the constructor values, which is what
     * initializes the three properties.
     */
    init {
        this.firstName = firstName
        this.lastName = lastName
        this.phone = phone
    }
}
