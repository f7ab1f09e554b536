/*
 * Drives the section's display. loadProductInfo asks the interactor for basic info, maps the
 * result to a view model and pushes its fields to the view, while manufacturer input is forwarded
 * to the interactor as strings. Every dependency is looked up from the shared component at the
 * moment it is used, so the presenter holds no state and follows whichever component initComponent
 * built last.
 */
package app.basicinfo.impl

import app.basicinfo.BasicInfoContract
import app.basicinfo.di.BasicInfoComponentHolder
import app.basicinfo.di.BasicInfoSectionComponentImpl as DaggerBasicInfoComponent
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel as PdpBasicInfoDataModel
import d.a.z.favorites.MissingProductDataException

class BasicInfoPresenterImpl() :
    BasicInfoContract.BasicInfoPresenter {

    /**
     * Resolved again on each access instead of being stored, so it follows component rebuilds.
     */
    val interactor
        get() = run {
            val basicInfoComponent =
                BasicInfoComponentHolder.component as DaggerBasicInfoComponent
            basicInfoComponent.interactor
        }

    override fun onAttach() {
        interactor.onAttach()
    }

    override fun onManufacturerCleared() {
        interactor.clearManufacturer()
    }

    override fun onManufacturerEntered(manufacturerName: CharSequence) {
        interactor.setManufacturer(manufacturerName.toString())
    }

    override fun loadProductInfo() {
        interactor.fetchBasicInfo(
            { pdpBasicInfoDataModel: PdpBasicInfoDataModel ->
                val basicInfoComponent =
                    BasicInfoComponentHolder.component as DaggerBasicInfoComponent
                val view = basicInfoComponent.view
                val viewModelTransformer = basicInfoComponent.viewModelTransformer
                val viewModel = viewModelTransformer.map(pdpBasicInfoDataModel)
                view.showManufacturerLabel(viewModel.productName)
                view.showPriceInfo(viewModel.manufacturerName)
                view.showManufacturers(viewModel.sku)
                view.showProductDetails(viewModel.rating)
            },
            { throwable ->
                if(throwable !is MissingProductDataException) {
                    val basicInfoComponent =
                        BasicInfoComponentHolder.component as DaggerBasicInfoComponent
                    val view = basicInfoComponent.view
                    view.showError(BasicInfoContract.BasicInfoError.GENERAL_ERROR)
                }
            }
        )
    }

}
