/*
 * A mutable holder for a chosen delivery method and image URL, both null until they are set.
 */
package app.giftcard.style

import app.databinding26.model.BaseDataModel

open class GiftCardSelection : BaseDataModel() {

    var selectedDeliveryMethod: Int? = null

    var selectedImageUrl: String? = null
}
