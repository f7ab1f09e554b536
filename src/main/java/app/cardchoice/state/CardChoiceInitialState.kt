package app.cardchoice.state

import app.kiq.response.BenefitSection
import app.kiq.response.Message
import app.kiq.response.ProductChoice
import java.io.Serializable

/**
 * What the card choice step opens with: the two cards the applicant may choose between, each card's
 * benefit section, the disclosures and the application's ids, built from the submitted application's
 * "CARD_CHOICE" answer. Serializable, as the step keeps it in its saved state.
 */
class CardChoiceInitialState(
    val wfccCard: ProductCard,
    val mastercard: ProductCard,
    val wfccBenefitSectionInfo: BenefitSectionState,
    val mastercardBenefitSectionInfo: BenefitSectionState,
    val disclosureTitle: String,
    val disclosureText: String,
    val applicationId: Long,
    val caseNumber: String
) : Serializable {

    class ProductCard(
        val name: String,
        val subtitle: String,
        val imageId: Long,
        val annualFeeText: String,
        val termsUrl: String,
        val productType: Int,
        val creditUnitNumber: String
    ) : Serializable {
        var trackingId: Long = 0L
            private set

        fun setTrackingId(trackingId: Long) {
            this.trackingId = trackingId
        }
    }

    class BenefitSectionState(val title: String, val benefits: List<Benefit>) : Serializable

    class Benefit(val name: String, val isEligibleForPlcc: Boolean, val isEligibleForMastercard: Boolean) : Serializable

    companion object {
        fun toProductCard(choice: ProductChoice) = ProductCard(
            choice.productName.orEmpty(),
            choice.subtitle.orEmpty(),
            choice.productImageIreId ?: 0L,
            choice.annualFeeText.orEmpty(),
            choice.productTermsAndConditionsUrl.orEmpty(),
            choice.productTypeIndicator ?: -1,
            choice.productCreditUnitNumber.orEmpty()
        )

        fun toBenefitSectionState(section: BenefitSection) = BenefitSectionState(
            formatText(section.title),
            section.benefits.orEmpty().map {
                Benefit(formatText(it.name), it.isEligibleForPlcc == true, it.isEligibleForMastercard == true)
            }
        )

        /** The message as HTML, its sub messages resolved; no message gives "". */
        fun formatText(message: Message?): String = message?.resolveSubMessages(false).orEmpty()
    }
}
