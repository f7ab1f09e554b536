package giftcard.checkout.model

import app.giftcard.style.GiftCardStyleList
import com.google.gson.Gson
import d.a.giftcard.config.GiftCardConfig
import giftcard.deliverymethod.item.DeliveryMethodItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The gift card form's rules: which inputs an add to cart needs (the sender's and recipient's names always, the
 * recipient's email only for email delivery outside a registry), which design starts selected, and when a delivery
 * method is offered disabled.
 */
class GiftCardRulesTest {

    private val config = Gson().fromJson("""{
        "delivery_methods": [
          {"text": "Email", "value": 1, "is_selected": true, "show_email_delivery_fields": true},
          {"text": "Mail", "value": 4, "is_selected": false, "show_email_delivery_fields": false}],
        "giftcard_amounts": [{"text": "${'$'}25", "value": 25}, {"text": "${'$'}50", "value": 50}],
        "default_giftcard_amount": 50,
        "styles": [{"images": [{"image": "birthday"}, {"image": "thank_you", "digital_only": true}],
          "image_urls": ["http://host/birthday.png", "http://host/thank_you.png"]}]}""", GiftCardConfig::class.java)

    private fun form(registryId: Int = 0, recipient: String = "Sam Reed", sender: String = "Jo Tester",
                     email: String = "sam@example.com", selectedImage: String = "") = GiftCardCheckoutDataModel(
        config.deliveryMethods!!.map(DeliveryMethodModelFactory(RegistrySearchDataModel(registryId, "", ""))),
        config.amounts!!.map(GiftCardAmountModelFactory(config)), emptyList(),
        GiftCardStyleList(config.styles!!.last(), selectedImage, 0), false, "", "", registryId, recipient, sender,
        Calendar.getInstance(), recipientEmail = email)

    @Test
    fun theNamesAreAlwaysNeededAndTheEmailOnlyForEmailDeliveryOutsideARegistry() {
        assertTrue(form().validateInputs())
        val noSender = form(sender = "")
        assertFalse(noSender.validateInputs())
        assertFalse(noSender.isSenderNameFocused)
        val noRecipient = form(recipient = "")
        assertFalse(noRecipient.validateInputs())
        assertFalse(noRecipient.isRecipientNameFocused)
        val badEmail = form(email = "sam.example.com")
        assertFalse(badEmail.validateInputs())
        assertFalse(badEmail.isRecipientEmailFocused)
        assertTrue(form(email = "sam.example.com", registryId = 12).validateInputs())
        val mailed = form(email = "").apply { selectDeliveryMethod(deliveryMethods.last()) }
        assertTrue(mailed.validateInputs())
    }

    @Test
    fun theDefaultAmountAndTheMatchingDesignStartSelected() {
        val form = form(selectedImage = "thank_you")
        assertEquals(50, form.selectedAmount.value)
        assertEquals("thank_you", form.selectedImage.imageIndex)
        assertEquals("birthday", form(selectedImage = "no-such-design").selectedImage.imageIndex)
    }

    @Test
    fun mailIsOfferedDisabledOnlyForADesignSentByEmailOnly() {
        val methods = form().deliveryMethods
        val noop = object : DeliveryMethodItem.DeliveryMethodInteractions {
            override fun onItemSelected() {}
            override fun onDisabledItemClick() {}
        }
        assertEquals(android.view.View.INVISIBLE, DeliveryMethodItem(methods.last(), noop, false).disabledOverlayVisibility)
        assertEquals(android.view.View.VISIBLE, DeliveryMethodItem(methods.last(), noop, true).disabledOverlayVisibility)
        assertEquals(android.view.View.INVISIBLE, DeliveryMethodItem(methods.first(), noop, true).disabledOverlayVisibility)
    }
}
