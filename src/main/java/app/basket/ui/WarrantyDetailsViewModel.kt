package app.basket.ui

import android.content.res.Resources
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.ui.binding4.ProtectionPlanStrings
import app.warranty.model.ServiceProviderModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import app.ar.util.HelperUtils

/**
 * All content comes from the first warranty's service provider.
 */
class WarrantyDetailsViewModel(
    resources: Resources,
    dataModel: ServiceProviderModel,
    interactions: WarrantyPlansViewModel.PlanInteractions,
    private val localeManager: LocaleManager
) : BaseViewModel<ServiceProviderModel>(dataModel) {
    val providedByViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        HelperUtils.setFormattedText(
            resources,
            ProtectionPlanStrings.relateditems_domain_provided_by,
            arrayOf<Any?>(dataModel.name),
            "resources.getString(R.string.relateditems_domain_provided_by, dataModel.name)",
            this
        )
    }
    val learnMoreViewModel = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
            ),
        )
    ).apply {
        text = resources.getString(ProtectionPlanStrings.warranties_domain_learn_more)
        // The URL is built when the link is clicked, so it uses the store and language current at
        // that time.
        onClick = { interactions.onUrlClicked(getLearnMoreUrl()) }
    }

    val providerLogoViewModel = ImageComponentFactory.createImage().apply {
        // The logo is left unset when there is no image id.
        dataModel.imageIreID?.let { imageIreId = it }
    }

    val descViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        // The 17-line cap is applied only when a description exists.
        dataModel.description?.let {
            this.text = it
            this.maxLines = 17
        }
    }

    // Help page link for the current store and language.
    private fun getLearnMoreUrl(): String {
        // The branches follow the enum's declaration order; reordering Store sends users to the
        // wrong help page.
        return when (localeManager.currentStore.ordinal) {
            0 -> {
                "https://www.brand-one.example$LEARN_MORE_URL"
            }

            1 -> {
                "https://www.brand-two.example$LEARN_MORE_URL"
            }

            2 -> {
                "https://www.brand-three.example$LEARN_MORE_URL"
            }

            3 -> {
                "https://www.brand-four.example$LEARN_MORE_URL"
            }

            4 -> {
                // Only French in this store gets its own path with an extra id segment, and every
                // other language uses the shared path.
                if (localeManager.getDefaultLanguage() == LocaleManager.Language.FRENCH) {
                    "$LEARN_MORE_BASE-ca.example/fr/help/article/protection_plans$LEARN_MORE_CA_FR_UUID"
                } else {
                    "$LEARN_MORE_BASE-ca.example$LEARN_MORE_URL"
                }
            }

            5 -> {
                "$LEARN_MORE_BASE-uk.example$LEARN_MORE_URL"
            }

            // Ordinal 6 and any ordinal not listed fall through to the default address.
            7 -> {
                "$LEARN_MORE_BASE-de.example$LEARN_MORE_URL"
            }

            else -> "$LEARN_MORE_BASE.example$LEARN_MORE_URL"
        }
    }

    private companion object {
        const val LEARN_MORE_BASE = "https://www.homestore"
        const val LEARN_MORE_CA_FR_UUID = "/6315F629-32E5-4724-8F2A-12AB23239101"
        const val LEARN_MORE_URL = "/help/article/protection_plans"
    }
}
