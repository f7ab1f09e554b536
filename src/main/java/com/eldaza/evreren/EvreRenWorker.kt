package com.eldaza.evreren

/**
 * The app's EvreRen worker, written from the two SDK
 * callbacks that hand it the SDK's header values (`app.evreren.EvreRenReadyCallback` when the
 * SDK's manager is ready, `EvreRenHeadersCallback` whenever they change). It keeps the latest
 * ones. Nothing starts the SDK on this host, so nothing registers those callbacks.
 */
class EvreRenWorker {

    /** The header values the SDK handed over last; none before its manager is ready. */
    var headers: Map<String, String> = emptyMap()
        private set

    fun handleHeaders(headers: HashMap<String, String>) {
        this.headers = headers
    }

    companion object
}
