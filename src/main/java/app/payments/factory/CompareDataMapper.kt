/*
 * Turns a PdpCompareResponse into an optional CompareDataModel for the compare section. map reads
 * the cross-sell list, feature toggles, favorites and the seed product's data model. When there
 * are cross-sell items, it records the seed product's raw flags and stock state, then converts
 * each item that has a sku into a CompareItem with a rating, an image and a price variant.
 * CompareDataTransformer later combines those raw flags.
 */
package app.payments.factory

import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.notifications.phone.editnumber.isPlainProduct
import app.common.phone.editnumber.mapSafely
import app.notifications.phone.editnumber.requiresSpecialShipping
import app.inventory.WellarexInventoryStore
import app.pdp.Converter2
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PdpRating
import app.pdp.model.PdpStatus
import app.pdp.model.PDPImage as ProductImage
import d.a.z.optional.Optional
import app.price.PriceFormatter
import d.a.z.va.compare.model.CompareDataModel
import d.a.z.va.compare.model.CompareItem
import d.a.z.va.compare.model.PDPCompareResponse as PdpCompareResponse
import d.a.z.va.compare.model.ProductPrice as ProductPrice2
import app.common.optional.toOptional

class CompareDataMapper(
		private val inventoryManager: WellarexInventoryStore,
		private val priceFormatter: PriceFormatter) : Converter2<PdpCompareResponse, Optional<CompareDataModel>> {

	companion object {
		/**
		 * Counted in characters of the old price's Double.toString form, with the decimal point
		 * included.
		 */
		const val MAX_PRICE_LENGTH = 8
	}

	override fun mapList(list: List<PdpCompareResponse>): List<Optional<CompareDataModel>> = mapSafely(list)

	override fun map(input: PdpCompareResponse): Optional<CompareDataModel> = input.let { response ->
		val compareSimilarItemsResponse = response.compareSimilarItemsResponse
		val productDataModel = response.bundle.dataModel
		val featureTogglesResponse = response.featureTogglesResponse
		val favorites = response.favoritesProductData.favorites
		val crossSell = compareSimilarItemsResponse.crossSell

		// No cross-sell, or a cross-sell whose item list is null or empty, gives a null model,
		// which is wrapped as the result at the end.
		val model = if (crossSell?.items.isNullOrEmpty() || crossSell == null) {
			null
		} else {
			val hasGeneralElectricError = productDataModel.hasAllAttributes(
					PdpFeatureFlag.HAS_GENERAL_ELECTRIC_ERROR)
			val hasGeneralElectricProduct = productDataModel.hasAllAttributes(
					PdpFeatureFlag.IS_GENERAL_ELECTRIC_PRODUCT)
			// Stock is looked up by the seed product's base sku, the same value stored as seedSku.
			val isOutOfStock = !inventoryManager.isInStock(productDataModel.getBaseSku())
			val isLargeAppliance = productDataModel.requiresSpecialShipping()
			val doesSupportLargeAppliances = featureTogglesResponse.doesSupportLargeAppliances
			val isSupported = productDataModel.isPlainProduct()
			val isMelvoLixEnabled = featureTogglesResponse.isMelvoLixEnabled
			// Only the PdpAvailable status of unityModel sets this flag; any other status leaves
			// it false.
			val hasUnityModel = productDataModel.unityModel is PdpStatus.PdpAvailable

			CompareDataModel(
					name = crossSell.name.orEmpty(),
					seedSku = productDataModel.getBaseSku(),
					hasGeneralElectricValidationError = hasGeneralElectricError,
					isGeneralElectricProduct = hasGeneralElectricProduct,
					isOutOfStock = isOutOfStock,
					isLargeAppliance = isLargeAppliance,
					doesSupportLargeAppliances = doesSupportLargeAppliances,
					isSupported = isSupported,
					isMelvoLixEnabled = isMelvoLixEnabled,
					hasUnityModel = hasUnityModel,
					items = crossSell.items
							?.filter { it.sku != null }
							?.map { item ->
								val sku = item.sku !!
								val customerReviews = item.customerReviews
								val averageRating = customerReviews?.averageRatingValue
								val numOfReviews = customerReviews?.ratingCount
								// A rating is kept only when both the average and the count are
								// present; if either is missing, the item has no rating.
								val rating = if (averageRating != null && numOfReviews != null) {
									PdpRating(average = averageRating, count = numOfReviews)
								} else {
									null
								}

								// The quantityPrice values take priority over the unit prices
								// whenever quantityPrice and the chosen field are both non-null.
								val unitCurrentPrice = item.quantityPrice?.customerPrice ?: item.unitSalePrice
								val unitOldPrice = item.quantityPrice?.listPrice ?: item.unitListPrice
								// An old price of zero or below leaves nothing to strike through,
								// so only the current price and the currency label are formatted.
								val price = when {
									unitOldPrice <= 0.0 -> ProductPrice2.Simple(
											currentPrice = priceFormatter.formatPriceDisplay(unitCurrentPrice),
											symbol = priceFormatter.currencyLabel)
									// For example, an old price of 1299.99 prints as seven
									// characters and takes this branch, while 12999.99 has eight
									// and falls through to the vertical layout.
									unitOldPrice.toString().length < MAX_PRICE_LENGTH -> ProductPrice2.Discounted(
											currentPrice = priceFormatter.formatPriceDisplay(unitCurrentPrice),
											symbol = priceFormatter.currencyLabel,
											oldPriceText = priceFormatter.formatPriceDisplay(unitOldPrice))
									// Long old prices are shown in the vertical layout
									else -> ProductPrice2.Vertical(
											currentPrice = priceFormatter.formatPriceDisplay(unitCurrentPrice),
											symbol = priceFormatter.currencyLabel,
											oldPriceText = priceFormatter.formatPriceDisplay(unitOldPrice))
								}

								// The favorite flag means the sku is in the response's favorites;
								// the image id comes from the lead image when it has one, and from
								// selectedImageId otherwise.
								CompareItem(
										sku = sku,
										isFavorited = (item.sku !! in favorites),
										rating = rating.toOptional(),
										image = ProductImage(
												source = ProductImage.ImageSource.IdSource(
														(item.leadImage?.id?.toLong()
																?: item.selectedImageId))),
										price = price,
										source = item
								)
							}
							.orEmpty()
			)
		}

		model.toOptional()
	}
}
