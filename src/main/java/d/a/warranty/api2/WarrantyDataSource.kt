package d.a.warranty.api2

import com.eldaza.models.responses.WFWarranty
import io.reactivex.Observable

/**
 * The warranty data source
 */
interface WarrantyDataSource {

    /**
     * Method to return all the warranties.
     *
     * @return the warranties
     */
    fun fetchWarranty(sku: String, selectedOptionIds: List<Long>): Observable<List<WFWarranty>>

    /**
     * Clear the warranty data
     */
    fun clear()
}
