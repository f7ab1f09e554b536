/*
 * Reduces the raw flags of a CompareDataModel to the two switches the compare view needs and
 * passes the items through unchanged; an absent input stays absent through flatMap.
 */
package app.payments.factory

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import d.a.z.optional.Optional
import d.a.z.va.compare.model.CompareDataModel
import d.a.z.va.compare.model.PDPCompareViewModel as PdpCompareViewModel
import app.common.optional.flatMap
import app.common.optional.toOptional

class CompareDataTransformer : Converter2<Optional<CompareDataModel>, Optional<PdpCompareViewModel>> {

	override fun mapList(list: List<Optional<CompareDataModel>>): List<Optional<PdpCompareViewModel>> = mapSafely(list)

	override fun map(input: Optional<CompareDataModel>): Optional<PdpCompareViewModel> = input.flatMap { model ->
		// Without large appliance support, large appliances are not supported
		val isSupportedLargeAppliance = if (model.doesSupportLargeAppliances) {
			model.isSupported
		} else {
			model.isSupported && model.isLargeAppliance.not()
		}
		// The validation error only counts for General Electric products
		val hasGeneralElectricValidationError = if (model.isGeneralElectricProduct) {
			model.hasGeneralElectricValidationError
		} else {
			false
		}
		// Adding to cart needs all three conditions. For example, a supported large appliance
		// without large-appliance support makes this false even when it is in stock.
		val isSupported = isSupportedLargeAppliance
				&& model.isOutOfStock.not()
				&& hasGeneralElectricValidationError.not()
		// The 3D button needs both the toggle and an available unity model.
		val isMelvoLixEnabled = model.isMelvoLixEnabled && model.hasUnityModel
		PdpCompareViewModel(
				canAddToCart = isSupported,
				is3DEnabled = isMelvoLixEnabled,
				items = model.items
		).toOptional()
	}
}
