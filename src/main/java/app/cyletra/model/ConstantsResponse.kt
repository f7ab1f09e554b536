/*
 * Holds server-supplied option lists for the salutation, province and security_qid keys, each
 * parsed by Gson into an Options wrapper around a string-to-string map. Equality and hashing are
 * value-based, so two responses carrying the same maps compare equal.
 */
package app.cyletra.model

import com.google.gson.annotations.SerializedName

/**
 * Used for injecting the retrieved constants available for features like salutations off the server.
 */
class ConstantsResponse {

    /**
     * A key absent from the JSON leaves its property null.
     */
    @SerializedName("salutation")
    val salutations: Options? = null

    @SerializedName("province")
    val province: Options? = null

    @SerializedName("security_qid")
    val securityQid: Options? = null

    class Options {
        @SerializedName("options")
        val options: Map<String, String>? = null

        /**
         * Map equality is by content, so two Options whose maps hold the same pairs are equal, and
         * two null maps are equal too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Options) return false

            if (options != other.options) return false

            return true
        }

        override fun hashCode(): Int {
            var result = options?.hashCode() ?: 0
            return result
        }

        override fun toString(): String = "Options(options=$options)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantsResponse) return false

        if (salutations != other.salutations) return false
        if (province != other.province) return false
        if (securityQid != other.securityQid) return false
        return true
    }

    /**
     * Null parts count as 0; e.g. only province set with hash h gives (31*0 + h)*31 + 0 = 31h.
     */
    override fun hashCode(): Int {
        var result = salutations?.hashCode() ?: 0
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (securityQid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "CyletraConstantsResponse(salutations=$salutations, province=$province, securityQid=$securityQid)"
}
