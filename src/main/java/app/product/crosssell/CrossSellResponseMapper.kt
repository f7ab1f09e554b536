package app.product.crosssell

import app.common.optional.flatMap
import app.common.optional.optionalOf
import d.a.z.optional.Optional
import app.pdp.Converter2 as Converter
import d.a.z.tb.bundle.ShopTheCollectionDataModel
import d.a.z.tb.bundle.ShopTheCollectionViewModel

/**
 * Maps the data model one to one into the view model and copies only the image source.
 */
class CrossSellResponseMapper : Converter<Optional<ShopTheCollectionDataModel>, Optional<ShopTheCollectionViewModel>> {
    override fun map(input: Optional<ShopTheCollectionDataModel>): Optional<ShopTheCollectionViewModel> {
        // An empty input stays empty, so no view model is built without data.
        return input.flatMap { dataModel ->
            optionalOf(
                ShopTheCollectionViewModel(source = dataModel.source),
            )
        }
    }
}
