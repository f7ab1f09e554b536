/*
 * Turns one delivery-method config entry, whose fields may be null, into fields that are never
 * null. Missing flags become false, a missing type becomes 0 and missing text becomes empty.
 * isSelected stays mutable so the checkout model can switch it on and off.
 */
package giftcard.checkout.model

import app.databinding26.model.BaseDataModel
import d.a.giftcard.config.GiftCardConfig

class DeliveryMethodDataModel(
    deliveryMethod: GiftCardConfig.DeliveryMethod,
    initialRegistryId: Int
) : BaseDataModel() {

    var isSelected: Boolean = deliveryMethod.isSelected ?: false
    val giftCardType: Int = deliveryMethod.value ?: 0
    val name: String = deliveryMethod.text ?: ""
    val explanation: String = deliveryMethod.explanation ?: ""
    val sampleImageUrl: String = deliveryMethod.sampleImageUrl ?: ""
    val sampleDescription: String = deliveryMethod.sampleImageDescription ?: ""
    val showEmailFields: Boolean = deliveryMethod.showEmailDeliveryFields ?: false
    val isMessageAllowed: Boolean = deliveryMethod.showPersonalizationFields ?: false
    // A preselected registry always uses the default limit
    val messageMaxLength = if (initialRegistryId > 0) CHAR_LIMIT else deliveryMethod.messageMaxLength ?: CHAR_LIMIT

    companion object {
        const val EMAIL_TYPE = 1
        const val PRINT_TYPE = 2
        const val MAIL_TYPE = 4

        /**
         * Worked example: with initialRegistryId 0 and a config limit of 150, messageMaxLength is
         * 150. With a null config limit, or with any positive registry ID, it is 200.
         */
        const val CHAR_LIMIT = 200
    }
}
