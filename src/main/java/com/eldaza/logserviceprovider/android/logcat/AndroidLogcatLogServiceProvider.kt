/*
 * Writes log events to Android logcat as a DataReceiver whose filter defaults to a pass-through
 * filter. handleData matches on the event subtype and chooses the logcat level. Verbose,
 * Information, Debug, Warning, Error and Failure map to v, i, d, w, e and wtf. Each of these
 * passes its tag, throwable, and the message joined with its extra data by formatLogMessage.
 * Attribute events are logged at verbose level with a different message layout.
 */
package com.eldaza.logserviceprovider.android.logcat

import android.util.Log
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter as CriteriaFilter
import library.data.dispatch.core.criteria.filter.PassThroughFilter
import app.logging.event.LogEvent
import d.a.x2.a.receiver.DataReceiver

/**
 * [AndroidLogcatLogServiceProvider] writes the received log events to the Android logcat.
 *
 * @param baseFilter the [CriteriaFilter] passed to the base [DataReceiver].
 */
class AndroidLogcatLogServiceProvider @JvmOverloads constructor(
    baseFilter: CriteriaFilter = PassThroughFilter()
): DataReceiver(baseFilter) {

    override fun handleData(logEventData: LogEvent) {
        when (logEventData) {
            is LogEvent.Attribute -> {
                // The attribute key serves as the tag and also starts the message. For example,
                // key "user" and attribute "42" log "user 42" under the tag "user".
                Log.v(logEventData.key, "${logEventData.key} ${logEventData.attribute}")
            }

            is LogEvent.Verbose -> {
                Log.v(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }

            is LogEvent.Information -> {
                Log.i(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }

            is LogEvent.Debug -> {
                Log.d(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }

            is LogEvent.Warning -> {
                Log.w(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }

            is LogEvent.Error -> {
                Log.e(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }

            is LogEvent.Failure -> {
                // Failure events use Log.wtf, which Android can treat more severely than an error,
                // depending on the system's settings.
                Log.wtf(
                    logEventData.tag,
                    formatLogMessage(logEventData.message, logEventData.extraData),
                    logEventData.throwable
                )
            }
        }
    }

    /**
     * Null parts become empty strings, and one space always separates them. For example, "Saved"
     * with {id=7} gives "Saved {id=7}", and a null message with null extra data gives a single
     * space.
     */
    fun formatLogMessage(message: String?, extraData: Map<String, String>?): String {
        val formattedMessage = message ?: ""
        val formattedExtraData = extraData?.toString() ?: ""

        return "$formattedMessage $formattedExtraData"
    }
}
