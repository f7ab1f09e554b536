package app.pdp.assembly

import com.eldaza.models.responses.WFAssembly
import io.reactivex.Observable

/**
 * Handles retrieving assembly details.
 */
interface AssemblyRepository {
    /**
     * Fetches assembly information by Sku
     */
    fun fetchAssembly(sku: String, selectedOptionIds: List<Long>): Observable<List<WFAssembly>>

    /**
     * Releases the fetched assembly information subscription when the service is cleared.
     */
    fun clear()
}
