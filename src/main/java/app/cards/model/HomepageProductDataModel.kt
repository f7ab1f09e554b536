/*
 * Copies the fields of a product data model into a flat homepage item that also carries a click
 * tracking key. The source model is only a constructor parameter, so it is not kept after
 * construction. Equality, hashing and the text form are written by hand over the same twelve
 * fields. A new field has to be added to all three so that equal items keep hashing alike.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel
import d.a.pricing.PriceDataModel as ProductPriceDataModel

class HomepageProductDataModel(
    val clickTrackingKey: String,
    productDataModel: ProductDataModel
) : BaseDataModel() {
    /**
     * Each property is read once from the source model here, in declaration order.
     */
    val customerReviews: CustomerReviewsDataModel = productDataModel.customerReviews
    val flashDealEndDateAsTime: Long = productDataModel.flashDealEndDateAsTime
    val hasStock: Boolean = productDataModel.hasStock
    val sku: String = productDataModel.sku
    val itemPrice: PriceDataModel = productDataModel.itemPrice
    val unitPrice: PriceDataModel = productDataModel.unitPrice
    val priceDataModel: ProductPriceDataModel? = productDataModel.priceDataModel
    val selectedImageId: Int = productDataModel.selectedImageId
    val promoText: String? = productDataModel.promoText
    val saleBanner: String? = productDataModel.saleBanner
    val url: String = productDataModel.url

    /**
     * An item is equal to itself. Anything that is not a HomepageProductDataModel, null included,
     * is unequal. Otherwise all twelve fields must match, and == compares the nullable ones
     * safely.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HomepageProductDataModel) {
            return false
        }
        return clickTrackingKey == other.clickTrackingKey &&
                customerReviews == other.customerReviews &&
                flashDealEndDateAsTime == other.flashDealEndDateAsTime &&
                hasStock == other.hasStock &&
                itemPrice == other.itemPrice &&
                promoText == other.promoText &&
                saleBanner == other.saleBanner &&
                selectedImageId == other.selectedImageId &&
                sku == other.sku &&
                unitPrice == other.unitPrice &&
                priceDataModel == other.priceDataModel &&
                url == other.url
    }

    /**
     * Folds the same fields as equals with the usual 31 multiplier and maps null optionals to 0,
     * so items that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = clickTrackingKey.hashCode()
        result = 31 * result + customerReviews.hashCode()
        result = 31 * result + flashDealEndDateAsTime.hashCode()
        // A Boolean adds 1 for true and 0 for false.
        result = 31 * result + if (hasStock) 1 else 0
        result = 31 * result + itemPrice.hashCode()
        result = 31 * result + (promoText?.hashCode() ?: 0)
        result = 31 * result + (saleBanner?.hashCode() ?: 0)
        // selectedImageId is already an Int, so it is added as it is.
        result = 31 * result + selectedImageId
        result = 31 * result + sku.hashCode()
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (priceDataModel?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomepageProductDataModel(clickTrackingKey=$clickTrackingKey, customerReviews=$customerReviews, " +
                "flashDealEndDateAsTime=$flashDealEndDateAsTime, hasStock=$hasStock, itemPrice=$itemPrice, " +
                "promoText=$promoText, saleBanner=$saleBanner, selectedImageId=$selectedImageId, sku=$sku, " +
                "unitPrice=$unitPrice, priceDataModel=$priceDataModel, url=$url)"
    }
}
