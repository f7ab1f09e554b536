/*
 * Wraps a Logger so that each log, attribute and tag call runs in a try block, and any Exception
 * becomes a ProviderError sent to errorObserver instead of reaching the caller. The grouping
 * config picks the mode per call: when groupGlobalAttributesUnderRoot is false, data and
 * attributes go straight to the logger; when true, the add methods only fill a local map, and each
 * log call has ExtraDataFactory nest that map plus the call's data under one root key. Tags ignore
 * the mode.
 */
package d.a.a3.a.b.e.logging

import logger.config.AttributesGrouping
import d.a.a3.a.b.e.a.a.a.attributes.ExtraDataFactory
import d.a.a3.a.b.error.ErrorKind
import d.a.a3.a.b.error.ProviderError
import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import com.datadog.android.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Date

internal class LogHandlerDecorator(
    private val logger: Logger,
    private val errorObserver: Observer<InternalError>,
    private val attributesGrouping: AttributesGrouping
) : LogHandler {

    // With grouping on, attributes are kept here and nested under the root name on each log call.
    private val globalAttributes = mutableMapOf<String, Any?>()
    /**
     * Built once over the same mutable globalAttributes map, so each grouped add call changes what
     * the next log call nests.
     */
    private val extraDataWithAppRootPrefixFactory: ExtraDataFactory = ExtraDataFactory(
        attributesGrouping.attributesRootName,
        errorObserver,
        globalAttributes
    )
    private val logTag = "LoggerDecorator"
    override fun wtf(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            // The flag is read on every call, so each log and add call follows whatever value it
            // holds at that moment.
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                logger.wtf(msg, throwable, newExtras)
            } else {
                logger.wtf(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.wtf.", exception)
        }
    }

    override fun verbose(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                // Null data reaches the logger as an empty map when grouped, but as null when not.
                logger.v(msg, throwable, newExtras)
            } else {
                logger.v(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.v.", exception)
        }
    }

    override fun error(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                // When grouped and the data is empty, it is passed through unchanged, so this
                // entry carries no global attributes at all.
                logger.e(msg, throwable, newExtras)
            } else {
                logger.e(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.e.", exception)
        }
    }

    override fun info(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                // Grouped example: after addInt("build", 7) and info(msg, null, {"screen":"home"})
                // with root "app", the logger gets {"app": {"build":7, "screen":"home"}}.
                logger.i(msg, throwable, newExtras)
            } else {
                logger.i(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.i.", exception)
        }
    }

    override fun debug(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                // Ungrouped, attributes added earlier are already held by the logger, so only the
                // call's own data is passed here.
                logger.d(msg, throwable, newExtras)
            } else {
                logger.d(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.d.", exception)
        }
    }

    override fun warn(msg: String, throwable: Throwable?, data: Map<String, Any?>?) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                val newExtras = extraDataWithAppRootPrefixFactory.wrapExtraData(data)
                // Data keys are not prefixed when ungrouped; they sit beside the logger's
                // attributes at top level.
                logger.w(msg, throwable, newExtras)
            } else {
                logger.w(msg, throwable, data)
            }
        } catch (exception: Exception) {
            reportLoggerError("Caught when calling Logger.w.", exception)
        }
    }

    override fun addString(key: String, value: String) {
        try {
            // When grouped, the value lives only in the local map: the logger never gets it as an
            // attribute and sees it only inside later log calls that have non-empty data.
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // A repeated key replaces the earlier value, even one of another type.
                globalAttributes.put(key, value)
            } else {
                // When ungrouped, every value type goes straight to the logger's attributes.
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError("Caught when calling Logger.addAttribute with a String value.", exception)
        }
    }

    override fun addBoolean(key: String, value: Boolean) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // Kept as a Boolean, so it is nested as json true or false, not as a string.
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError(
                "Caught when calling Logger.addAttribute with a Boolean value.",
                exception
            )
        }
    }

    override fun addInt(key: String, value: Int) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // Int, Long, Float and Double are all Numbers and keep a json number type when
                // nested.
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError("Caught when calling Logger.addAttribute with an Int value.", exception)
        }
    }

    override fun addLong(key: String, value: Long) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError("Caught when calling Logger.addAttribute with a Long value.", exception)
        }
    }

    override fun addFloat(key: String, value: Float) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError("Caught when calling Logger.addAttribute with a Float value.", exception)
        }
    }

    override fun addDouble(key: String, value: Double) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError(
                "Caught when calling Logger.addAttribute with a Double value.",
                exception
            )
        }
    }

    override fun addJsonObject(key: String, value: JsonObject) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // When grouped, a JsonObject is nested as its json text string, not as a child
                // object; when not grouped, the object itself goes to addAttribute.
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError(
                "Caught when calling Logger.addAttribute with a Json Object value.",
                exception
            )
        }
    }

    override fun addJsonArray(key: String, value: JsonArray) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // Same as JsonObject: when grouped, the array is nested as a string.
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError(
                "Caught when calling Logger.addAttribute with a Json Array value.",
                exception
            )
        }
    }

    override fun addDate(key: String, value: Date) {
        try {
            if (attributesGrouping.groupGlobalAttributesUnderRoot) {
                // When grouped, a Date is nested as its toString text.
                globalAttributes.put(key, value)
            } else {
                logger.addAttribute(key, value)
            }
        } catch (exception: Exception) {
            reportAttributeError("Caught when calling Logger.addAttribute with a Date value.", exception)
        }
    }

    /**
     * Tags skip the grouping check and always go straight to the logger.
     */
    override fun addTag(key: String) {
        try {
            logger.addTag(key)
        } catch (exception: Exception) {
            val internalError = ProviderError(
                ContextualInfo(ErrorKind.AddTagError),
                logTag,
                "Caught when calling addTag with a key only and not a value.",
                exception
            )
            // Reported under its own kind, so tag failures can be told apart from attribute and
            // log failures.
            errorObserver.onNext(internalError)
        }
    }

    override fun removeTag(key: String) {
        try {
            logger.removeTag(key)
        } catch (exception: Exception) {
            val internalError = ProviderError(
                ContextualInfo(ErrorKind.RemoveTagError),
                logTag,
                "Caught when calling removeTag with a key only and not a value.",
                exception
            )
            errorObserver.onNext(internalError)
        }
    }

    /**
     * Shared by the six log methods; reports under LoggerError and returns normally, so the failed
     * entry is dropped.
     */
    fun reportLoggerError(message: String, exception: Exception) {
        val internalError = ProviderError(
            ContextualInfo(ErrorKind.LoggerError),
            logTag,
            message,
            exception
        )
        errorObserver.onNext(internalError)
    }

    /**
     * Shared by the typed add methods; reports under AttributeError, and the attribute is not
     * stored.
     */
    fun reportAttributeError(message: String, exception: Exception) {
        val internalError = ProviderError(
            ContextualInfo(ErrorKind.AttributeError),
            logTag,
            message,
            exception
        )
        errorObserver.onNext(internalError)
    }
}
