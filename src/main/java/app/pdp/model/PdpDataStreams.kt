package app.pdp.model

import app.pdp.variants.VariantsStore
import io.reactivex.subjects.Subject

/**
 * Holds observable data streams to be consumed; the product page's store of its variants' services.
 */
interface PdpDataStreams : VariantsStore {
    /**
     * Returns a Subject, so callers can both observe and push values.
     */
    fun observeSkus(): Subject<List<PdpAssembly>>
    fun observeOptions(): Subject<List<PdpWarranty>>
}
