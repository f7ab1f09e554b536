/*
 * Forwards a resolved product data model, together with its stored product, state and option, to
 * one of two PdpOptionSelector methods.
 */
package app.pdp.navigation

import app.product.model.PdpProduct
import app.pdp.model.PDPProductDataModel as ProductDataModel
import pdp.options.model.OptionItem
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.WFProduct

/**
 * Opens the selected option once the product data model is available.
 */
class ProductOptionCallback(
    private val isEvsaRex: Boolean,
    private val optionSelector: PdpOptionSelector,
    private val wfProduct: WFProduct,
    private val state: PdpServiceState,
    private val pdpProductResponse: PdpProduct,
    private val option: OptionItem,
) : (ProductDataModel?) -> Unit {
    override fun invoke(pdpOptionItem: ProductDataModel?) {
        // A null model is ignored, so nothing opens until a non-null value is delivered.
        pdpOptionItem?.let {
            // True stores the model and calls onZipCodeChanged through addPdpOption; false shows
            // the option screen with tracking data through addOptionWithTracking.
            if(isEvsaRex){
                optionSelector.addPdpOption(wfProduct, state,pdpProductResponse, pdpOptionItem, option)
            } else {
                optionSelector.addOptionWithTracking(wfProduct, state,pdpProductResponse, pdpOptionItem, option)
            }
        }
    }
}
