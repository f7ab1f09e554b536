// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.communication.h

import app.bridge.handlers.LoggingMessageHandler
import app.core.logError
import app.util.JsonUtils
import com.google.gson.JsonParseException
import d.n.a.d.a.h.experiments.Experiment

/*
 * Readers of the parameters of an internal browser message. Flags are sent as strings; a missing
 * or unparsable flag reads as false.
 */

/** The url to open. */
fun Map<String, String>.uri(): String? = this["uri"]

/** The url to open when no uri is given (the 3-D Secure page). */
fun Map<String, String>.url(): String? = this["url"]

fun Map<String, String>.successUrl(): String? = this["successUrl"]

fun Map<String, String>.failureUrl(): String? = this["failureUrl"]

fun Map<String, String>.hideOnSuccess(): Boolean = this["hideOnSuccess"]?.toBoolean() ?: false

fun Map<String, String>.hideOnFailure(): Boolean = this["hideOnFailure"]?.toBoolean() ?: false

/** The name of a merchant event. */
fun Map<String, String>.eventName(): String? = this["eventName"]

/** A log message's text, its type (debug or error), a logging level, and whether logs are public. */
fun Map<String, String>.message(): String? = this["message"]

internal fun Map<String, String>.logType(): LoggingMessageHandler.LogType? =
    LoggingMessageHandler.LogType.entries.firstOrNull { it.name == this["type"] }

fun Map<String, String>.level(): String? = this["level"]

fun Map<String, String>.isPublic(): Boolean? = this["isPublic"]?.toBooleanStrictOrNull()

/** Urls on which the browser hides itself, as sent (a JSON list). */
fun Map<String, String>.hideOnUrls(): String? = this["hideOnUrls"]

/** The readers under the shrunk names that the bridge handlers call them by. */
@Suppress("ClassName")
object a_2 {
    /** The url that an external browser or app opens. */
    fun z(params: Map<String, String>): String? = params.url()

    /**
     * The experiments sent as a JSON list; null, with the failure logged for [source], when the
     * parameter is missing or is no such list.
     */
    fun a(params: Map<String, String>, source: Any): List<Experiment>? {
        val json = params["experiments"] ?: return null
        return try {
            JsonUtils.getGson().fromJson(json, Array<Experiment>::class.java)?.toList()
        } catch (e: JsonParseException) {
            source.logError("Failed to read the experiments: ${e.message}")
            null
        }
    }
}

/** The key of a shared storage entry. */
fun Map<String, String>.key(): String? = this["key"]

/** The value of a shared storage entry; none removes it. */
fun Map<String, String>.value(): String? = this["value"]
