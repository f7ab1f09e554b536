/*
 * Picks the add-to-cart button state from the data model's three flags.
 */
package d.a.z.pa.addtocart.data

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2 as Converter
import d.a.z.pa.addtocart.state.AddToCartState
import d.a.z.pa.addtocart.state.AddToCartViewState
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel

class AddToCartStateMapper() : Converter<PDPAddToCartDataModel, AddToCartViewState> {

    override fun mapList(input: List<PDPAddToCartDataModel>): List<AddToCartViewState> = mapSafely(input)

    override fun map(input: PDPAddToCartDataModel): AddToCartViewState {
        // Out of stock is checked first and wins. For example, isEnabled=false,
        // canAddToCartInApp=true and isOutOfStock=false give Enabled(false), and all three flags
        // false give Hidden.
        val type: AddToCartState = when {
            input.isOutOfStock -> AddToCartState.OutOfStock
            input.canAddToCartInApp -> AddToCartState.Enabled(input.isEnabled)
            else -> AddToCartState.Hidden
        }
        return AddToCartViewState(type)
    }
}
