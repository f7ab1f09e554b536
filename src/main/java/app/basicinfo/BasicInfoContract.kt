/*
 * Declares the contract for a product basic-info section, which has a presenter for user actions,
 * an interactor that fetches data and records manufacturer choices, a view that renders view
 * states, and a router that passes choices out of the section. It has no repository. Product data
 * flows from the interactor to the presenter to the view, and manufacturer actions flow from the
 * presenter to the interactor to the router.
 */
package app.basicinfo

import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel as PdpBasicInfoDataModel
import com.shop.pdp.basicinfo.model.PDPBasicInfoViewModel as PdpBasicInfoViewModel
import common.viewstate.ViewState
import app.dravabex.text.TextValue
import app.section.SectionContract

interface BasicInfoContract :
    SectionContract<BasicInfoContract.BasicInfoPresenter,
            BasicInfoContract.BasicInfoInteractor,
            BasicInfoContract.BasicInfoView,
            SectionContract.SectionRepository.NoRepository,
            BasicInfoContract.BasicInfoRouter> {

    /**
     * In the shown implementation, fetchBasicInfo calls exactly one of its two callbacks, and does
     * so before returning.
     */
    interface BasicInfoInteractor : SectionContract.SectionInteractor {
        fun fetchBasicInfo(success: (PdpBasicInfoDataModel) -> Unit, error: (Throwable) -> Unit)
        fun setManufacturer(name: String)
        fun clearManufacturer()
        fun onAttach()
    }

    interface BasicInfoPresenter : SectionContract.SectionPresenter {
        fun onAttach()
        fun loadProductInfo()
        fun onManufacturerEntered(manufacturerName: CharSequence)
        fun onManufacturerCleared()
    }

    interface BasicInfoView : SectionContract.SectionView {
        fun resetState()
        fun clearViews()
        fun attachChildSection(childSection: SectionContract.SectionFlow)
        fun createChildSection(parentSection: SectionContract.SectionParent): SectionContract.SectionFlow
        fun showProductDetails(info: ViewState<PdpBasicInfoViewModel.Rating>)
        fun showManufacturers(skus: ViewState<String>)
        fun showPriceInfo(price: ViewState<TextValue>)
        fun showError(error: BasicInfoError)
        fun showManufacturerLabel(name: CharSequence)
    }

    interface BasicInfoRouter : SectionContract.SectionRouter {
        fun routeManufacturerSelected(manufacturer: String)
        fun routeSelectionCleared()
    }

    /**
     * There is only one error kind, and the presenter sends it for any failure other than missing
     * product data.
     */
    enum class BasicInfoError{
        GENERAL_ERROR
    }

}
