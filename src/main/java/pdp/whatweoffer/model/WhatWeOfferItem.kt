/*
 * Models the kinds of what-we-offer rows. Each subtype carries an optional image plus only the
 * data its row text needs, such as a price, a selection flag or a warranty choice.
 */
package pdp.whatweoffer.model

import app.pdp.model.PDPImage as ProductImage

sealed class WhatWeOfferItem(private val image: ProductImage?) {

    data class Unknown(
        val image: ProductImage?,
        val descriptionText: String,
        val linkText: String
    ) : WhatWeOfferItem(image)

    data class Assembly(
        val image: ProductImage?,
        val isSelected: Boolean,
        val price: Double
    ) : WhatWeOfferItem(image)

    data class Warranty(
        val image: ProductImage?,
        val selected: WarrantyChoice,
        val price: Double
    ) : WhatWeOfferItem(image) {
        /**
         * A warranty is either not chosen, or chosen with a length string that appears in the row
         * text.
         */
        sealed class WarrantyChoice {
            object WarrantyNone : WarrantyChoice()
            data class Selected(val length: String) : WarrantyChoice()
        }
    }

    data class MattressFreeTrial(
        val image: ProductImage?
    ) : WhatWeOfferItem(image)

    data class FlooringInstallation(
        val image: ProductImage?
    ) : WhatWeOfferItem(image)
}
