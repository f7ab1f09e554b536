package transport.network.errors

import com.google.gson.JsonObject as l

/**
 * Turns a possibly null throwable into error details for a log event.
 */
interface NetworkThrowableAdapter {

    fun toErrorInfo(throwable: Throwable?): l

    fun describe(throwable: Throwable?): String
}
