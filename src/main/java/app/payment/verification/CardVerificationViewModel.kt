/*
 * Builds the display models for a card verification header from a CardSummary. These are a
 * greeting title with the holder's first name, the card name as body text, and a card image whose
 * id depends on whether the card is a Mastercard.
 */
package app.payment.verification

import android.content.res.Resources
import android.view.Gravity
import d.a.buildinfo.BuildConfigProvider
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.payment.R
import app.buildids.BrandBuildIds
import creditcard.approval.CardSummary
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

open class CardVerificationViewModel(dataModel: CardSummary, resources: Resources, buildConfigProvider: BuildConfigProvider) :
    BaseViewModel<CardSummary>(dataModel) {

    /**
     * Compared case-insensitively, so "MASTERCARD" or "mastercard" match and any other name does
     * not. It is declared before cardImage because property initializers run in order and
     * cardImage reads this value.
     */
    private val isMasterCard: Boolean =
        dataModel.cardName.equals(MASTERCARD, ignoreCase = true)

    val title: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle()).also {
        // The header string takes the first name as its format argument.
        it.text = (
            resources.getString(
                R.string.credit_card_verification_header_title,
                dataModel.firstName,
            )
        )
        it.textGravity = Gravity.CENTER
    }

    val cardName: TextComponent.TextViewModel = TextComponentFactory.let { factory ->
        factory.deprecated
        factory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                ),
            ),
        )
    }.also {
        // Shows the card name exactly as given, without the case folding used for isMasterCard.
        it.text = dataModel.cardName
        it.textGravity = Gravity.CENTER
    }

    val cardImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().also {
        // A Mastercard picks the primary build app id; every other card name picks the tertiary
        // one.
        it.imageIreId = (
            if (isMasterCard) {
                BrandBuildIds.getPrimaryBuildAppId(buildConfigProvider)
            } else {
                BrandBuildIds.getTertiaryBuildAppId(buildConfigProvider)
            }
        )
        // The same description is used for both image choices.
        it.contentDescription = resources.getString(R.string.credit_card_verification_choice_image_content_description)
    }

    companion object {

        private const val MASTERCARD: String = "Mastercard"
    }
}
