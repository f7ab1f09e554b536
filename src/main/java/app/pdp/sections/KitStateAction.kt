package app.pdp.sections

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import app.notifications.phone.editnumber.getBaseSku
import app.common.phone.editnumber.getOptionIds

/**
 * Fetches the product for the base SKU of the data model and the option ids taken from the state.
 */
internal class KitStateAction(
    private val presenter: PdpSectionsPresenter,
    private val state: PdpServiceState
) : (ProductDataModel) -> Unit {
    /**
     * The SKU comes from the model but the option ids come from state.shippingInfo. The response
     * is applied to this same model.
     */
    override fun invoke(productDataModel: ProductDataModel) {
        PdpSectionsPresenter.getInteractor(presenter).loadItemsById(
            productDataModel.getBaseSku(),
            getOptionIds(state.shippingInfo),
            ProductResponseAction(presenter, productDataModel)
        )
    }
}
