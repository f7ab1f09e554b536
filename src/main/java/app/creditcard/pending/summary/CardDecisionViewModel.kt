package app.creditcard.pending.summary

import android.content.res.Resources
import androidx.databinding.BaseObservable
import d.a.a.a.g.card.model.ApplicationResult
import d.a.buildinfo.BuildConfigProvider

/**
 * The decision screen's model: the section of the application's decision (approved, pending the issuer's review, or
 * declined), whose continue shopping goes to [interactions].
 */
open class CardDecisionViewModel(
    dataModel: ApplicationResult,
    resources: Resources,
    val interactions: CardDecisionInteractions,
    buildConfigProvider: BuildConfigProvider
) : BaseObservable() {

    interface CardDecisionInteractions {
        fun onContinueShoppingClicked()
    }

    /** An [ApprovedViewModel], a [PendingApplicationSummary] or a [DeclinedViewModel], as the decision is. */
    val decisionViewModel: Any = when (val decision = dataModel.decisionInfo) {
        is ApplicationResult.DecisionInfo.ApprovedDecision -> ApprovedViewModel(decision, resources)
        is ApplicationResult.DecisionInfo.PendingDecision -> PendingApplicationSummary(decision, resources)
        is ApplicationResult.DecisionInfo.DeclinedDecision -> DeclinedViewModel(decision, resources)
    }
}
