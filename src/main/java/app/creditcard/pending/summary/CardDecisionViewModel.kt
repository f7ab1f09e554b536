package app.creditcard.pending.summary

import android.content.res.Resources
import android.view.View
import androidx.databinding.BaseObservable
import app.component.foundational.text.TextComponentFactory
import app.creditcard.R
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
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

    val approvalSectionVisibility: Int = visibleFor(decisionViewModel is ApprovedViewModel)
    val pendingSectionVisibility: Int = visibleFor(decisionViewModel is PendingApplicationSummary)
    val declineSectionVisibility: Int = visibleFor(decisionViewModel is DeclinedViewModel)

    /** The card's picture, shown when the result names one. */
    val cardImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        imageIreId = dataModel.cardIreId.toString()
    }
    val cardImageVisibility: Int = visibleFor(dataModel.cardIreId > 0L)

    /** Nothing names a second card, so its picture stays hidden. */
    val secondCardImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
    val secondCardImageVisibility: Int = View.GONE

    val cardName: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
        setText3(dataModel.cardName)
    }

    val continueShoppingButton = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        setText(resources.getString(R.string.credit_card_continue_shopping))
        setButtonClickListener { interactions.onContinueShoppingClicked() }
    }

    private fun visibleFor(shown: Boolean) = if (shown) View.VISIBLE else View.GONE
}
