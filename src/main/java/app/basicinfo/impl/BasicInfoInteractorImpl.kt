/*
 * Implements the interactor as a thin, stateless layer over the shared component. Manufacturer
 * changes go straight to the component's router, and basic info is produced synchronously from the
 * section item the component was last built with. Nothing is cached, so each call reflects the
 * most recent initComponent.
 */
package app.basicinfo.impl

import app.basicinfo.BasicInfoContract
import app.basicinfo.di.BasicInfoComponentHolder
import app.basicinfo.di.BasicInfoSectionComponentImpl as DaggerBasicInfoComponent
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel as PdpBasicInfoDataModel
import d.a.z.favorites.MissingProductDataException
import app.section.SectionContract

class BasicInfoInteractorImpl() :
    BasicInfoContract.BasicInfoInteractor {

    override fun onAttach() {}

    override fun clearManufacturer() {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        val router = basicInfoComponent.router
        router.routeSelectionCleared()
    }

    override fun setManufacturer(name: String) {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        val router = basicInfoComponent.router
        router.routeManufacturerSelected(name)
    }

    override fun fetchBasicInfo(
        success: (PdpBasicInfoDataModel) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        val bundle = basicInfoComponent.bundle
        // Only a product item carries a data model. Any other item kind reports
        // MissingProductDataException, which the presenter drops silently instead of showing an
        // error.
        if(bundle is SectionContract.SectionItem.ProductSectionItem){
            val basicInfo = basicInfoComponent.dataModelTransformer.map(bundle.dataModel)
            success(basicInfo)
        } else {
            error(MissingProductDataException)
        }
    }

}
