package d.a.giftcard.sample.model

import app.databinding26.model.BaseDataModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

/**
 * Both values are computed once at construction, so a later change of delivery method or image is
 * not reflected.
 */
open class SampleDataModel constructor(giftCardOptionsDataModel: GiftCardCheckoutDataModel) : BaseDataModel() {

    // Uses the delivery method's sample image, or the selected card image when it has none.
    open val imageUrl: String = if (giftCardOptionsDataModel.selectedDeliveryMethod.sampleImageUrl.isNotEmpty()) {
        giftCardOptionsDataModel.selectedDeliveryMethod.sampleImageUrl
    } else {
        giftCardOptionsDataModel.selectedImage.imageUrl
    }

    open val description: String = giftCardOptionsDataModel.selectedDeliveryMethod.sampleDescription
}
