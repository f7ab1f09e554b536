/*
 * Holds the state of the gift card checkout form: the option lists, the chosen delivery method,
 * amount and style, and the entered names, email, message and send date. selectDeliveryMethod and
 * selectAmount set the chosen item and also sync the isSelected flags across their list. The
 * chosen style is kept in the style list. validateInputs is expected to pass before
 * buildAddToCartRequest copies the current state into a GiftCardForm.
 */
package giftcard.checkout.model

import app.databinding26.model.BaseDataModel
import app.giftcard.form.GiftCardForm
import app.giftcard.style.GiftCardStyle
import app.giftcard.style.GiftCardStyleList
import androidx.core.util.PatternsCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GiftCardCheckoutDataModel(
    val deliveryMethods: List<DeliveryMethodDataModel>,
    val amounts: List<GiftCardAmountDataModel>,
    val faqs: List<GiftCardFaqDataModel>,
    private val giftCardStyles: GiftCardStyleList,
    val showPromoBanner: Boolean,
    val promoBannerIreId: String,
    val termsAndConditionsUrl: String,
    val registryId: Int,
    recipientName: String,
    senderName: String,
    emailSendDate: Calendar,
    personalizedMessage: String = "",
    recipientEmail: String = "",
) : BaseDataModel() {

    /**
     * Falls back to the first entry when no entry is preselected. Because first() throws on an
     * empty list, both deliveryMethods and amounts must be non-empty when this model is built.
     */
    var selectedDeliveryMethod: DeliveryMethodDataModel = deliveryMethods.firstOrNull { it.isSelected } ?: deliveryMethods.first()
        private set
    var selectedAmount: GiftCardAmountDataModel = amounts.firstOrNull { it.isSelected } ?: amounts.first()
        private set
    var selectedImage: GiftCardStyle = giftCardStyles.selectedStyle
        private set

    /**
     * This flag and the focus flags below notify bindings on every assignment.
     */
    var isAddingToCart = false
        set(value) {
            field = value
            notifyChange()
        }

    var isRecipientNameFocused: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * The text fields send no notification when assigned. They are only read during validation and
     * when the request is built.
     */
    var recipientName = recipientName

    var isSenderNameFocused: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }
    var senderName = senderName

    var personalizedMessage: String = personalizedMessage

    var isRecipientEmailFocused: Boolean = true
        set(value) {
            field = value
            notifyChange()
        }
    var recipientEmail: String = recipientEmail

    var emailSendDate: Calendar = emailSendDate
        set(value) {
            field = value
            notifyChange()
        }

    fun buildAddToCartRequest(): GiftCardForm {
        return GiftCardForm().apply {
            // The registry ID is sent as text, so "0" is sent when no registry is chosen.
            greeting = registryId.toString()
            gcMessage = personalizedMessage
            reName = recipientName
            cuName = senderName
            reEmailAddress = recipientEmail
            gcStyleImg = selectedImage.imageIndex
            gcAmount = selectedAmount.value
            gcType = selectedDeliveryMethod.giftCardType
            gcDeliveryDate = getFormattedEmailSendDate()
        }
    }

    fun getFormattedEmailSendDate() : String {
        // Produces a zero-padded month/day/four-digit-year string, formatted with the device's
        // default locale.
        return SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(emailSendDate.time)
    }

    fun selectDeliveryMethod(deliveryMethodDataModel: DeliveryMethodDataModel) {
        selectedDeliveryMethod = deliveryMethodDataModel
        notifyChange()
        // Each entry's flag is set by comparing it with == to the passed model, so only that entry
        // stays selected. A model that is not in the list leaves every flag false.
        deliveryMethods.forEach { it.isSelected = it == deliveryMethodDataModel }
    }

    fun selectAmount(giftCardAmountDataModel: GiftCardAmountDataModel) {
        selectedAmount = giftCardAmountDataModel
        notifyChange()
        amounts.forEach { it.isSelected = it == giftCardAmountDataModel }
    }

    fun selectImage(imageIndex: String) {
        // The style list owns the selection, so the chosen style is read back from it after
        // selecting instead of being looked up here.
        giftCardStyles.selectStyleByImageIndex(imageIndex)
        selectedImage = giftCardStyles.selectedStyle
        notifyChange()
    }

    /**
     * Stops at the first failing check, in the order sender, recipient, email. It clears that
     * field's focus flag and returns false, and later fields are not flagged in the same call. The
     * email check applies only when the delivery method shows email fields and registryId is 0.
     * For example, with registry ID 12 an invalid email still passes.
     */
    fun validateInputs(): Boolean {
        return when {
            senderName.isEmpty() -> {
                isSenderNameFocused = false
                notifyChange()
                false
            }
            recipientName.isEmpty() -> {
                isRecipientNameFocused = false
                notifyChange()
                false
            }
            selectedDeliveryMethod.showEmailFields && !PatternsCompat.EMAIL_ADDRESS.matcher(recipientEmail).matches() && registryId == 0 -> {
                isRecipientEmailFocused = false
                notifyChange()
                false
            }
            else -> true
        }
    }

    companion object {
        private const val DATE_PATTERN = "MM/dd/yyyy"
    }

}
