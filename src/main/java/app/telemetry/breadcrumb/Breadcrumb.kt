/*
 * Holds a contextual info and a message as a value type. Equality, hashing and text output use
 * both of them together with extraData.
 */
package app.telemetry.breadcrumb

import app.logging.context.ContextualInfo

class Breadcrumb constructor(
        val contextualInfo: ContextualInfo<*>,
        val message: String
) {
    /**
     * Compared, hashed and printed along with the constructor values.
     */
    val extraData: Map<String, String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Breadcrumb) return false
        if (this.contextualInfo != other.contextualInfo) return false
        if (this.message != other.message) return false
        if (this.extraData != other.extraData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contextualInfo.hashCode()
        result = 31 * result + message.hashCode()
        // A null extraData adds 0. For example, hashes of 2 and 5 for the first two fields give
        // 31*2+5 = 67, then 31*67+0 = 2077.
        result = 31 * result + (extraData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Breadcrumb(contextualInfo=")
                .append(contextualInfo)
                .append(", message=")
                .append(message)
                .append(", extraData=")
                .append(extraData)
                .append(')')
        return builder.toString()
    }

}
