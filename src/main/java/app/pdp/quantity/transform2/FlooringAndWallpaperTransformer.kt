/*
 * Converts a product model into the flooring-and-wallpaper quantity model. Most fields are copied
 * from the product's quantityDataModel or read as feature flags through hasAllAttributes. Stock
 * state is the one value fetched from the injected inventory store. RoutingTransformer sends
 * flooring and wallpaper products here.
 */
package app.pdp.quantity.transform2

import app.cart.quantity.model.FlooringAndWallpaperQuantityDataModel
import app.cart.quantity.model.QuantityToggleOptionsDataModel
import app.cart.quantity.model.QuantityValuesDataModel
import app.inventory.WellarexInventoryStore
import app.pdp.Converter2 as Converter
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.mapSafely
import javax.inject.Inject

class FlooringAndWallpaperTransformer @Inject constructor(
    private val inventoryManager: WellarexInventoryStore
) : Converter<ProductDataModel, FlooringAndWallpaperQuantityDataModel> {
    /**
     * The first QuantityValuesDataModel argument is a literal 0. The others are passed in order:
     * available quantity, minimum order quantity and square feet needed. getBaseSku() is evaluated
     * separately for the sku and for the stock lookup.
     */
    override fun map(input: ProductDataModel): FlooringAndWallpaperQuantityDataModel = FlooringAndWallpaperQuantityDataModel(
        sku = input.getBaseSku(),
        hasSingleQuantity = input.hasAllAttributes(PdpFeatureFlag.HAS_SINGLE_QUANTITY),
        quantityValuesDataModel = QuantityValuesDataModel(
            0,
            input.quantityDataModel.availableQuantity,
            input.quantityDataModel.minimumOrderQuantity,
            input.quantityDataModel.squareFeetNeeded
        ),
        toggleOptionsDataModel = QuantityToggleOptionsDataModel(canChangeQuantity = input.hasAllAttributes(PdpFeatureFlag.CAN_CHANGE_QUANTITY)),
        salePrice = input.quantityDataModel.salePrice,
        isWallpaper = input.quantityDataModel.isWallPaper,
        specialUnitPerBox = input.quantityDataModel.specialUnitPerBox,
        isOpenBox = input.hasAllAttributes(PdpFeatureFlag.IS_OPEN_BOX),
        isOutOfStock = !inventoryManager.isInStock(sku = input.getBaseSku())
    )

    /**
     * List conversion is handed to the shared mapSafely helper, the same way the other two
     * transformers do it.
     */
    override fun mapList(list: List<ProductDataModel>): List<FlooringAndWallpaperQuantityDataModel> = mapSafely(list)
}
