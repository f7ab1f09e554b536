/*
 * Error value that CrashlyticsLogger sends to the internal error observer when Firebase setup
 * fails. It compares, hashes and prints by all four fields, so two errors with equal fields are
 * equal.
 */
package app.logging.crashlytics.error

import app.logging.error.InternalError
import app.logging.context.ContextualInfo

class CrashlyticsProviderError(
    override val contextualInfo: ContextualInfo<*>,
    override val message: String,
    override val tag: String? = null,
    override val throwable: Throwable? = null
) : InternalError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashlyticsProviderError) return false

        if (contextualInfo != other.contextualInfo) return false
        if (message != other.message) return false
        if (tag != other.tag) return false
        if (throwable != other.throwable) return false

        return true
    }

    /**
     * Combines the fields with multiplier 31 in the same order equals checks them; a null tag or
     * throwable adds 0.
     */
    override fun hashCode(): Int {
        var result = contextualInfo.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + (tag?.hashCode() ?: 0)
        result = result * 31 + (throwable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CrashlyticsProviderError(contextualInfo=$contextualInfo, message=$message, tag=$tag, throwable=$throwable)"
    }

}
