/*
 * Gathers the state of one product page: the product and info models, images,
 * customers-also-viewed items, and a SkuQuantityTracker for the sku that the quantity picker
 * shares. Server responses enter through updateProduct, updatePrices, setImages and
 * applyInventory, which push data into these models. Quantity changes go through the picker's
 * reservation calls, and the recalculate methods rescale the info prices to the new quantity.
 * Methods that touch productDataModel or productInfoDataModel do nothing while those are null.
 */
package app.wellarex.inventory

import d.a.buildinfo.BuildConfigProvider
import app.optionchange.OptionSelected
import app.cart.model.DeliveryEstimate
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.cart.model.SkuQuantityTracker
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.StockStatus
import java.math.BigDecimal
import java.math.RoundingMode

class WellarexProductModel(
        val sku: String,
        val classId: Long,
        val options: String,
        val refId: String,
        val images: ProductImages = ProductImages(),
        var customersAlsoViewed: List<CavItem> = emptyList(),
        private val stockStatusFixer: StockStatusFixer = StockStatusFixer()
) {

    var productDataModel: PdpProductModel? = null

    var productInfoDataModel: ProductInfo? = null

    /**
     * Created from the sku at construction. The picker below is built on this same tracker, so
     * both see the same quantities.
     */
    var wellarexInventoryDataModel = SkuQuantityTracker(sku)
        private set

    var quantityPickerDataModel = WellarexStockViewModel(sku, wellarexInventoryDataModel)
        private set

    fun getInventoryMap(): Map<String, DeliveryEstimate> = wellarexInventoryDataModel.inventoryMap

    fun getProductOptionList(): List<ProductOptionDataModel> {
        return productDataModel?.productOptions ?: arrayListOf()
    }

    fun getSelectedOption(): ProductOptionDataModel? {
        return productDataModel?.firstProductOption
    }

    fun getQuantity(): Int {
        return quantityPickerDataModel.getCurrentQuantity()
    }

    fun updateProduct(product: GraphQLProductResponse) {
        productDataModel?.run {
            bindGraphQlResponse(product)
            // The tracker gets the model only after the model has been bound to the new response.
            wellarexInventoryDataModel.setMainProduct(this)
        }
    }

    fun applyLeadImageId() {
        productDataModel?.run {
            if (imageDataModels.isNotEmpty()) {
                // Only the first image is used; with no images the id is left as it was.
                val ireId = imageDataModels[0].ireId
                setIreId(ireId.toLong())
            }
        }
    }

    fun setImages(newImages: List<Image>) {
        images.setImages(newImages)
    }

    fun updatePrices(product: GraphQLProductResponse) {
        productInfoDataModel?.run {
            setPrices(product.quantityPrice.everydayPrice, product.quantityPrice.listPrice)
        }
    }

    fun refreshQuantity() {
        quantityPickerDataModel.removeReservation()
    }

    fun resetQuantityRange() {
        quantityPickerDataModel.cancelReservation()
    }

    /**
     * False while no product model is set.
     */
    val isOutOfStock: Boolean
        get() = productDataModel?.isOosCarouselVisible == true

    fun applyInventory(
            wfProduct: WFProduct,
            inventoryAndShippingData: WFProductInventoryDelivery,
            buildConfigProvider: BuildConfigProvider
    ) {
        // Delivery data goes into the info model and the tracker first, so the stock checks below
        // read the new inventory.
        productInfoDataModel?.updateDelivery(inventoryAndShippingData)
        wellarexInventoryDataModel.applyDelivery(inventoryAndShippingData)
        quantityPickerDataModel.notifyChange()

        // Mark the affected options and the main product as either IN-STOCK or OUT-OF-STOCK, based
        // on availability
        productDataModel?.run {
            // The product model's stock state is refreshed here, before isOosCarouselVisible is
            // read below.
            setOutOfStock(wellarexInventoryDataModel.hasAvailableItem(this))
            updateInventory(wellarexInventoryDataModel, buildConfigProvider)
        }

        // A missing product model counts as in stock.
        val newStockStatus = if (productDataModel?.isOosCarouselVisible != true) {
            StockStatus.IN_STOCK
        } else {
            StockStatus.OUT_OF_STOCK
        }
        // Only options listed for this sku in the tracker are marked, and ids not found in
        // wfProduct are skipped.
        val optionIds =
                wellarexInventoryDataModel.getInventory(sku)?.optionIds?.toList() ?: emptyList()
        optionIds
                .mapNotNull { wfProduct.findOptionById(it.toLong()) }
                .map {
                    wfProduct.setOptionStockStatus(it.optionId, newStockStatus)
                }

        // The image gallery gets the same out-of-stock result as the options.
        images.setOutOfStock(productDataModel?.isOosCarouselVisible == true)
    }

    fun recalculateUnitPrices() {
        productInfoDataModel?.run {
            // The old quantity and prices are read before removeReservation changes the tracker's
            // quantity.
            var oldQuantity = wellarexInventoryDataModel.getQuantity(sku)
            val everydayPrice = everydayPrice
            val listPrice = listPrice

            // Recalculate the prices proportionately to the new quantity.
            quantityPickerDataModel.removeReservation()
            val newQuantity = wellarexInventoryDataModel.getQuantity(sku)
            // With an old quantity of 0 the prices stay as they are, which avoids dividing by
            // zero.
            if (oldQuantity > 0) {
                // Unit price times new quantity. For example, everyday 90 over 3 units, then 2
                // units, gives 60. The quotient keeps the scale of the price, so a whole-number
                // price of 100 over 3 rounds to 33 before multiplying.
                BigDecimal(everydayPrice)
                    .divide(BigDecimal(oldQuantity), RoundingMode.HALF_EVEN)
                    .multiply(BigDecimal(newQuantity))
                    .run { toDouble() }
                    .also { newEverydayPrice ->
                        val newListPrice =
                            BigDecimal(listPrice)
                            .divide(BigDecimal(oldQuantity), RoundingMode.HALF_EVEN)
                            .multiply(BigDecimal(newQuantity))
                            .run { toDouble() }
                        setPrices(newEverydayPrice, newListPrice)
                    }
            }
        }
    }

    /**
     * Same rescaling as recalculateUnitPrices, but the quantity change comes from
     * cancelReservation instead of removeReservation.
     */
    fun recalculateUnitPricesByQuantity() {
        productInfoDataModel?.run {
            val oldQuantity = wellarexInventoryDataModel.getQuantity(sku)
            val everydayPrice = everydayPrice
            val listPrice = listPrice

            // Recalculate the prices proportionately to the new quantity.
            quantityPickerDataModel.cancelReservation()
            val newQuantity = wellarexInventoryDataModel.getQuantity(sku)
            if (oldQuantity > 0) {
                BigDecimal(everydayPrice)
                    .divide(BigDecimal(oldQuantity), RoundingMode.HALF_EVEN)
                    .multiply(BigDecimal(newQuantity))
                    .run { toDouble() }
                    .also { newEverydayPrice ->
                        val newListPrice =
                            BigDecimal(listPrice)
                            .divide(BigDecimal(oldQuantity), RoundingMode.HALF_EVEN)
                            .multiply(BigDecimal(newQuantity))
                            .run { toDouble() }
                        setPrices(newEverydayPrice, newListPrice)
                    }
            }
        }
    }

    fun selectOption(optionSelected: OptionSelected) {
        // Quantity is clamped to the option's stock before the product model applies the option.
        wellarexInventoryDataModel.clampQuantityToStock(optionSelected)
        productDataModel?.applyOptionUpdate(optionSelected)
    }

    fun showProductError(errorMessage: String) {
        productDataModel?.setChangeZipCodeError(true, errorMessage)
    }

    fun setImagePosition(i: Int) {
        // Stored without a range check and without notifying, since currentImagePosition is a
        // plain field.
        images.currentImagePosition = i
    }

    class StockStatusFixer

    companion object
}
