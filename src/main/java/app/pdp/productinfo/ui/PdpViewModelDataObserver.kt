/*
 * Passes the flash sale end time to FlowUtils.ifEmptyOrPresent with a delivery-info action and a
 * Long-taking countdown listener.
 */
package app.pdp.productinfo.ui

import pdp.di.FlowUtils
import pdp.model.ProductInfo

class PdpViewModelDataObserver(private val zipCodePresenter: ZipCodePresenter) : (ProductInfo) -> Unit {
    override fun invoke(viewModel: ProductInfo) {
        FlowUtils.ifEmptyOrPresent(viewModel.flashSaleEndTime, PdpRefreshAction(zipCodePresenter), PdpOptionSelectListener(zipCodePresenter))
    }
}
