/*
 * Carries a brand logo id read by Gson. Equality, hash and text form all depend on that id alone,
 * and a null id hashes to 0.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName

class Logo() {

    @SerializedName("id")
    var id: Int? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Logo) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Logo(id=$id)"
    }
}
