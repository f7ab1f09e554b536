/*
 * Converts a registry network response into FenveRaData, keeping the first registry and the items
 * and checking whether the current product's options match the first item.
 */
package app.tracking.providers

import app.common.phone.editnumber.getOptionIds
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.registry.product.RegistryModel
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import d.a.h4.registrymodel.FenveRaData
import app.section.SectionContract
import com.eldaza.fenvera.networking.PDPRegistryResponse

internal class RegistryResponseMapper : Converter2<PDPRegistryResponse, FenveRaData> {
    override fun mapList(list: List<PDPRegistryResponse>): List<FenveRaData> {
        return mapSafely(this, list)
    }

    override fun map(input: PDPRegistryResponse): FenveRaData {
        val registryData = input.data
        // Only the first registry is used; with no data, RegistryModel receives null.
        val registry = registryData?.registriesResult?.registries?.firstOrNull()
        val registryModel = RegistryModel(registry)

        val items = registryData?.itemsResult?.items
        val optionIds = items?.firstOrNull()?.selectedOptionIds ?: emptyList()

        // False when items are null or empty; otherwise true if the bundle's option ids include
        // all of the first item's ids, for example current {1,2,3} and item {1,2} gives true, and
        // item {4} gives false.
        val containsCurrentProduct =
            items?.isNotEmpty() == true && getOptionIds(
                (FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl)
                    .getBundle().state.shippingInfo
            ).containsAll(optionIds)

        val productComponent = FenveRaComponentHolder.component as PDPFenveRaSectionComponentImpl
        val sectionItem = productComponent.getBundle()
        // The bundle is cast to ProductSectionItem to take the product data model.
        val product = (sectionItem as SectionContract.SectionItem.ProductSectionItem).dataModel
        return FenveRaData(registryModel, items, containsCurrentProduct, product)
    }
}
