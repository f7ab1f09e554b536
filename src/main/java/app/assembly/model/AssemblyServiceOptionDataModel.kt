/*
 * Option row for one assembly service: SKU, price, provider, service type and whether it is
 * selected. Every field except price and isSelected defaults to null.
 */
package app.assembly.model

import app.assembly.ServiceType
import app.databinding26.model.BaseDataModel

data class AssemblyServiceOptionDataModel(
    val serviceSku: String? = null,
    val price: Double,
    val serviceProviderId: Long? = null,
    val serviceProviderName: String? = null,
    val serviceType: ServiceType? = null,
    val isSelected: Boolean
) : BaseDataModel() {
    companion object {
        private const val PRICE_NO_SERVICE = 0.0
    }
}
