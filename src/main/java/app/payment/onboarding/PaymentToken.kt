package app.payment.onboarding

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import accountbalances.PlccCustomerInfo
import app.payment.PaymentMethodType
import app.commerce.models.PaymentOptionsFromPlatform
import app.locale.LocaleManager
import com.eldaza.jossandmain.R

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

    /**
     * A page that explains a payment method (written from its callers, the payment selection
     * screen's learn-more actions): the address to open and the string shown with it.
     */
    data class ExternalLink(val url: String, @StringRes val title: Int)

    companion object
}
