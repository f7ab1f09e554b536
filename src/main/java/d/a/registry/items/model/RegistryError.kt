/*
 * Gson model of one error entry in a registry response: a message, the field it concerns and a
 * numeric code. Equality and hashing cover all three.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName

class RegistryError {
    @SerializedName("message")
    var message: String? = null
        private set

    @SerializedName("field")
    var field: String? = null
        private set

    @SerializedName("code")
    var code: Long? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistryError) return false

        if (message != other.message) return false
        if (field != other.field) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Null parts count as 0. For example, message and field null with code 5 give 0, then 0, then
     * 31*0+5 = 5.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (field?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegistryErrorInterface(message=$message, field=$field, code=$code)"
    }
}
