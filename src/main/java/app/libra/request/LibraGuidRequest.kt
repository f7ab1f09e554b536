/*
 * Gson request body holding one guid, serialized under the key guid; equality, hash code and
 * toString all derive from that single value.
 */
package app.libra.request

import com.google.gson.annotations.SerializedName

class LibraGuidRequest(
    @SerializedName("guid")
    private val guid: String
) {

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if ((this === other)) {
            true
        } else if (other !is LibraGuidRequest) {
            false
        } else {
            guid == other.guid
        }
    }

    override fun toString(): String {
        return "LibraGUIDRequest(guid=$guid)"
    }
}
