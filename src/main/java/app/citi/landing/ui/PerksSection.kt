/*
 * Builds the perks comparison table for the credit card landing page from a PerksPage model: a
 * title, two column titles and a flat list of CardBenefitRow items. Each model section becomes one
 * header row followed by one row per perk. Each perk row shows an icon and superscripted text, and
 * it shows a check in the Mastercard or private label column when the perk is enabled for that
 * card. All values are computed once during construction, and the divider visibilities depend on
 * each row's position across all sections.
 */
package app.citi.landing.ui

import android.content.res.Resources
import android.view.View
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
import d.a.a.a.c.model.PerksPage

class PerksSection(
    dataModel: PerksPage,
    spanHelper: SpanFormatter,
    resources: Resources
) : BaseViewModel<PerksPage>(dataModel) {

    val title = title@{
        HelperUtils.createPreparedTitleSectionText(TextComponentFactory).apply {
            text = dataModel.title
            textColor = FontColor.PrimaryLabelFontColor
            maxLines = 1
        }
    }()

    /**
     * Both column titles go through applyTitleStyle instead of disclosure superscripting, and each
     * is limited to one line.
     */
    val mastercardTitle = mastercardTitle@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = spanHelper.applyTitleStyle(dataModel.mastercardTitle)
            maxLines = 1
        }
    }()

    val privateLabelTitle = privateLabelTitle@{
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = spanHelper.applyTitleStyle(dataModel.privateLabelTitle)
            maxLines = 1
        }
    }()

    val perksTable = perksTable@{
        // buildList flattens the sections, so the result runs header 1, perks of section 1, header
        // 2, perks of section 2, and so on; an empty sections list yields an empty table.
        buildList {
            dataModel.sections.forEachIndexed { index, section ->
                val sectionIndex = index + 1

                // Only the first header row draws its top line; with three sections, headers two
                // and three get View.GONE.
                val isFirstSection = (index == 0)

                val sectionTitle = section.title
                // The same page-level disclosure map is used for every header and perk text.
                val disclosures = dataModel.disclosuresMap

                // Header rows pass 8, 4, 4 to the first three parameters, where perk rows pass
                // zeros. The header icon is created with no image set, and its background uses the
                // black tint color rather than white.
                val sectionPage = CardBenefitRow(
                    8, 4, 4,
                    icon = ImageComponentFactory.createImage(),
                    text = with(TextComponentFactory) {
                        // The factory is reset before every row's text component, whether the row
                        // is a header or a perk.
                        reset()
                        createTextComponent(
                            SpacedTextStyle(
                                FontAttributes(
                                    fontColor = FontColor.DefaultLabelFontColor,
                                    fontSize = TextStyle.Size1000,
                                    fontStyle = FontStyle.Bold
                                )
                            )
                        ).apply {
                            // Superscripts are applied with a null color, unlike the promo and
                            // prequal titles, which pass the primary color.
                            text = spanHelper.applyDisclosureSuperscripts(sectionTitle, disclosures, null)
                        }
                    },
                    mastercardIcon = ImageComponentFactory.createImage(),
                    privateLabelIcon = ImageComponentFactory.createImage(),
                    topLineVisibility = if (isFirstSection) View.VISIBLE else View.GONE,
                    bottomLineVisibility = View.GONE,
                    backgroundColor = resources.getDrawable(
                        R.color.legacy_color_black_tint_4,
                        null
                    )
                )

                val sectionPerks = buildList {
                    section.perks.forEachIndexed { perkIndex, perk ->
                        val perkNum = perkIndex + 1

                        // Example with sections of 2 and 3 perks: in section 1, perk 1 shows its
                        // bottom line and perk 2 hides it. In section 2, perks 1 and 2 show it
                        // because they are not last, and perk 3 shows it because it is the last
                        // perk of the last section.
                        val isLastPerkInLastSection =
                            (sectionIndex == dataModel.sections.size
                                    && perkNum == section.perks.size)
                        val isNotLastPerkInSection =
                            (perkNum != section.perks.size)

                        add(
                            CardBenefitRow(
                                0, 0, 0,
                                icon = ImageComponentFactory.createImage().apply {
                                    // The icon identifier is stored as a string, so the model's id
                                    // is converted with toString.
                                    imageIreId = perk.iconIreId.toString()
                                    contentDescription =
                                        resources.getString(R.string.credit_card_perks_image_content_description)
                                },
                                text = with(TextComponentFactory) {
                                    reset()
                                    createTextComponent(
                                        SpacedTextStyle(
                                            FontAttributes(
                                                fontColor = FontColor.DefaultLabelFontColor,
                                                fontSize = TextStyle.Size1000,
                                                fontStyle = FontStyle.Regular
                                            )
                                        )
                                    ).apply {
                                        text = spanHelper.applyDisclosureSuperscripts(
                                            perk.text,
                                            disclosures,
                                            null
                                        )
                                    }
                                },
                                mastercardIcon = ImageComponentFactory.createImage().apply {
                                    // A perk not enabled for Mastercard gets resource ID 0, which
                                    // is not a valid Android resource, in place of the check
                                    // drawable; the content description is assigned in both cases.
                                    drawableResId =
                                        (if (perk.enabledWithMastercard) {
                                            R.drawable.credit_card_ic_check_primary
                                        } else {
                                            0
                                        })
                                    contentDescription =
                                        resources.getString(R.string.credit_card_checkmark_image_content_description)
                                },
                                privateLabelIcon = ImageComponentFactory.createImage().apply {
                                    // Same rule for the private label column, driven by
                                    // enabledWithPrivateLabel.
                                    drawableResId =
                                        (if (perk.enabledWithPrivateLabel) {
                                            R.drawable.credit_card_ic_check_primary
                                        } else {
                                            0
                                        })
                                    contentDescription =
                                        resources.getString(R.string.credit_card_checkmark_image_content_description)
                                },
                                topLineVisibility = View.GONE,
                                bottomLineVisibility = if (isLastPerkInLastSection || isNotLastPerkInSection) View.VISIBLE else View.GONE,
                                backgroundColor = resources.getDrawable(
                                    R.color.legacy_color_white,
                                    null
                                )
                            )
                        )
                    }
                }

                // The header is added before its perks, so each section's rows stay together and
                // in order.
                add(sectionPage)
                addAll(sectionPerks)
            }
        }
    }()
}
