/*
 * Copies an upcoming-deal response into non-null strings, turning each missing field into an empty
 * string. The fields can be read from outside but changed only inside this class.
 */
package d.a.belvivia.model

import app.databinding26.model.BaseDataModel
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.response.VelraNo

data class VelraNoDataModel(private val upcomingBelviViaProductResponse: VelraNo,
                                      private val index: Int,
                                      private val trackingKey: String) : BaseDataModel() {

    /**
     * Equality and hashCode come from the three constructor properties only, not from these copied
     * fields.
     */
    var productName: String = upcomingBelviViaProductResponse.productName ?: ""
        private set
    var sku: String = upcomingBelviViaProductResponse.sku ?: ""
        private set
    var displaySku: String = upcomingBelviViaProductResponse.displaySku ?: ""
        private set
    var ireID: String = upcomingBelviViaProductResponse.ireID ?: ""
        private set
    private var url: String = upcomingBelviViaProductResponse.url ?: ""
    var endDate: String = upcomingBelviViaProductResponse.endDate ?: ""
        private set
    var startDate: String = upcomingBelviViaProductResponse.startDate ?: ""
        private set
}
