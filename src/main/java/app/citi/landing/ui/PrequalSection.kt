/*
 * Builds the prequalification block of the landing page: a one-line title with disclosure
 * superscripts, a one-line subtitle, a primary button that calls back through PrequalInteractions,
 * and a visibility flag for the whole block. All values are computed once during construction from
 * the PrequalPage model.
 */
package app.citi.landing.ui

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.button.ButtonComponent
import app.component.foundational.text.TextComponentFactory
import app.ar.util.HelperUtils
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.creditcard.R
import app.databinding26.base.BaseViewModel
import d.a.a.a.c.span.SpanFormatter
import d.a.a.a.c.model.PrequalSection as PrequalPage

class PrequalSection(
    dataModel: PrequalPage,
    spanHelper: SpanFormatter,
    interactions: PrequalInteractions,
    private val resources: Resources
) : BaseViewModel<PrequalPage>(dataModel) {

    val title = title@{
        HelperUtils.createPreparedTitleSectionText(TextComponentFactory).apply {
            // Superscripts are tinted with the legacy primary color, resolved from resources.
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.title,
                dataModel.disclosuresMap,
                resources.getColor(R.color.legacy_color_primary, null)
            )
            textColor = FontColor.PrimaryLabelFontColor
            maxLines = 1
        }
    }()

    val subtitle = subtitle@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = dataModel.subtitle
            maxLines = 1
        }
    }()

    val prequalButton = prequalButton@{
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            // Background overrides are only applied when non-zero
            val backgroundRes = 0
            // Because backgroundRes is 0, neither setter runs and the button keeps its default
            // backgrounds.
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            setText(dataModel.buttonText)
            // The listener captures the constructor's interactions, so each tap calls
            // onPrequalClick on that instance.
            setButtonClickListener {
                interactions.onPrequalClick()
            }
        }
    }()

    /**
     * isToggleEnabledPQ false gives View.GONE; true gives View.VISIBLE.
     */
    val prequalVisibility = if (!dataModel.isToggleEnabledPQ) View.GONE else View.VISIBLE

    /**
     * OverviewViewModel.OverviewInteractions extends this interface, so the overview's handler
     * receives the button tap.
     */
    interface PrequalInteractions {
        fun onPrequalClick()
    }
}
