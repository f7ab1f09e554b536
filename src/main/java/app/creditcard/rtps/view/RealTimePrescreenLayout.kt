/*
 * Turns a PrescreenState into the fixed set of text, image and button view models the prescreen
 * screen binds to. Everything is built once in init. State strings pass through
 * SpanTextFormatter.applySuperscripts with the state's superscripts, several titles are then
 * bolded, and boolean flags become View.VISIBLE or View.GONE. Button clicks and the main
 * disclosure link are forwarded to RealTimePrescreenInteractions, so the owner of this layout
 * decides what accepting, declining or opening the disclosure does.
 */
package app.creditcard.rtps.view

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.StyleSpan
import android.view.View
import app.creditcard.R
import app.model2.PrescreenState
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.ThemedStyle
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor as PrimaryFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor as SecondaryFontColor
import app.ui.drawable.JalvoRia
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SecondaryButtonViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

/**
 * This class houses the view models used by the RealTimePrescreenFragment
 */
open class RealTimePrescreenLayout internal constructor(
    private val dataModel: PrescreenState,
    private val resources: Resources,
    private val messageBuilder: SpanTextFormatter,
    private val interactions: RealTimePrescreenInteractions
) {
    /**
     * Each field is assigned exactly once in init, from the state and resources given to the
     * constructor; nothing in this class updates them afterwards.
     */
    val title: TextViewModel
    val subtitle: TextViewModel
    /**
     * Visibility fields hold View constants, not booleans: VISIBLE when the matching state flag is
     * true, otherwise GONE, so a hidden section also takes no layout space.
     */
    val subtitleVisibility: Int
    val subtotalVisibility: Int
    val subTotal: TextViewModel
    val subTotalAfterSavings: TextViewModel
    val cardsImage: ImageViewModel
    val preApprovedText: TextViewModel
    val declineButton: SecondaryButtonViewModel
    val acceptButton: PrimaryButtonViewModel
    val mainDisclosure: TextViewModel
    /**
     * Bound with mainDisclosure so that link spans in its text react to taps; a single shared
     * LinkMovementMethod instance is used.
     */
    val mainDisclosureMovementMethod: MovementMethod
    val financingDisclosureTitle: TextViewModel
    val financingDisclosure: TextViewModel
    val financingDisclosureVisibility: Int
    val offersDetailsTitle: TextViewModel
    val offerDisclosureTitle: TextViewModel
    val offerDisclosure: TextViewModel

    /**
     * Interface used to handle interactions in the RealTimePrescreenFragment
     */
    internal interface RealTimePrescreenInteractions {
        /**
         * Triggered by the link built into the main disclosure text.
         */
        fun onDisclosureLinkClicked()

        /**
         * Triggered by the primary accept button.
         */
        fun onAcceptClicked()

        /**
         * Triggered by the secondary decline button.
         */
        fun onDeclineClicked()
    }

    companion object {
        /**
         * Constants used in setting formatting on a prescreen text element
         */
        private const val LARGE_TEXT_SUPERSCRIPT_PERCENTAGE = 0.5f

        /**
         * The headline passes 0.5 to applySuperscripts, and every other superscripted text here
         * passes this 0.6.
         */
        private const val SMALL_TEXT_SUPERSCRIPT_PERCENTAGE = 0.6f
    }

    /**
     * This method construct view models necessary for the RealTimePrescreenFragment
     */
    init {
        // The headline is limited to one line, and superscripts in the title use the large-text
        // ratio.
        title = TextComponentFactory.createHeadline().apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.title,
                    dataModel.superscripts,
                    LARGE_TEXT_SUPERSCRIPT_PERCENTAGE
                )
            
            textColor = PrimaryLabelFontColor
            maxLines = 1
        }

        // Subtitle visibility is set independently of its text, which is still built even when the
        // flag hides it.
        subtitleVisibility = if (dataModel.showSubtitle) View.VISIBLE else View.GONE
        subtitle = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Medium))
        ).apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.subtitle,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                )
            
            textColor = PrimaryLabelFontColor
            maxLines = 1
        }

        subtotalVisibility = if (dataModel.showSubtotal) View.VISIBLE else View.GONE
        subTotal = TextComponentFactory.createBody().apply {
            setText3(dataModel.subtotal)
            textColor = PrimaryLabelFontColor
        }
        subTotalAfterSavings = TextComponentFactory.createBody().apply {
            setText3(dataModel.subtotalAfterSavings)
            textColor = PrimaryLabelFontColor
        }

        // The banner id is converted to a string for imageIreId; the content description is one
        // fixed resource string, whatever the banner.
        cardsImage = ImageComponentFactory.createImage().apply {
            imageIreId = dataModel.bannerImageId.toString()
            contentDescription = resources.getString(R.string.credit_card_rtps_banner_image_content_description)
        }

        preApprovedText = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Regular))
        ).apply {
            // The prefix is bolded over characters 0 until prefix.length of the joined text. With
            // prefix "Hi" and message "there", the string is "Hi there" and only "Hi" is bold; the
            // space and message stay regular. INCLUSIVE_EXCLUSIVE keeps text inserted at the start
            // inside the bold but leaves text inserted at its end out. An empty prefix gives an
            // empty span and a leading space.
            val prefix = dataModel.preApprovedPrefix
            val message = dataModel.preApprovedMessage
            text = 
                SpannableString("$prefix $message").apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        prefix.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            
        }

        acceptButton = PrimaryButtonViewModel().apply {
            // Background resources are only applied when they are non-zero
            val backgroundRes = 0
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
            setText(dataModel.acceptButtonText)
            setButtonClickListener { interactions.onAcceptClicked() }
            fillParent()
        }

        // Decline always uses the fixed continue-to-checkout label, unlike accept, whose label
        // comes from the state.
        declineButton = SecondaryButtonViewModel().apply {
            setText(resources.getString(R.string.credit_card_rtps_no_continue_to_checkout))
            setButtonClickListener { interactions.onDeclineClicked() }
            setIconRes(0)
            fillParent()
        }

        // buildLinkText receives the pre-link, pre-link-underline, link and post-link strings in
        // that order, plus the callback to run when the link is tapped.
        mainDisclosure = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Regular))
        ).apply {
            text = 
                messageBuilder.buildLinkText(
                    resources.getString(R.string.credit_card_rtps_main_disclosure_pre_link_text),
                    resources.getString(R.string.credit_card_rtps_main_disclosure_pre_link_text_underline),
                    resources.getString(R.string.credit_card_rtps_main_disclosure_link_text),
                    resources.getString(R.string.credit_card_rtps_main_disclosure_post_link_text),
                    { interactions.onDisclosureLinkClicked() }
                )
            
            get().styleRes = ThemedStyle(R.style.CreditCardTextAppearance_RTPSMainDisclosure)
            // styleRes is set on the object returned by get(), so the change is announced
            // explicitly with notifyPropertyChanged for bound views to pick up the theme style.
            notifyPropertyChanged(JalvoRia.styleRes)
        }
        mainDisclosureMovementMethod = LinkMovementMethod.getInstance()

        financingDisclosureTitle = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Medium))
        ).apply {
            // makeBold is called on the value applySuperscripts returns and any result it gives is
            // ignored, so the bold has to land inside that same text object, which apply then
            // assigns.
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.financingDisclosure.title,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                )
                    .apply {
                        messageBuilder.makeBold(this)
                    }
            
        }
        // Disclosure bodies use the muted label color and regular weight, while their titles use
        // the primary color and medium weight.
        financingDisclosure = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(SecondaryFontColor, TextStyle.caption, FontStyle.Regular))
        ).apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.financingDisclosure.text,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                )
            
        }
        // Only the financing section has a visibility flag; the offer disclosure below has no
        // visibility field of its own.
        financingDisclosureVisibility = if (dataModel.showFinancingDisclosure) View.VISIBLE else View.GONE

        offersDetailsTitle = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Medium))
        ).apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.offersDetailsTitle,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                ).apply {
                    messageBuilder.makeBold(this)
                }
            
        }

        offerDisclosureTitle = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(PrimaryFontColor, TextStyle.caption, FontStyle.Medium))
        ).apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.offerDisclosure.title,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                )
                    .apply { messageBuilder.makeBold(this) }
            
        }
        // The offer disclosure body mirrors the financing one: superscripts at the small ratio and
        // no bolding.
        offerDisclosure = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(SecondaryFontColor, TextStyle.caption, FontStyle.Regular))
        ).apply {
            text = 
                messageBuilder.applySuperscripts(
                    dataModel.offerDisclosure.text,
                    dataModel.superscripts,
                    SMALL_TEXT_SUPERSCRIPT_PERCENTAGE
                )
            
        }
    }
}
