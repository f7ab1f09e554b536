/*
 * Turns option selection and deselection on the product page into option models or option screens.
 * Each listener call registers a callback on the state channel, so nothing runs until a service
 * state arrives; the callback then reads the cached product response and skips a null one.
 * cacheProductOption waits on the cached WFProduct and hands everything to
 * UpholsteryProductHandler, together with this selector and a flag that is true for selection and
 * false for deselection. ProductOptionCallback, which takes the same arguments, sends true to
 * addPdpOption and false to addOptionWithTracking. Both of those methods build the same mapping
 * bundle and convert it with the injected converter.
 */
package app.pdp.navigation

import addtocart.AddToCartTrackingData
import app.cart.model.ProductOptionDataModel
import app.cart.dialog.EldazaFragmentManager
import app.tracking.TransactionToken
import app.pdp.Converter2
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import pdp.contract.RequestResponseChannel
import app.pdp.state.mutable.MutablePdpState
import app.product.model.PdpProduct
import app.pdp.transform.ProductInfoMapper.Bundle as PdpMappingBundle
import app.pdp.selection.DataModelHolder
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.ui.layout.OptionSelectionListener
import pdp.options.model.OptionItem
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.WFProduct

class PdpOptionSelector(
    private val shim: PdpFragmentActions,
    private val fragmentManager: EldazaFragmentManager,
    private val trackingInfo: TransactionToken,
    private val pdpOptionItemToProductOptionsDataModelTransformer: Converter2<PdpMappingBundle, ProductOptionDataModel>,
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>,
    internal val pdpProductDataModelCache: ObservableValue<ProductDataModel>,
    private val wfProductCache: ObservableValue<WFProduct>,
    private val productResponseCache: ObservableValue<PdpProduct>,
) : OptionSelectionListener {
    /**
     * Only registers work: when stateManager delivers a service state and the product response
     * cache holds a value, the option is cached with the flag set to true.
     */
    override fun selectOption(optionItem: OptionItem) {
        stateManager.setResponseCallback { pdpServiceState ->
            productResponseCache.observe { pdpProductResponse ->
                pdpProductResponse?.let {
                    cacheProductOption(optionItem, pdpServiceState, pdpProductResponse, true)
                }
            }
        }
    }

    /**
     * Same chain as selectOption, but the option is cached with the flag set to false.
     */
    override fun deselectOption(option: OptionItem) {
        stateManager.setResponseCallback { pdpServiceState ->
            productResponseCache.observe { pdpProductResponse ->
                pdpProductResponse?.let {
                    cacheProductOption(option, pdpServiceState, pdpProductResponse, false)
                }
            }
        }
    }

    /**
     * Stores the mapped model in the shared DataModelHolder singleton instead of passing it along.
     * The holder is written before onZipCodeChanged runs with the option's category, so the new
     * model is already stored during that call.
     */
    fun addPdpOption(
        wfProduct: WFProduct,
        state: PdpServiceState,
        pdpProductResponse: PdpProduct,
        pdpOptionItem: ProductDataModel,
        option: OptionItem,
    ) {
        DataModelHolder.getInstance().dataModel = pdpOptionItemToProductOptionsDataModelTransformer.map(
            PdpMappingBundle(
                wfProduct = wfProduct,
                state = state,
                pdpProductResponse = pdpProductResponse,
                dataModel = pdpOptionItem,
                targetItem = option
            )
        )
        shim.onZipCodeChanged(fragmentManager, option.category)
    }

    /**
     * Passes the mapped model straight to showOptions, tagged with this selector's transaction id
     * and the fixed label PDP_PRIMARY_ATC, and leaves DataModelHolder untouched.
     */
    fun addOptionWithTracking(
        wfProduct: WFProduct,
        state: PdpServiceState,
        pdpProductResponse: PdpProduct,
        pdpOptionItem: ProductDataModel,
        option: OptionItem,
    ) {
        val pdpOptionsDataModel = pdpOptionItemToProductOptionsDataModelTransformer.map(
            PdpMappingBundle(
                wfProduct = wfProduct,
                state = state,
                pdpProductResponse = pdpProductResponse,
                dataModel = pdpOptionItem,
                targetItem = option
            )
        )
        shim.showOptions(
            fragmentManager,
            pdpOptionsDataModel,
            AddToCartTrackingData(trackingInfo.transactionId, "PDP_PRIMARY_ATC")
        )
    }

    /**
     * Waits on the cached WFProduct and gives it to a handler that holds this selector, the flag,
     * the state, the product response and the option.
     */
    fun cacheProductOption(option: OptionItem, state: PdpServiceState, pdpProductResponse: PdpProduct, isEvsaRex : Boolean) {
        wfProductCache.observe(
            UpholsteryProductHandler(
                this,
                isEvsaRex,
                state,
                pdpProductResponse,
                option
            )
        )
    }
}
