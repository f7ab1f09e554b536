/*
 * Builds the promotional block of the landing page from a PromoPage model: a section title, two
 * promos each made of an image, a title and a subtitle, an "or" separator between them, and a
 * legal note for the second promo. Titles get disclosure superscripts tinted with the legacy
 * primary color, while subtitles and the legal note pass a null color. Every property except the
 * legal note is built during construction. The legal note is built lazily on first read.
 */
package app.citi.landing.ui

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.ui.image.ImageComponentFactory
import app.ar.util.HelperUtils
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.creditcard.R
import app.databinding26.base.BaseViewModel
import d.a.a.a.c.span.SpanFormatter
import d.a.a.a.c.model.PromoSection as PromoPage

class PromoSection(
    dataModel: PromoPage,
    spanHelper: SpanFormatter,
    resources: Resources
) : BaseViewModel<PromoPage>(dataModel) {

    val title = title@{
        HelperUtils.createPreparedTitleSectionText(TextComponentFactory).apply {
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.title,
                dataModel.disclosuresMap,
                resources.getColor(R.color.legacy_color_primary, null)
            )
            textColor = FontColor.PrimaryLabelFontColor
            maxLines = 1
        }
    }()

    val promo1Image = promo1Image@{
        ImageComponentFactory.createImage().apply {
            // The model's image identifier is converted to a string because the image component
            // stores it that way.
            imageIreId = dataModel.promo1ImageIreId.toString()
            contentDescription =
                resources.getString(R.string.credit_card_promo_one_content_description)
        }
    }()

    val promo1Title = promo1Title@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply {
            // Titles use bold text and set the primary label color after the style's default label
            // color.
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.promo1Title,
                dataModel.disclosuresMap,
                resources.getColor(R.color.legacy_color_primary, null)
            )
            textColor = FontColor.PrimaryLabelFontColor
            maxLines = 1
        }
    }()

    val promo1Subtitle = promo1Subtitle@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            // A null color is passed here instead of the primary color used for titles.
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.promo1Subtitle,
                dataModel.disclosuresMap,
                null
            )
            maxLines = 1
        }
    }()

    val or = or@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply {
            // The separator text comes from string resources and, unlike the other texts, sets no
            // maxLines limit.
            text = resources.getString(R.string.credit_card_or)
            textColor = FontColor.PrimaryLabelFontColor
        }
    }()

    val promo2Image = promo2Image@{
        ImageComponentFactory.createImage().apply {
            // Same conversion as promo1Image; only the content description string differs.
            imageIreId = dataModel.promo2ImageIreId.toString()
            contentDescription =
                resources.getString(R.string.credit_card_promo_two_content_description)
        }
    }()

    /**
     * The second promo repeats the first promo's pattern: a bold title in the primary color and a
     * regular subtitle, both limited to one line.
     */
    val promo2Title = promo2Title@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply {
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.promo2Title,
                dataModel.disclosuresMap,
                resources.getColor(R.color.legacy_color_primary, null)
            )
            textColor = FontColor.PrimaryLabelFontColor
            maxLines = 1
        }
    }()

    val promo2Subtitle = promo2Subtitle@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.promo2Subtitle,
                dataModel.disclosuresMap,
                null
            )
            maxLines = 1
        }
    }()

    /**
     * lazy defers construction, so the factory reset and component creation run on the first read
     * of this property rather than in the constructor, and later reads return the same instance.
     */
    val promo2LegalText by lazy {
        TextComponentFactory.reset()
        // The muted color and the smaller Size500 set this text apart from the other texts.
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.MutedLabelFontColor,
                    fontSize = TextStyle.Size500,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = spanHelper.applyDisclosureSuperscripts(
                dataModel.promo2LegalText,
                dataModel.disclosuresMap,
                null
            )
            maxLines = 1
        }
    }
}
