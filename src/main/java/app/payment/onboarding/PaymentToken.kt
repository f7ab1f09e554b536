package app.payment.onboarding

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import accountbalances.PlccCustomerInfo
import app.payment.PaymentMethodType
import app.commerce.models.PaymentOptionsFromPlatform
import app.locale.LocaleManager
import app.payment.PaymentMethodType.Companion.mapToPaymentMethod
import com.eldaza.jossandmain.R
import d.a.p3.n.paypal.PayPalPaymentProfile
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CreditCardPaymentProfile

/**
 * What the customer pays with at checkout, as the basket and checkout screens hold it: a label and
 * an icon to show, and whether it carries anything to pay with.
 */
sealed class PaymentToken {

    /** True when the token carries nothing to pay with. */
    abstract val isEmpty: Boolean

    /** The label shown for this token. */
    abstract fun text(resources: Resources): String

    @get:DrawableRes
    abstract val iconRes: Int

    /** The id the basket names its selected payment by. */
    abstract val tokenId: String

    /** The id of the payment method this token pays with, as the basket's payment options name it. */
    abstract val paymentMethodId: String

    /** The built-in payment method that this token stands for; null for a token of saved data. */
    open val paymentMethodType: PaymentMethodType?
        get() = null

    /** The label of the place-order button while this token is the selected payment. */
    @StringRes
    fun getPlaceOrderTextRes(localeManager: LocaleManager): Int = R.string.payments_place_order

    /** The name tracking events give this token: its payment method's name, or the method id of saved data. */
    fun displayName(localeManager: LocaleManager): String = paymentMethodType?.tokenId ?: paymentMethodId

    /** The name the payment selection screen shows for this token, as its label. */
    fun getDisplayName(resources: Resources): String = text(resources)

    /** The page that explains this payment method before the customer is sent to it; null when there is none. */
    open fun getExternalLink(localeManager: LocaleManager, resources: Resources): ExternalLink? = null

    /**
     * Token of a built-in payment method that needs no saved data: paying with it means handing
     * over to that method's own flow, so it is never empty.
     */
    abstract class MethodToken(
        val methodType: PaymentMethodType,
        @StringRes private val labelRes: Int,
        @DrawableRes override val iconRes: Int
    ) : PaymentToken() {
        override val isEmpty: Boolean
            get() = false

        override val tokenId: String
            get() = methodType.tokenId

        override val paymentMethodId: String
            get() = methodType.paymentMethodId.toString()

        override val paymentMethodType: PaymentMethodType?
            get() = methodType

        override fun text(resources: Resources): String =
            resources.getString(labelRes, resources.getString(R.string.app_name))

        /** Klarna's methods send the customer on to Klarna, whose page explains them. */
        override fun getExternalLink(localeManager: LocaleManager, resources: Resources): ExternalLink? =
            if (methodType != PaymentMethodType.LEGACY_PAYPAL && methodType != PaymentMethodType.ELDAZA_FINANCING) {
                ExternalLink(resources.getString(R.string.payments_klarna_learn_more_url), R.string.payments_learn_more)
            } else {
                null
            }
    }

    /** One token per [PaymentMethodType], in the enum's declaration order. */
    class FirstMethodToken : MethodToken(PaymentMethodType.LEGACY_PAYPAL, R.string.payments_paypal, R.drawable.payments_payment_paypal)

    class SecondMethodToken : MethodToken(PaymentMethodType.KLARNA_SOFORT, R.string.payments_klarna_sofort, R.drawable.payments_klarna_sofort_uberweisung)

    class ThirdMethodToken : MethodToken(PaymentMethodType.KLARNA_DIRECT_DEBIT, R.string.payments_klarna_direct_debit, R.drawable.payments_klarna)

    class FourthMethodToken : MethodToken(PaymentMethodType.KLARNA_SLICE_IT, R.string.payments_klarna_slice_it, R.drawable.payments_klarna)

    class FifthMethodToken : MethodToken(PaymentMethodType.KLARNA_PAY_LATER, R.string.payments_klarna_pay_later, R.drawable.payments_klarna)

    class SixthMethodToken : MethodToken(PaymentMethodType.ELDAZA_FINANCING, R.string.payments_eldaza_financing, R.drawable.payments_wfin_icon_border)

    /**
     * A saved credit card: its card id is the token the basket selects it by, and its masked number
     * is the label. PLCC details, the card type code and the card's security note (a string id, 0
     * for none) come only from sources that carry them.
     */
    class CardPaymentTokenDataModel @JvmOverloads constructor(
        val creditCardId: String,
        val creditCardTypeId: Int,
        val cardNumberMasked: String,
        val cardHolderName: String,
        override val paymentMethodId: String,
        val plccDetails: PlccCustomerInfo? = null,
        val cardTypeCode: Int? = null,
        val securityInfoResId: Int = 0
    ) : PaymentToken() {
        /**
         * The card that the server saved and selected, as its payment option returns it: its token is
         * the card id and its last four digits the label. A field that the option lacks stays empty.
         */
        constructor(option: PaymentOptionsFromPlatform) : this(
            option.token.orEmpty(),
            option.typeId ?: 0,
            option.last4.orEmpty(),
            option.holderName.orEmpty(),
            option.paymentMethodId?.toString().orEmpty()
        )

        override val isEmpty: Boolean
            get() = creditCardId.isEmpty()

        override val iconRes: Int
            get() = R.drawable.homebase_ic_credit_card_1000

        override val tokenId: String
            get() = creditCardId

        override fun text(resources: Resources): String = cardNumberMasked
    }

    /** A saved PayPal account: its profile id is the token the basket selects it by, its email the label. */
    class PayPalPaymentTokenDataModel(val payPalEmail: String, val payPalToken: String) : PaymentToken() {
        override val isEmpty: Boolean
            get() = payPalToken.isEmpty()

        override val iconRes: Int
            get() = R.drawable.payments_payment_paypal

        override val tokenId: String
            get() = payPalToken

        override val paymentMethodId: String
            get() = PaymentMethodType.LEGACY_PAYPAL.paymentMethodId.toString()

        override fun text(resources: Resources): String = payPalEmail
    }

    /**
     * A saved Afterpay profile; with the order's instalment price (a quarter of the total, as the
     * selection screen computes it) when it was picked from a priced order.
     */
    class AfterpayPaymentTokenDataModel @JvmOverloads constructor(
        val afterpayToken: String,
        val installmentPrice: String? = null
    ) : PaymentToken() {
        override val isEmpty: Boolean
            get() = afterpayToken.isEmpty()

        override val iconRes: Int
            get() = R.drawable.homebase_ic_credit_card_1000

        override val tokenId: String
            get() = afterpayToken

        override val paymentMethodId: String
            get() = d.a.p3.payment.afterpay.AfterpayPaymentMethod.id.toString()

        override fun text(resources: Resources): String =
            installmentPrice?.let { resources.getString(R.string.payments_afterpay, it) }
                ?: resources.getString(R.string.payments_afterpay_label)
    }

    /**
     * A gift card paying for the order (written from its callers: the order review tracks an order
     * placed with it as a gift card order, and its payment strategy submits the order as it stands):
     * its card number is the token the basket selects it by and its label.
     */
    class GiftCardToken(val giftCardNumber: String, override val paymentMethodId: String) : PaymentToken() {
        override val isEmpty: Boolean
            get() = giftCardNumber.isEmpty()

        override val iconRes: Int
            get() = R.drawable.homebase_ic_credit_card_1000

        override val tokenId: String
            get() = giftCardNumber

        override fun text(resources: Resources): String = giftCardNumber
    }

    /**
     * A page that explains a payment method (written from its callers, the payment selection
     * screen's learn-more actions): the address to open and the string shown with it.
     */
    data class ExternalLink(val url: String, @StringRes val title: Int)

    companion object {
        /** The token that pays with a saved profile: a card, a PayPal account or an Afterpay profile. */
        @JvmStatic
        fun fromSavedProfile(paymentProfile: PaymentProfile): PaymentToken = when (paymentProfile) {
            is CreditCardPaymentProfile -> CardPaymentTokenDataModel(
                paymentProfile.tokenId.orEmpty(),
                paymentProfile.creditCardTypeId,
                paymentProfile.lastFour,
                paymentProfile.cardHolderName,
                paymentProfile.paymentMethod.id.toString()
            )
            is PayPalPaymentProfile -> PayPalPaymentTokenDataModel(paymentProfile.emailAddress, paymentProfile.profileId)
            is AfterpayPaymentProfile -> AfterpayPaymentTokenDataModel(paymentProfile.profileId)
            else -> throw IllegalArgumentException("No payment token for $paymentProfile")
        }

        /** As [fromSavedProfile]; an Afterpay profile's token also carries the instalment price. */
        @JvmStatic
        fun withInstallments(paymentProfile: PaymentProfile, installmentPrice: String, localeManager: LocaleManager): PaymentToken =
            if (paymentProfile is AfterpayPaymentProfile) {
                AfterpayPaymentTokenDataModel(paymentProfile.profileId, installmentPrice)
            } else {
                fromSavedProfile(paymentProfile)
            }

        /** The token of a built-in payment method that needs no saved data; null for any other method. */
        @JvmStatic
        fun fromPaymentMethod(paymentMethod: PaymentMethod): PaymentToken? =
            when (PaymentMethodType.values().firstOrNull { it.mapToPaymentMethod() == paymentMethod }) {
                PaymentMethodType.LEGACY_PAYPAL -> FirstMethodToken()
                PaymentMethodType.KLARNA_SOFORT -> SecondMethodToken()
                PaymentMethodType.KLARNA_DIRECT_DEBIT -> ThirdMethodToken()
                PaymentMethodType.KLARNA_SLICE_IT -> FourthMethodToken()
                PaymentMethodType.KLARNA_PAY_LATER -> FifthMethodToken()
                PaymentMethodType.ELDAZA_FINANCING -> SixthMethodToken()
                null -> null
            }
    }
}
