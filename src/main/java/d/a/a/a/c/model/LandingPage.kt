/*
 * Aggregates the landing sections, the FAQ list and page-wide disclosures; selectFaq updates the
 * selection flag of every FAQ in the list.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

open class LandingPage(
    open val header: LandingHeader,
    open val promo: PromoSection,
    open val prequal: PrequalSection,
    open val perks: PerksPage,
    open val faqs: List<FaqItem>,
    open val disclosures: DisclosureModel,
) : BaseDataModel() {

    // Toggles the given FAQ and deselects all others.
    open fun selectFaq(dataModel: FaqItem) {
        faqs.forEach { faq ->
            faq?.let {
                // Reads the current flag before assigning, so choosing the FAQ that is already
                // selected clears it and leaves none selected.
                faq.isSelected = it == dataModel && !it.isSelected
            }
        }
    }

    companion object {
        private const val DISCLOSURE_SUPERSCRIPT_1 = "{DISCLOSURE_SUPERSCRIPT_1}"
        private const val DISCLOSURE_MAP_BOLD_ITEM = "{BOLD_Disclosure_Header}"
    }
}
