/*
 * Builds the display models for a financing plan screen from a FinancingPlanModel, all in the
 * constructor. Texts are read from the model once, some through resource strings or superscript
 * formatting, so later model changes do not rewrite them. The view model registers itself as the
 * model's change listener. On each change it re-syncs only the accept button's enabled state and
 * signals the acceptance-box binding property. Taps on print, apply and select-another-plan go to
 * the Interactions callbacks, so the host decides what each action does.
 */
package d.a.h.b.a.listeners

import android.content.res.Resources
import android.view.View
import android.widget.CompoundButton
import app.core.cart.R
import app.cart.basket.ViewIds
import financing.model.FinancingPlanModel
import app.disclosure.DisclosureSuperscriptFormatter
import app.databinding26.base.BaseViewModel
import app.databinding26.model.BaseDataModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class FinancingPrintViewModel(
    dataModel: FinancingPlanModel,
    spanHelper: DisclosureSuperscriptFormatter,
    resources: Resources,
    interactions: Interactions
) : BaseViewModel<FinancingPlanModel>(dataModel), BaseDataModel.ModelChangeListener {
    val title: TextViewModel
    val cardImage: ImageViewModel
    val deviceRequirements: TextViewModel
    val suggestedPaymentsTitle: TextViewModel
    val suggestedPaymentsText: TextViewModel
    /**
     * Fixed at construction to View.VISIBLE or View.GONE; a later model change does not recompute
     * it.
     */
    val suggestedPaymentsVisibility: Int
    val promotionalDisclosureTitle: TextViewModel
    val promotionalDisclosureText: TextViewModel
    val printActionText: ActionTextViewModel
    /**
     * Built from interactions in init; this class attaches no behavior of its own to the
     * acceptance text.
     */
    val acceptanceTextClickListener: View.OnClickListener
    /**
     * Receives both the model and the callbacks, unlike the click listener, which gets only the
     * callbacks.
     */
    val checkChangedListener: CompoundButton.OnCheckedChangeListener
    val acceptanceCheckboxText: TextViewModel
    val acceptButton: PrimaryButtonViewModel
    val selectAnotherPlan: ActionTextViewModel

    init {
        // Registering here is what lets a toggleEnabled() on the model reach onModelChanged()
        // below.
        dataModel.addModelChangeListener(this)
        title = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
            // Disclosure superscripts are applied to the title using the model's disclosure map,
            // tinted with the primary color resource; getColor is called with a null theme.
            text = spanHelper.applySuperscripts(
                dataModel.title,
                dataModel.disclosuresMap,
                resources.getColor(R.color.legacy_color_primary, null)
            )
            textColor = PrimaryLabelFontColor
            // Keeps the title on one line even after superscripts are added.
            maxLines = 1
        }
        cardImage = ImageComponentFactory.createImage().apply {
            // The Long id is passed as its decimal string, e.g. 42L becomes "42".
            imageIreId = dataModel.cardImageIreId.toString()
        }
        deviceRequirements = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.deviceRequirementsText
        }
        suggestedPaymentsTitle = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = dataModel.suggestedPaymentsTitle
        }
        suggestedPaymentsText = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.suggestedPaymentsText
        }
        // For example, showSuggestedPayments = false gives View.GONE, so the suggested payments
        // block takes no layout space.
        suggestedPaymentsVisibility = if (dataModel.showSuggestedPayments) View.VISIBLE else View.GONE
        promotionalDisclosureTitle = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = dataModel.promotionalDisclosureTitle
        }
        promotionalDisclosureText =
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).apply {
                text = dataModel.promotionalDisclosureText
            }
        printActionText = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            text = resources.getString(R.string.citi_financing_print_promotional_disclosure)
            // Printing itself is left to the host through onPrintClicked().
            setOnClick { interactions.onPrintClicked() }
        }
        acceptanceTextClickListener = InteractionClickListener(interactions)
        checkChangedListener = CheckedChangeListener(dataModel, interactions)
        acceptanceCheckboxText = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.citi_financing_acceptance_checkbox_text)
        }
        acceptButton = PrimaryButtonViewModel().apply {
            // A size of zero leaves the button's default dimensions untouched.
            val dimension: Number = 0
            dimension.takeIf { it.toInt() != 0 }?.let { commonAttrs.width = it.toInt() }
            dimension.takeIf { it.toInt() != 0 }?.let { commonAttrs.height = it.toInt() }
            setText(resources.getString(R.string.citi_financing_apply_financing))
            // Initial state only; onModelChanged() keeps it in step with the model afterwards.
            setEnabled(dataModel.isEnabled)
            setButtonClickListener { interactions.onApplyClicked() }
            fillParent()
        }
        selectAnotherPlan = ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            text = resources.getString(R.string.citi_financing_select_another_plan)
            setOnClick { interactions.onSelectAnotherPlan() }
        }
    }

    /**
     * Refreshes only the button's enabled state and the acceptanceBoxChecked binding; all other
     * texts keep their construction-time values.
     */
    override fun onModelChanged() {
        acceptButton.setEnabled(dataModel.isEnabled)
        notifyPropertyChanged(ViewIds.acceptanceBoxChecked)
    }

    /**
     * Host-supplied callbacks for the screen's actions; onAcceptanceTextClicked() is not called
     * directly anywhere in this class.
     */
    interface Interactions {
        fun onPrintClicked()

        fun onAcceptanceTextClicked()

        fun onApplyClicked()

        fun onSelectAnotherPlan()
    }
}
