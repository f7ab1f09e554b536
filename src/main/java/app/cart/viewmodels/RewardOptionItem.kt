/*
 * Wraps one FinancingOfferDataModel as a selectable option row. Tapping the row hands the whole
 * offer to RewardOptionInteractions. getDescription supplies the row's text with disclosure
 * superscripts applied.
 */
package app.cart.viewmodels

import android.view.View
import app.basket.shipments.FinancingOfferDataModel
import app.databinding26.base.BaseViewModel
import app.disclosure.DisclosureSuperscriptFormatter

class RewardOptionItem(
    dataModel: FinancingOfferDataModel,
    private val spanHelper: DisclosureSuperscriptFormatter,
    private val interactions: RewardOptionInteractions
) : BaseViewModel<FinancingOfferDataModel>(dataModel) {

    interface RewardOptionInteractions {
        fun onRewardOptionSelected(financingOfferDataModel: FinancingOfferDataModel)
    }

    val clickListener = View.OnClickListener {
        interactions.onRewardOptionSelected(dataModel)
    }

    fun getDescription(): CharSequence {
        // Selected offers show offerAppliedText and others offerText. A null text, null
        // disclosures or a null disclosure value becomes empty, so the formatter never receives
        // null.
        val descriptionText = if (dataModel.isSelected) {
            dataModel.offerAppliedText
        } else {
            dataModel.offerText
        }
        return spanHelper.applySuperscripts(
            descriptionText.orEmpty(),
            dataModel.disclosures.orEmpty().mapValues { it.value.orEmpty() }
        )
    }
}
