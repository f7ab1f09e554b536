/*
 * Zips a registry-items response with the back-order and pricing toggle values into one
 * FetchProductsResponse, and passes both flags through unchanged.
 */
package app.registry.manage

import com.eldaza.models.responses.WFResponse
import d.a.registry.items.model.RegistryResponse

class ProductsZipFunction : Function3<WFResponse<RegistryResponse>, Boolean, Boolean, RegistryManagePresenter2.FetchProductsResponse> {

    override fun invoke(registryProductsResponse: WFResponse<RegistryResponse>, isBackOrderEnabled: Boolean, isSFPricingEnabled: Boolean):
        RegistryManagePresenter2.FetchProductsResponse {
        // Keeps only the first registry of the connection. A missing response, data, connection or
        // registry list, or an empty list, gives null.
        return RegistryManagePresenter2.FetchProductsResponse(
            (registryProductsResponse.response as RegistryResponse?)?.data?.let {
                (registryProductsResponse.response as RegistryResponse?)?.data?.registryConnection?.registries?.getOrNull(0)
            },
            isBackOrderEnabled,
            isSFPricingEnabled
        )
    }
}
