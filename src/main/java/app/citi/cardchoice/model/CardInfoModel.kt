package app.citi.cardchoice.model

import app.databinding26.model.BaseDataModel

/**
 * One card the applicant may choose, as the card choice step shows it: its name, subtitle, picture,
 * annual fee text, terms link, product type (1 the store card, 2 the Mastercard) and credit unit
 * number, and whether it is the chosen one.
 */
class CardInfoModel(
    val cardName: String,
    val subtitle: String,
    val imageId: Long,
    val annualFeeText: String,
    val termsUrl: String,
    val cardType: Int,
    val creditUnitNumber: String
) : BaseDataModel() {

    var selected: Boolean = false

    val isStoreCard: Boolean
        get() = cardType == STORE_CARD

    companion object {
        private const val STORE_CARD = 1
    }
}
