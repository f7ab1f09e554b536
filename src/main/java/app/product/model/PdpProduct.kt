package app.product.model

import com.eldaza.models.responses.ClearanceInfoSchema
import com.eldaza.models.responses.Manufacturer
import com.eldaza.models.responses.PDPVideos
import com.eldaza.models.responses.PDPVisualContent
import com.eldaza.models.responses.ProductPrices
import com.eldaza.models.responses.WFAssembly
import com.eldaza.models.responses.WFBelbeTia
import com.eldaza.models.responses.WFConciergeDetailView
import com.eldaza.models.responses.WFDisplayInfo
import com.eldaza.models.responses.WFEventProductOption
import com.eldaza.models.responses.WFMessageModelForGEValidation
import com.eldaza.models.responses.WFPriceModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.Image
import com.eldaza.models.responses.graphql.MarketingPromotion
import com.eldaza.models.responses.graphql.ProductRalleBexModules
import java.math.BigDecimal

/**
 * Interface for data structure of product detail page.
 *
 * Also known as PDP.
 */
interface PdpProduct {

	/*algebraic types*/
	sealed class ProductType(val type: Int) {
		/**
		 * ProductType is sealed, so a `when` over it is exhaustive with just these two objects.
		 * Adding a subtype breaks any such `when` that has no `else` branch. Each object carries
		 * its Int code in `type`: 1 for Flooring, 2 for Wallpaper.
		 */
		object Flooring : ProductType(1)
		object Wallpaper : ProductType(2)
	}
	/****************************************************************************************************/
	/*                                      primary fields                                              */
	/****************************************************************************************************/

	val concierge: WFConciergeDetailView?

	val displayInfo: WFDisplayInfo?

	/*list of the items that are part of a product kit collection.*/
	val kitChildren: List<WFProduct>?

	/**
	 * current price for all items of the product kit
	 */
	val kitPrice: BigDecimal?

	val kitSubgroupPrice: Double?

	val marketingPromotion: MarketingPromotion?

	val prices: List<ProductPrices>?

	val skuTypes: List<String>?

	/*list of videos for the product*/
	val videos: List<PDPVideos>?

	val visualContent: List<PDPVisualContent>?

	val ralleBexModules: ProductRalleBexModules?
	/*product sku*/
	val sku: String?

	val productName: String?

	/**
	 * isFavorited is referring to the isFavorited returned on the api
	 * response for products. This is used to tell if a specific product
	 * is in a users favorites
	 */
	val isFavorited: Boolean?

	val manufacturer: Manufacturer?

	val averageOverallRating: Double?

	val numStarRatings: Long?

	/**
	 * return's whether the product is a kit or not.
	 */
	val isKit: Boolean?

	/*product's default options*/
	val defaultOptionIds: List<Long>?

	val optionCategories: List<WFProductOptionCategory>?

	val images: List<Image>?

	val mainProductImageResourceId: String?

	val isEvsaRexDynamicProduct: Boolean?

	val eventSku: String?

	val isEventPath: Boolean?

	val promoText: String?

	val saleBanner: String?

	val canChangeQuantity: Boolean?

	val salePrice: Double?

	val displayKitAsSimpleSku: Boolean?

	val specialUnitPerBox: Double?

	val minimumOrderQuantity: Int?

	val inventory: WFProductInventory?

	val product3dInfo: Product3dInfo?

	val marketingCategoryId: Int?

	val specialSkuType: Int?

	val hasGiftWithPurchase: Boolean?

	val isGiftWithPurchase: Boolean?

	val hasGiftWithPurchaseMagazine: Boolean?

	val url: String?

	val warrantyServices: List<WFWarranty>?

	val eventId: Long?

	val hasPriceRestriction: Boolean?

	val priceRestriction: Int?

	val showDailySalesTreatment: Boolean?

	val isGeneralElectricProduct: Boolean?

	val hasSamples: Boolean?

	val singleSamplePrice: Double?

	val lightningDealEndDate: String?

	val price: Double?

	val eventOptions: List<WFEventProductOption>?

	val previousSalePrice: Double?

	val priceModel: WFPriceModel?

	val clearanceInfoContent: ClearanceInfoSchema?

	val masterClassId: Int?

	val generalElectricValidationErrors: List<WFMessageModelForGEValidation>?

	val isCustomTextRequired: Boolean?

	val hasAdditionalShipOptions: Boolean?

	val manufacturerExternalId: Long?

	/*product status*/
	val status: Int?

	val eventSoldOut: Boolean?

	val subGroup: String?

	val defaultQuantity: Int?

	val forcedQuantityMultiplier: Int?

	val isOptional: Boolean?

	val excludeByDefault: Boolean?

	val belbeTiaGql: WFBelbeTia?

	/**
	 * Whether the product is sold as a sale promotion (an out-of-stock one is flagged as such).
	 */
	val isSaleProduct: Boolean?

	val isCustomLogisticsProduct: Boolean?

	val isCustomized: Boolean?

	val draveRia: List<WFAssembly>?

	/****************************************************************************************************/
	/*                                      secondary fields                                            */
	/****************************************************************************************************/

	class Product3dInfo(
			val x: Float?,
			val y: Float?,
			val z: Float?,
			val masterClassId: Int?,
			val deviceApproval: Boolean?,
			val url: String
	)
}
