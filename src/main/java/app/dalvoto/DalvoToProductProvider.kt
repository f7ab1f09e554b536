package app.dalvoto

import app.basket.dalvoto.state.DalvoToInitialState
import com.eldaza.models.responses.WFBasketShipmentProduct
import javax.inject.Inject
import javax.inject.Provider

/**
 * Provides the WFBasketShipmentProduct passed to DalvoToFragment in its arguments
 */
class DalvoToProductProvider : Provider<WFBasketShipmentProduct> {

    @Inject
    lateinit var fragmentProvider: Provider<DalvoToFragment>

    override fun get(): WFBasketShipmentProduct = getProductFromArguments(fragmentProvider.get())

    companion object {
        // Throws if the arguments are missing, or hold no DalvoToInitialState under the
        // key, so the fragment must be created with them.
        fun getProductFromArguments(fragment: DalvoToFragment): WFBasketShipmentProduct = (fragment.arguments?.get(DalvoToFragment.CONFIRM_REMOVE_SET_INTIAL_STATE) as DalvoToInitialState).wfBasketShipmentProduct
    }
}
