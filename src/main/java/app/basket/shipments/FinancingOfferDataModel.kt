package app.basket.shipments

import app.catalog.models.CitiRewardsInfo.CitiFinancingOffer
import app.databinding26.model.BaseDataModel

class FinancingOfferDataModel : BaseDataModel
{
    val offerText: String?
    val offerAppliedText: String?
    val disclosures: Map<String, String?>?
    var requiresConfirmation: Boolean = false
        private set
    val offerTitle: String?

    val isSelected: Boolean
        get() = selected

    val promoCode: String?
    var promotionId: Int = 0
        private set
    var financingId: Int = 0
        private set
    val cardImageIreId: Long
    var isMajorPurchasePlan: Boolean = false
        private set
    var numberOfMonths: Int = 0
        private set
    var monthlyPayment: Int = 0
        private set
    var purchaseAmount: Float = 0f
        private set
    var apr: Float = 0f
        private set
    var paymentPercentage: Float = 0f
        private set

    // Backs isSelected and is changed only through the constructor or updateSelected.
    private var selected: Boolean = false

    // Listeners are notified only on a real change, so setting the same value again triggers no
    // rebind.
    fun updateSelected(selected: Boolean)
    {
        if (this.selected != selected)
        {
            this.selected = selected
            notifyChange()
        }
    }

    // @JvmOverloads gives Java callers constructors that drop trailing defaulted parameters, down
    // to just the first three arguments.
    @JvmOverloads
    constructor(offerText: String?,
                offerAppliedText: String?,
                disclosures: Map<String, String?>?,
                requiresConfirmation: Boolean = false,
                offerTitle: String? = "",
                selected: Boolean = false,
                promotionId: Int = 0,
                financingId: Int = 0,
                promoCode: String? = "",
                cardImageUrl: Long = 0,
                isMajorPurchaseFinancingPlan: Boolean = false,
                numberOfMonths: Int = 0,
                monthlyPayment: Int = 0,
                purchaseAmount: Float = 0f,
                apr: Float = 0f,
                paymentPercentage: Float = 0f)
    {
        this.offerText = offerText
        this.offerAppliedText = offerAppliedText
        this.disclosures = disclosures
        this.requiresConfirmation = requiresConfirmation
        this.offerTitle = offerTitle
        this.promoCode = promoCode
        this.selected = selected
        this.promotionId = promotionId
        this.financingId = financingId
        // The cardImageUrl parameter carries an image id, stored as cardImageIreId.
        this.cardImageIreId = cardImageUrl
        this.isMajorPurchasePlan = isMajorPurchaseFinancingPlan
        this.numberOfMonths = numberOfMonths
        this.monthlyPayment = monthlyPayment
        this.purchaseAmount = purchaseAmount
        this.apr = apr
        this.paymentPercentage = paymentPercentage
    }

    companion object
    {

        // Every required field is asserted non-null, so a missing value throws; only
        // paymentPercentage falls back to 0. These offers always require confirmation, start
        // selected when financing is applied and get an empty promoCode.
        fun fromFinancingOffer(financingOffer: CitiFinancingOffer,
                               disclosures: Map<String, String?>,
                               isMajorPurchaseFinancingOffer: Boolean): FinancingOfferDataModel
        {
            return FinancingOfferDataModel(financingOffer.optionText!!, financingOffer.appliedText!!,
                    disclosures, true, financingOffer.subOptionText!!,
                    financingOffer.isFinancingApplied!!, financingOffer.promotionId!!,
                    financingOffer.financingId!!, "", financingOffer.cardImageId!!, isMajorPurchaseFinancingOffer,
                    financingOffer.numberOfMonths!!, financingOffer.monthlyPayment!!, financingOffer.purchaseAmount!!, financingOffer.apr!!, financingOffer.paymentPercentage ?: 0f)
        }

    }
}
