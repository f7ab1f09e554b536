/*
 * Builds the basic-info data model from the full product model, filling absent name and
 * manufacturer with defaults so the result never holds null text. The rating is copied field by
 * field into the section's own Rating type.
 */
package d.a.z.qa.pdp.mapper

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.Converter2
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.common.optional.mapOrDefault
import app.common.optional.orDefault

/**
 * Maps [ProductDataModel] to [PDPBasicInfoDataModel].
 */
internal class PdpBasicInfoDataMapper : Converter2<ProductDataModel, PDPBasicInfoDataModel> {
    /**
     * Reading the rating once keeps both fields from the same rating object.
     */
    override fun map(input: ProductDataModel): PDPBasicInfoDataModel {
        val rating = input.rating
        return PDPBasicInfoDataModel(
            sku = input.getBaseSku(),
            productName = input.productName.orDefault(""),
            manufacturerName = input.manufacturer.mapOrDefault("") { it.name },
            rating = PDPBasicInfoDataModel.Rating(
                average = rating.average,
                count = rating.count
            )
        )
    }
}
