/*
 * Pulls the provider name, image id and description from the product's first warranty. All three
 * are null when the collection is empty or that warranty has no provider.
 */
package app.warranty.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFProduct

class ServiceProviderModel(
    product: WFProduct
) : BaseDataModel() {
    private val serviceProvider = product.warrantyCollection.firstOrNull()?.serviceProvider

    val name = serviceProvider?.name
    val imageIreID = serviceProvider?.imageId
    val description = serviceProvider?.description
}
