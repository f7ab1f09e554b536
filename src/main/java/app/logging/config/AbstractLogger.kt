/*
 * Adapts a LogController to the ConfigurableLogBuilder interface and creates the controller on
 * first use. Nearly every method calls ensureInitialized, which asks the subclass's
 * initializeController to fill loggerFrontController. It then forwards its arguments to the
 * matching controller call and returns this, so calls can be chained. The level methods required
 * by the interface (verbose, debug, information, warning and the two WithContext variants) do not
 * reach the controller directly. They route through the open logX methods, so a subclass that
 * overrides one of those changes both entry points. The two observable getters skip initialization
 * and read whatever controller already exists.
 */
package app.logging.config

import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.logging.error.ErrorLogger
import app.logging.error.InternalError
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.Observable
import d.a.x2.a.observable.Observer
import d.a.x2.a.privacy.PrivacyConsentState
import d.a.x2.a.receiver.DataReceiver
import app.log.api.ConfigurableLogBuilder
import app.log.api.LogBuilder
import app.log.api.LogController

/**
 * An abstract implementation of ConfigurableLogBuilder that lazily initializes its LogController and forwards calls to it
 */
abstract class AbstractLogger : ConfigurableLogBuilder {

    /**
     * Stays null until initializeController assigns it. Every forwarding call uses a safe call, so
     * if the field is still null after initialization the call is silently dropped, yet this is
     * still returned.
     */
    var loggerFrontController: LogController? = null

    // Observable Injections
    open fun observeNetworkConnectionState(observable: Observable<NetworkConnectionState>?): ConfigurableLogBuilder {
        ensureInitialized()
        // A null observable is passed to the controller as given, without any check here.
        loggerFrontController?.setNetworkConnectionObservable(observable)
        return this
    }
    open fun observePrivacyConsentState(observable: Observable<PrivacyConsentState>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.setPrivacyConsentObservable(observable)
        return this
    }
    /**
     * Unlike the setters, these getters do not call ensureInitialized, so before any other method
     * has run they return null rather than creating the controller.
     */
    open fun getNetworkConnectionStateObservable(): Observable<NetworkConnectionState>? { return loggerFrontController?.networkConnectionObservable }
    open fun getPrivacyConsentStateObservable(): Observable<PrivacyConsentState>? { return loggerFrontController?.privacyConsentObservable }

    // Contextual Information
    open fun <ContextualInfoType> putContextualFloat(contextualInfo: ContextualInfo<ContextualInfoType>, key: String, value: Float):  ConfigurableLogBuilder {
        ensureInitialized()
        // The putContextual methods differ only in the value type and the controller method they
        // reach (logFloat, logBoolean, logInt, logDouble, logString). The key is not checked here,
        // so empty or repeated keys go to the controller as given.
        loggerFrontController?.logFloat(contextualInfo, key, value)
        return this
    }
    open fun <ContextualInfoType> putContextualBoolean(contextualInfo: ContextualInfo<ContextualInfoType>, key: String, value: Boolean):  ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logBoolean(contextualInfo, key, value)
        return this
    }
    open fun <ContextualInfoType> putContextualInt(contextualInfo: ContextualInfo<ContextualInfoType>, key: String, value: Int):  ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logInt(contextualInfo, key, value)
        return this
    }
    open fun <ContextualInfoType> putContextualDouble(contextualInfo: ContextualInfo<ContextualInfoType>, key: String, value: Double):  ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logDouble(contextualInfo, key, value)
        return this
    }
    open fun <ContextualInfoType> putContextualString(contextualInfo: ContextualInfo<ContextualInfoType>, key: String, value: String):  ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logString(contextualInfo, key, value)
        return this
    }

    open fun putString(key: String, value: String): ConfigurableLogBuilder {
        ensureInitialized()
        // This is the same pattern without contextual info: the key and value go to the
        // controller's logKeyValue.
        loggerFrontController?.logKeyValue(key, value)
        return this
    }

    // Logging Without Contextual Info
    override fun verbose(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        // Routes through the open logVerbose rather than the controller, so initialization and any
        // subclass override both apply; the ConfigurableLogBuilder that logVerbose returns is
        // dropped in favour of this.
        logVerbose(tag, message, throwable, map)
        return this
    }
    override fun debug(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        logDebug(tag, message, throwable, map)
        return this
    }
    override fun information(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        logInfo(tag, message, throwable, map)
        return this
    }

    override fun warning(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        logWarning(tag, message, throwable, map)
        return this
    }

    // Logging With Contextual Information
    override fun <ContextualInfoType> errorWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        // Delegates to logErrorWithContext, which forwards to the controller's contextual
        // logError.
        logErrorWithContext(contextualInfo, tag, message, throwable, map)
        return this
    }
    override fun <ContextualInfoType> warningWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): LogBuilder {
        logWarningWithContext(contextualInfo, tag, message, throwable, map)
        return this
    }

    // Other Methods
    open fun removeDataReceiver(service: DataReceiver): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.prepareService(service)
        return this
    }
    override fun withConsumer(service: DataReceiver): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.withConsumer(service)
        return this
    }
    override fun setEnabled(isPause: Boolean):  ConfigurableLogBuilder {
        ensureInitialized()
        // The flag reaches the controller as isPause unchanged; this class neither inverts nor
        // interprets it.
        loggerFrontController?.setEnabled(isPause)
        return this
    }
    override fun log(contextualInfo: ContextualInfo<*>?, errorLogData: ErrorLogData): ErrorLogger {
        // Contextual info may be null here, unlike in the other context methods, and is forwarded
        // as given; the result is this, typed as ErrorLogger.
        ensureInitialized()
        loggerFrontController?.logErrorData(contextualInfo, errorLogData)
        return this
    }
    open fun setInternalErrorObserver(internalErrorObserver: Observer<InternalError>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.setInternalErrorObserver(internalErrorObserver)
        return this
    }

    /**
     * Lazily creates the controller: initializeController runs only while loggerFrontController is
     * null. After a successful assignment, later calls skip it, but a subclass that leaves the
     * field null is asked again on every call.
     */
    fun ensureInitialized() {
        if (loggerFrontController == null) {
            initializeController()
        }
    }

    /**
     * The subclass is responsible for initializing the loggerFrontController with the necessary dependencies
     */
    abstract fun initializeController()

    /**
     * Each context-aware and plain logX pair differs only in whether contextualInfo is forwarded.
     * For example, logInfoWithContext(ctx, "T", "m", null, null) reaches controller.logInfo(ctx,
     * "T", "m", null, null), while logInfo("T", "m", null, null) reaches the four-argument
     * overload.
     */
    open fun <ContextualInfoType> logInfoWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logInfo(contextualInfo, tag, message, throwable, map)
        return this
    }

    open fun logInfo(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logInfo(tag, message, throwable, map)
        return this
    }
    /**
     * A plain message, logged at information level.
     */
    open fun logMessage(tag: String, message: String, throwable: Throwable?, attributes: Map<String, String>?): ConfigurableLogBuilder =
        logInfo(tag, message, throwable, attributes)
    /**
     * The failure level maps to the controller's logWhatATerribleFailure; this class has no plain
     * variant of it without contextual info.
     */
    open fun <ContextualInfoType> logFailureWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logWhatATerribleFailure(contextualInfo, tag, message, throwable, map)
        return this
    }

    open fun <ContextualInfoType> logDebugWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logDebug(contextualInfo, tag, message, throwable, map)
        return this
    }
    open fun logDebug(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logDebug(tag, message, throwable, map)
        return this
    }
    open fun <ContextualInfoType> logErrorWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logError(contextualInfo, tag, message, throwable, map)
        return this
    }
    open fun logError(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        // Unlike the other plain methods, this one reaches the controller's logErrorWithContext,
        // passing only tag, message, throwable and map.
        loggerFrontController?.logErrorWithContext(tag, message, throwable, map)
        return this
    }
    open fun <ContextualInfoType> logVerboseWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logVerbose(contextualInfo, tag, message, throwable, map)
        return this
    }
    open fun logVerbose(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logVerbose(tag, message, throwable, map)
        return this
    }
    open fun <ContextualInfoType> logWarningWithContext(contextualInfo: ContextualInfo<ContextualInfoType>, tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logWarning(contextualInfo, tag, message, throwable, map)
        return this
    }
    open fun logWarning(tag: String, message: String, throwable: Throwable?, map: Map<String, String>?): ConfigurableLogBuilder {
        ensureInitialized()
        loggerFrontController?.logWarning(tag, message, throwable, map)
        return this
    }

}
