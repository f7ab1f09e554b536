/*
 * Copies kit, option, pricing and flag data from a GraphQL product response onto the product in
 * the manager's product cache, then stores that product and the main product's kit products in the
 * manager's map by SKU; a null response changes nothing.
 */
package app.pdp.inventory.delivery

import app.product.model.PdpProductData
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * based on the GraphQL response we need to handle the PDP experience
 * @param manager [PdpDeliveryInventoryManager]
 */
internal class GraphQLResponseHandler(private val manager: PdpDeliveryInventoryManager) : (GraphQLProductResponse?) -> Unit {
    override fun invoke(response: GraphQLProductResponse?) {


        response?.let { graphQLProductResponse ->
            manager.productCache.observe {
                // A null cached value is skipped, so neither the fields nor the map are updated.
                it?.apply {
                    loadKitChildren(graphQLProductResponse)
                    belbeTiaGql = graphQLProductResponse.belbeTiaSection
                    setGeneralElectricProduct(graphQLProductResponse.isGeneralElectricProduct)
                    // A missing id becomes kit id 0.
                    setKitIdGql(graphQLProductResponse.id?.toInt() ?: 0)
                    setMasterKitIdGql(graphQLProductResponse.masterKitId)
                    loadOptionExceptions(graphQLProductResponse)
                    setCanChangeQuantity(graphQLProductResponse.canChangeQuantity)
                    setSubgroupPriceGql(graphQLProductResponse.subgroupPrice)
                    manager.map.put(sku, this)
                    manager.mainProductKitProducts
                        .observe {
                            // Entries that are not PdpProductData are dropped; the rest are
                            // unwrapped to their product and keyed by that product's own SKU.
                            it?.filterIsInstance<PdpProductData>()?.map { pdpProductData -> pdpProductData.product }
                                ?.forEach { wfProduct ->
                                    manager.map.put(
                                        wfProduct.sku,
                                        wfProduct
                                    )
                                }
                        }
                }
            }
        }
    }
}
