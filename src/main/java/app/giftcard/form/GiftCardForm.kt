package app.giftcard.form

class GiftCardForm {

    var cuName: String? = null
    var gcAmount: Int? = null
    var gcDeliveryDate: String? = null
    internal var gcMessage = ""
    var gcStyleImg: String? = null
    /**
     * New forms default to the email delivery type until a caller changes it.
     */
    var gcType = TYPE_EMAIL
    var reEmailAddress: String? = null
    var reName: String? = null
    var rg: String? = null

    companion object {
        private const val TYPE_EMAIL = 1
    }

}
