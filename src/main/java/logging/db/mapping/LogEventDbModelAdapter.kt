/*
 * Builds the in-memory model from a stored entity and reports adapter failures to the internal
 * error observer.
 */
package logging.db.mapping

import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import logging.db.entity.LogEventEntity
import logging.error.ErrorKind
import logging.error.KibanaProviderError

internal class LogEventDbModelAdapter(
    private val mapBlobAdapter: MapBlobAdapter,
    private val internalErrorObserver: Observer<InternalError>
) {
    /**
     * Copies each field one to one, except extra data, which the map blob adapter decodes; it is
     * null when the bytes are null or don't read back as a map.
     */
    fun toModel(entity: LogEventEntity) = LogEventDbModel(
        id = entity.id,
        transactionState = entity.transactionState,
        logLevel = entity.logLevel,
        message = entity.message,
        userAgent = entity.userAgent,
        userAgentVersion = entity.userAgentVersion,
        className = entity.className,
        backendTxId = entity.backendTxId,
        txId = entity.txId,
        stackTrace = entity.stackTrace,
        endpointUrl = entity.endpointUrl,
        requestBody = entity.requestBody,
        errorBody = entity.errorBody,
        loggerName = entity.loggerName,
        extraData = mapBlobAdapter.deserialize(entity.extraDataBytes),
        url = entity.url,
        responseCode = entity.responseCode
    )

    /**
     * Wraps the exception as a provider error tagged ADAPTER, with an empty message when it has
     * none, this class's source name, and the exception as cause.
     */
    fun reportError(e: Exception) {
        val contextInfo = ContextualInfo(info = ErrorKind.ADAPTER)
        internalErrorObserver.onNext(KibanaProviderError(contextInfo, e.message.orEmpty(), FROM, e))
    }

    private companion object {
        const val FROM = "LogEventDbModelAdapter"
    }
}
