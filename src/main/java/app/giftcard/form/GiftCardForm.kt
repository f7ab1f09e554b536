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

    /**
     * Free text sent with the gift card; registry purchases put the registry id here.
     */
    var greeting: String? = null
    var reEmailAddress: String? = null
    var reName: String? = null
    var rg: String? = null

    companion object {
        private const val TYPE_EMAIL = 1
    }

}
