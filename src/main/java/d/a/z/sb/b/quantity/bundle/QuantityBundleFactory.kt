/*
 * Converts a product section item into a QuantityBundle by mapping its data model through the
 * routing transformer and copying owner, state and sku unchanged.
 */
package d.a.z.sb.b.quantity.bundle

import app.pdp.quantity.transform2.RoutingTransformer as DataModelTransformer
import app.section.SectionContract.SectionItem

class QuantityBundleFactory(private val dataModelTransformer: DataModelTransformer) {

    fun create(bundle: SectionItem.ProductSectionItem): QuantityBundle {
        val quantityDataModel = dataModelTransformer.map(bundle.dataModel)

        return QuantityBundle(
            bundle.owner,
            bundle.state,
            bundle.sku,
            quantityDataModel
        )
    }
}
