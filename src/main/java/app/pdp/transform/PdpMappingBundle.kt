package app.pdp.transform

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.product.model.PdpProduct
import com.eldaza.models.responses.WFProduct
import pdp.options.model.OptionItem

/**
 * What the option screens are built from: the product, its page response and service state, the
 * option chosen and the page's data model (PdpOptionSelector and ProductOptionsController hand it
 * to the option data model converter).
 */
data class PdpMappingBundle(
    val wfProduct: WFProduct,
    val pdpProductResponse: PdpProduct,
    val state: PdpServiceState,
    val option: OptionItem,
    val pdpOptionItem: ProductDataModel
)
