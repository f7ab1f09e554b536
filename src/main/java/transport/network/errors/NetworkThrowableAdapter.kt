/*
 * Turns a possibly null throwable into a JSON error object or a text description.
 */
package transport.network.errors

import com.google.gson.JsonObject

interface NetworkThrowableAdapter {

    fun toErrorInfo(throwable: Throwable?): JsonObject

    fun describe(throwable: Throwable?): String
}
