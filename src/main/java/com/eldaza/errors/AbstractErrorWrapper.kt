/*
 * Base exception that carries a tag, a message and an optional cause as ErrorLogData, plus a
 * string map that callers fill through addSlushData. Log level, request URL and response code are
 * null here, and subclasses may override them. isSameAs treats two error records as the same only
 * when class, tag, message, response code, URL, map contents and the top stack frame of their
 * causes all match.
 */
package com.eldaza.errors

import app.logging.error.ErrorLogData
import app.logging.event.LogLevel as LogLevel2

abstract class AbstractErrorWrapper(private var tag: String?,
                                    private var msg: String?,
                                    thrown: Throwable?) : Exception(thrown),
        ErrorLogData {

    /**
     * LinkedHashMap keeps insertion order, and a repeated key overwrites the earlier value.
     * getSlushData hands out this live map, not a copy.
     */
    private val slushData: MutableMap<String, String> = LinkedHashMap()

    override val logLevel: LogLevel2?
        get() = null

    override val requestUrl: String?
        get() = null

    override val responseCode: Int?
        get() = null

    override fun getSlushData(): Map<String, String> {
        return slushData
    }

    override fun getThrowableCause(): Throwable? {
        return cause
    }

    override fun getErrorTag(): String? {
        return tag
    }

    override fun getErrorMsg(): String? {
        return msg
    }

    override fun addSlushData(key: String, value: String) {
        slushData[key] = value
    }

    override fun isSameAs(other: ErrorLogData): Boolean {
        // Needs the exact same runtime class, so a subclass never matches its parent.
        val isSameObject = javaClass == other.javaClass
        val isSameTag = tag == other.getErrorTag()
        val isSameMsg = msg == other.getErrorMsg()
        val isSameResponseCode = responseCode == other.responseCode
        val isSameUrl = requestUrl == other.requestUrl

        // Both maps must be of equal size and hold the same entries
        val theirSlushData = other.getSlushData()
        val sizeIsMatching = slushData.size == theirSlushData.size
        // With {a=1} against {a=1, b=2}, the size check fails. With {a=1} against {b=1}, the sizes
        // match, but theirSlushData["a"] is null, not "1", so the result is false.
        val allEntriesAreTheSame = sizeIsMatching && slushData.entries.none { entry ->
            theirSlushData[entry.key] != entry.value
        }

        val myCause = getThrowableCause()
        val theirCause = other.getThrowableCause()

        // Causes match when their top stack frames point to the same file and line
        val causesAreTheSame = if (myCause == null) {
            theirCause == null
        } else {
            if (theirCause == null) {
                false
            } else {
                // An empty stack trace gives null here, so causes with no frames never count as
                // the same.
                val myFirstCause = myCause.stackTrace.firstOrNull()
                val thirdFirstCause = theirCause.stackTrace.firstOrNull()

                if (myFirstCause == null || thirdFirstCause == null) {
                    false
                } else {
                    myFirstCause.fileName == thirdFirstCause.fileName && myFirstCause.lineNumber == thirdFirstCause.lineNumber
                }
            }
        }

        return isSameObject && isSameTag && isSameMsg && isSameResponseCode && isSameUrl && allEntriesAreTheSame && causesAreTheSame
    }

    companion object {}
}
