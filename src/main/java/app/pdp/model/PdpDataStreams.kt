package app.pdp.model

import io.reactivex.subjects.Subject

/**
 * Holds observable data streams to be consumed
 */
interface PdpDataStreams {
    /**
     * Returns a Subject, so callers can both observe and push values.
     */
    fun observeSkus(): Subject<List<PdpAssembly>>
    fun observeOptions(): Subject<List<PdpWarranty>>
}
