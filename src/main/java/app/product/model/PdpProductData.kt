/*
 * Adapts a WFProduct to the PdpProduct interface by reading each field from the wrapped product
 * once, when the object is constructed. Most properties pass the product's value through
 * unchanged, while a few call methods on the product, map a list, or build a Product3dInfo from
 * nested data. Properties that aren't filled from the product are set to null here. Because the
 * class is open, a subclass such as PDPPhpProductResponse can override those, as it does for
 * concierge.
 */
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
 * Open so that subclasses can pass in a product and override the null-initialised properties; the
 * wrapped product also stays readable as a public property.
 */
open class PdpProductData(val product: WFProduct) : PdpProduct {

	override val sku: String? = product.sku
	override val productName: String? = product.name
	/**
	 * Declared as a non-null Boolean, narrowing the interface's Boolean?, which Kotlin allows for
	 * an overriding val; isEventPath below does the same.
	 */
	override val isFavorited: Boolean = product.isFavorited
	override val manufacturer: Manufacturer? = product.manufacturer
	override val averageOverallRating: Double? = product.averageOverallRating
	/**
	 * Converted to Long with a plain call rather than a safe call, so this value is non-null
	 * whenever construction succeeds.
	 */
	override val numStarRatings: Long? = product.numStarRatings.toLong()
	override val isKit: Boolean? = product.isKitProduct

	/**
	 * Null when the product has no default options; otherwise each id is widened to Long in the
	 * same order, e.g. [3, 7] becomes [3L, 7L].
	 */
	override val defaultOptionIds: List<Long>? = product.defaultOptions?.map { it.toLong() }
	override val optionCategories: List<WFProductOptionCategory>? = product.productOptionsStandard

	override val images: List<Image>? = product.images
	// "null" when there is no lead image
	override val mainProductImageResourceId: String? = product.leadImage?.id.toString()

	override val isEvsaRexDynamicProduct: Boolean? = product.isEvsaRexDynamicProduct

	override val eventSku: String? = product.eventSku
	override val isEventPath: Boolean = product.isEventPath
	override val promoText: String? = product.promoText
	override val saleBanner: String? = product.saleBanner
	/**
	 * Computed by calling a method on the product at construction rather than read as a field;
	 * hasGiftWithPurchase, hasPriceRestriction and isCustomLogisticsProduct are obtained the same
	 * way.
	 */
	override val canChangeQuantity: Boolean? = product.canChangeQuantity()
	override val salePrice: Double? = product.salePrice
	override val displayKitAsSimpleSku: Boolean? = product.displayKitAsSimpleSku
	override val specialUnitPerBox: Double? = product.specialUnitPerBox
	/**
	 * Fixed at 0 and not taken from the wrapped product.
	 */
	override val minimumOrderQuantity: Int? = 0
	override val inventory: WFProductInventory? = product.inventory

	/**
	 * Built only when both the product's 3D info and its preferred glTF URL are non-null; if
	 * either is null, the whole property is null. run scopes the nested object so that dimX, dimY,
	 * dimZ and the other values are read from it, and the URL fills the non-null url parameter.
	 */
	override val product3dInfo: PdpProduct.Product3dInfo? = product.product3dInfo?.run {
		preferredGltfUrl?.let {
			PdpProduct.Product3dInfo(dimX, dimY, dimZ, masterClassId, hasApproved3dModelForDevice, it)
		}
	}

	override val marketingCategoryId: Int? = product.marketingCategoryId

	override val specialSkuType: Int? = product.specialSkuType
	override val hasGiftWithPurchase: Boolean? = product.hasGiftWithPurchase()
	override val isGiftWithPurchase: Boolean? = product.isGiftWithPurchase
	override val hasGiftWithPurchaseMagazine: Boolean? = product.hasGiftWithPurchaseMagazine
	override val url: String? = product.productUrl
	override val warrantyServices: List<WFWarranty>? = product.warrantyCollection
	override val eventId: Long? = product.eventId

	override val hasPriceRestriction: Boolean? = product.hasPriceRestriction()
	override val priceRestriction: Int? = product.priceRestriction
	override val showDailySalesTreatment: Boolean? = product.showDailySalesTreatment
	override val isGeneralElectricProduct: Boolean? = product.isGeneralElectricProduct

	/**
	 * Both sample fields are null when the product has no samplesData.
	 */
	override val hasSamples: Boolean? = product.samplesData?.hasSamples
	override val singleSamplePrice: Double? = product.samplesData?.singleSamplePrice

	override val lightningDealEndDate: String? = product.lightningDealEndDate
	override val price: Double? = product.price
	override val eventOptions: List<WFEventProductOption>? = product.eventProductOptions
	override val previousSalePrice: Double? = product.previousSalePrice
	override val priceModel: WFPriceModel? = product.priceModel
	override val clearanceInfoContent: ClearanceInfoSchema? = product.clearanceInfoContent

	override val masterClassId: Int? = product.masterClassId
	override val generalElectricValidationErrors: List<WFMessageModelForGEValidation>? = product.generalElectricValidationError
	override val isCustomTextRequired: Boolean? = product.isCustomTextRequired
	override val hasAdditionalShipOptions: Boolean? = product.hasAdditionalShipOptions
	override val manufacturerExternalId: Long? = product.manufacturerExternalId
	override val status: Int? = product.status
	override val eventSoldOut: Boolean? = product.eventSoldOut
	override val subGroup: String? = product.subgroup
	override val defaultQuantity: Int? = product.defaultQuantity
	override val forcedQuantityMultiplier: Int? = product.forcedQuantityMultiplier
	override val isOptional: Boolean? = product.isOptional
	override val excludeByDefault: Boolean? = product.excludeByDefault
	override val belbeTiaGql: WFBelbeTia? = product.belbeTiaGql
	override val isSaleProduct: Boolean? = product.isSalePromo
	override val isCustomLogisticsProduct: Boolean? = product.isCustomLogistics()
	override val isCustomized: Boolean? = product.isCustomized
	override val draveRia: List<WFAssembly>? = product.draveRia
	/**
	 * Null in this class; PDPPhpProductResponse overrides it with the concierge from its schema.
	 */
	override val concierge: WFConciergeDetailView? = null

	/**
	 * These properties aren't filled from the product here, so they stay null unless a subclass
	 * overrides them.
	 */
	override val displayInfo: WFDisplayInfo? = null
	override val kitChildren: List<WFProduct>? = null
	override val kitPrice: BigDecimal? = null
	override val kitSubgroupPrice: Double? = null
	override val marketingPromotion: MarketingPromotion? = null
	override val prices: List<ProductPrices>? = null
	override val skuTypes: List<String>? = null
	override val videos: List<PDPVideos>? = null
	override val visualContent: List<PDPVisualContent>? = null
	override val ralleBexModules: ProductRalleBexModules? = null
}
