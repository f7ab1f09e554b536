package app.network.response

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

abstract class ErrorResponse {

    /**
     * Typed Any so Gson keeps whatever arrives: ArrayList for a list, LinkedTreeMap for an object.
     */
    @SerializedName("errors")
    private var errors: Any? = null

    /**
     * Parses ErrorResponse.errors field
     * Only the first error inside errorResponse.errors is read.
     * If it is an ArrayList - nothing is read.
     * If it is a LinkedTreeMap - its first key and the String value under it are read.
     * @return Pair<String,String>? - the first error as key and message, or null if none is read
     */
    fun getFirstError(): Pair<String, String>? {
        if (errors == null) {
            return null
        } else if (errors is ArrayList<*>) {
            return null
        } else if (errors is LinkedTreeMap<*, *>) {
            val errorMap = errors as LinkedTreeMap<*, *>
            if (!errorMap.keys.isEmpty()) {
                // Throws ClassCastException if the first key is not a String.
                val key = errorMap.keys.first() as String
                // A null value yields null; a non-String value throws ClassCastException.
                val value = errorMap[key] as String? ?: return null
                return Pair(key, value)
            }
        }
        return null
    }

    /**
     * Get the value of first error, or an empty string if there is none
     */
    open fun getErrorMessage(): String {
        // Also empty when the first error's value is null.
        val error = getFirstError() ?: return ""
        return error.second
    }
}
