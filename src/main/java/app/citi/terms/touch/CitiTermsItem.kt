/*
 * Builds the bindable parts of the terms header: a subhead and a progress label from string
 * resources, the stored terms HTML, a touch listener and an action link. All values are computed
 * in property initializers, so each one reflects the resources and preferences at the moment the
 * item is created, and later preference changes are not picked up. Tapping the link is the only
 * path from this item back to its owner, through the interactions callback.
 */
package app.citi.terms.touch

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.method.ScrollingMovementMethod
import android.view.View
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.model.TermsAndConditionsDataModel
import app.textcomponent.style.ActionTextStyle
import app2.AppStringIds
import citi.terms.CitiTermsPreferences
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

open class CitiTermsItem(
    dataModel: TermsAndConditionsDataModel,
    resources: Resources,
    val interactions: CitiTermsInteractions,
    citiTermsAndConditionsPreferencesStore: CitiTermsPreferences
) : BaseViewModel<TermsAndConditionsDataModel>(dataModel) {

    val subhead: TextComponent.TextViewModel =
            HelperUtils.createTextComponentBAfterReset(TextComponentFactory).apply {
                HelperUtils.setText(
                    resources,
                    AppStringIds.credit_card_terms_and_conditions_title_citi,
                    "resources.getString(R.string.credit_card_terms_and_conditions_title_citi)",
                    this
                )
            }

    val numericalProgress: TextComponent.TextViewModel =
            HelperUtils.createTextComponentB(TextComponentFactory).apply {
                HelperUtils.setText(
                    resources,
                    AppStringIds.credit_card_terms_and_conditions_numerical_progress,
                    "resources.getString(R.string.credit_card_terms_and_conditions_numerical_progress)",
                    this
                )
            }

    /**
     * Read once at construction. The elvis turns a null from the store into an empty string, so
     * the property is never null.
     */
    val tncHtml: String = citiTermsAndConditionsPreferencesStore.getStringOrDefault(
        "application_terms_and_conditions", "")  ?: ""

    private val movementMethod = ScrollingMovementMethod()

    @SuppressLint("ClickableViewAccessibility")
    val onTouchListener: View.OnTouchListener = ParentTouchInterceptDisabler.INSTANCE

    val viewFullTermsLink: ActionTextComponent.ActionTextViewModel =
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                    )
                )
            ).apply {
                setText3(
                    resources.getString(
                        AppStringIds.credit_card_terms_and_conditions_review_full_label
                    )
                )
                // The callback holds no state of its own. Each tap forwards to
                // interactions.openFullTerms, so the host decides what opening the full terms
                // does.
                setActionCallback { interactions.openFullTerms() }
            }

    /**
     * Implemented by the owner of this item, and called on every tap of the review link.
     */
    interface CitiTermsInteractions {
        fun openFullTerms()
    }
}
