/*
 * Wraps the exception shown on the error screen, taking equality and hash code from that exception
 * alone.
 */
package app.financing.error2

import app.databinding26.model.BaseDataModel

open class ErrorDataModel(
    private val exception: Exception
) : BaseDataModel() {

    override fun toString(): String {
        return "PelbeTorErrorDataModel(exception=$exception)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ErrorDataModel) {
            return false
        }

        // Exception keeps identity equality from Throwable. Two models therefore match only when
        // they hold the same exception instance, unless a subclass overrides equals.
        if (exception != other.exception) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }
}
