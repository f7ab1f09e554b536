/*
 * Assembles the credit card landing overview from a LandingPage model. It builds a header, promo,
 * prequalification and perks sections, a disclosure text, an FAQ title and a list of expandable
 * FAQ items. Each property is built once during construction by calling a labeled lambda
 * immediately, so the properties are created in declaration order. The same SpanFormatter and
 * Resources go to each child, and one OverviewInteractions instance receives clicks from the
 * header, the prequal button, the disclosures and every FAQ item.
 */
package app.citi.landing.ui

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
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
import d.a.a.a.c.model.LandingPage

class OverviewViewModel(
    dataModel: LandingPage,
    resources: Resources,
    spanHelper: SpanFormatter,
    interactions: OverviewInteractions
) :
    BaseViewModel<LandingPage>(dataModel) {

    /**
     * The trailing parentheses call the lambda at once, so header holds the built
     * LandingContentItem rather than a function.
     */
    val header = header@{
        LandingContentItem(
            dataModel = dataModel.header,
            spanHelper = spanHelper,
            interactions = interactions,
            resources = resources
        )
    }()

    val promo = promo@{
        PromoSection(
            dataModel = dataModel.promo,
            spanHelper = spanHelper,
            resources = resources
        )
    }()

    val prequal = prequal@{
        PrequalSection(
            dataModel = dataModel.prequal,
            spanHelper = spanHelper,
            interactions = interactions,
            resources = resources
        )
    }()

    val perks = perks@{
        PerksSection(
            dataModel = dataModel.perks,
            spanHelper = spanHelper,
            resources = resources
        )
    }()

    val disclosuresViewModel = disclosuresViewModel@{
        // The reset runs on the shared factory object right before this component is created,
        // after the header and section children are already built.
        TextComponentFactory.reset()
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = FontColor.MutedLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = DisclosureTextBuilder(
                dataModel.disclosures,
                spanHelper,
                interactions
            ).messageText
        }
    }()

    val faqHeader = faqHeader@{
        HelperUtils.createTitleSectionText(TextComponentFactory).apply {
            text = resources.getString(R.string.credit_card_frequently_asked_questions)
            textGravity = 17
        }
    }()

    val faqs = faqs@{
        // Null entries stay null rather than being dropped, so the list has one slot per model
        // FAQ, in the same order.
        dataModel.faqs.map { question ->
            question?.let {
                ExpandableQuestionItem(
                    dataModel = it,
                    spanHelper = spanHelper,
                    interactions = FaqInteractionsAdapter(
                        question = it,
                        interactions = interactions
                    )
                )
            }
        }
    }()

    /**
     * LinkMovementMethod is the platform singleton that makes link spans in a TextView respond to
     * taps.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * One implementation serves every child callback type, which is why a single interactions
     * argument can be passed to all sections.
     */
    interface OverviewInteractions : ExpandableQuestionItem.ExpandableInteractions,
        LandingContentItem.Interactions, PrequalSection.PrequalInteractions
}
