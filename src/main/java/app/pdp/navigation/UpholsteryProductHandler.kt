/*
 * Callback for a fetched product response; a null response does nothing. A non-null response
 * subscribes a ProductOptionCallback to the option selector's product model observable. That
 * callback gets the response together with the flag, service state, product and option captured at
 * construction.
 */
package app.pdp.navigation

import app.pdp.servicestate.PdpServiceState
import app.product.model.PdpProduct
import com.eldaza.models.responses.WFProduct
import pdp.options.model.OptionItem

internal class UpholsteryProductHandler(
    private val optionSelector: PdpOptionSelector,
    private val isOptionEvsaRex: Boolean,
    private val state: PdpServiceState,
    private val pdpProductResponse: PdpProduct,
    private val option: OptionItem
) : (WFProduct?) -> Unit {
    override fun invoke(productResponse: WFProduct?) {
        if (productResponse != null) {
            optionSelector.pdpProductDataModelCache.observe(
                ProductOptionCallback(
                    isOptionEvsaRex,
                    optionSelector,
                    productResponse,
                    state,
                    pdpProductResponse,
                    option
                )
            )
        }
    }
}
