package app.citi.cardchoice.model

import app.databinding26.model.BaseDataModel
import citi.terms.CitiTermsPreferences
import java.io.Serializable

/**
 * The card choice step's state: the two cards (the store card slot and the Mastercard slot), each
 * slot's benefit section, the disclosures and the application it answers. At most one card is
 * selected; choosing one tells the listeners.
 */
class CardChoiceDataModel(
    private val wfccCardInfo: CardInfoModel,
    private val mastercardCardInfo: CardInfoModel,
    private val exclusivePerksSection: PerkSectionModel,
    private val mastercardPerksSection: PerkSectionModel,
    val applicationId: Long,
    private val disclosuresTitle: String,
    private val disclosuresText: String,
    val caseNumber: String
) : BaseDataModel() {

    class PerkSectionModel(private val title: String, private val perks: List<PerkModel>) : Serializable {
        fun getTitle(): String = title
        fun getPerks(): List<PerkModel> = perks
    }

    fun getWfccCardInfo(): CardInfoModel = wfccCardInfo
    fun getMastercardCardInfo(): CardInfoModel = mastercardCardInfo
    fun getExclusivePerksSection(): PerkSectionModel = exclusivePerksSection
    fun getMastercardPerksSection(): PerkSectionModel = mastercardPerksSection
    fun getDisclosuresTitle(): String = disclosuresTitle
    fun getDisclosuresText(): String = disclosuresText

    /** The chosen card; the Mastercard slot's when it is chosen, else the store card slot's. */
    val selectedChoice: CardInfoModel
        get() = if (mastercardCardInfo.selected) mastercardCardInfo else wfccCardInfo

    /** The chosen card's product type, which the submit sends. */
    val selectedChoiceId: Int
        get() = selectedChoice.cardType

    fun hasSelectedCard(): Boolean = wfccCardInfo.selected || mastercardCardInfo.selected

    /** Chooses the store card slot's card. */
    fun clear() = select(wfccCardInfo, mastercardCardInfo)

    /** Chooses the Mastercard slot's card. */
    fun reset() = select(mastercardCardInfo, wfccCardInfo)

    private fun select(chosen: CardInfoModel, other: CardInfoModel) {
        chosen.selected = true
        other.selected = false
        notifyChange()
    }

    fun getSelectedTermsAndConditionsUrl(): String = selectedChoice.termsUrl

    /** The chosen card's terms, as the submit stored them by card; "" while none is chosen. */
    fun getTermsAndConditionsHtml(preferences: CitiTermsPreferences): String =
        if (hasSelectedCard()) getSelectedTermsAndConditionsHtml(preferences) else ""

    fun getSelectedTermsAndConditionsHtml(preferences: CitiTermsPreferences): String = preferences.getStringOrDefault(
        if (selectedChoice.isStoreCard) "wfcc_terms_and_conditions" else "mastercard_terms_and_conditions", ""
    ).orEmpty()

    companion object
}
