/*
 * Builds the display components for a credit card summary screen from the applicant's basic and
 * residential info models. Every component is built once, when the object is constructed, so later
 * changes to the models do not show. The showLegalCopy flag, taken from the application context,
 * chooses the banner image, the title, the subtitle and the disclosure text. Kotlin runs property
 * initializers from top to bottom, so that flag must stay above every property that reads it.
 * Clicks on the change, continue and legal link controls are forwarded to the Interactions object
 * supplied by the host.
 */
package app.creditcard.rtps

import android.content.res.Resources
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import d.a.buildinfo.BuildConfigProvider
import app2.AppStringIds
import app.core.creditcard.BuildYourOrderTracker
import app2.stripNonDigits
import app.buildids.BrandBuildIds
import app.model.BasicInfoDataModel
import app.model.ResidentialInfoDataModel
import d.a.a.a.c.span.SpanConstants
import app.creditcard.rtps.view.SpanTextFormatter
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle as TextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle.Size1000
import app.design.token.TextStyle.Size500
import app.design.token.FontStyle.Bold
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.Spacing.Spacing1000
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import java.util.Locale

/**
 * All screen text is looked up through resources. messageBuilder is used only on the legal copy
 * path, to build the linked disclosure.
 */
internal class CreditCardSummaryViewModel(
    private val basicInfoDataModel: BasicInfoDataModel,
    private val residentialInfoDataModel: ResidentialInfoDataModel,
    private val resources: Resources,
    val interactions: Interactions,
    private val phoneNumberUtil: SpanConstants,
    private val buildConfigProvider: BuildConfigProvider,
    private val messageBuilder: SpanTextFormatter
) {

    /**
     * Case-sensitive string comparison: only the exact PREQUALIFIED or PRESCREENED value gives
     * true, and any other context, including an empty one, gives false. A property declared above
     * this line that read it would see the JVM default of false.
     */
    private val showLegalCopy =
        basicInfoDataModel.applicationContext == PREQUALIFIED || basicInfoDataModel.applicationContext == PRESCREENED

    val bannerImage =
        ImageComponentFactory.createImage().apply {
            // The when takes the first flavour flag that is true, so if several were true the one
            // checked earliest would win. Without legal copy, the id comes from the secondary
            // build app id instead.
            imageIreId =
                if (showLegalCopy) {
                    // Banner image id depends on which build flavour is running.
                    when {
                        buildConfigProvider.isBirchLaneFlavor -> "126349630"
                        buildConfigProvider.isJossAndMainFlavor -> "126349652"
                        buildConfigProvider.isAllModernFlavor -> "126349672"
                        else -> "125516245"
                    }
                } else {
                    BrandBuildIds.getSecondaryBuildAppId(buildConfigProvider)
                }
            contentDescription =
                resources.getString(AppStringIds.credit_card_banner_image_content_description)
        }

    /**
     * Both title strings get the app name as their only format argument. Only the string id
     * changes with showLegalCopy.
     */
    val promotionalText = TextComponentFactory.createTextComponent(TextStyle()).apply {
        text = if (showLegalCopy) {
            resources.getString(
                AppStringIds.credit_card_rtps_banner_title,
                resources.getString(AppStringIds.app_name)
            )
        } else {
            resources.getString(
                AppStringIds.credit_card_banner_title,
                resources.getString(AppStringIds.app_name)
            )
        }
    }

    val fillApplicationEligibilityText = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Regular)
        )
    ).apply {
        // The id is chosen first, so there is one lookup in either case.
        text = resources.getString(
            if (showLegalCopy) {
                AppStringIds.credit_card_rtps_subtitle_one
            } else {
                AppStringIds.credit_card_complete_application_eligibility
            }
        )
    }

    val prefilledInfoText = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Regular)
        )
    ).apply {
        // The legal path joins four strings into one linked text, and the lambda runs when the
        // link is tapped. It also adds a bordered background with equal padding on all four sides.
        // The else path sets plain text with no border or padding.
        if (showLegalCopy) {
            val preLinkText =
                resources.getString(AppStringIds.credit_card_rtps_main_disclosure_pre_link_text)
            val preLinkTextUnderlinePart =
                resources.getString(AppStringIds.credit_card_rtps_main_disclosure_pre_link_text_underline)
            val linkText =
                resources.getString(AppStringIds.credit_card_rtps_main_disclosure_link_text)
            val postLinkText =
                resources.getString(AppStringIds.credit_card_rtps_main_disclosure_post_link_text)
            text = messageBuilder.buildLinkText(
                preLinkText,
                preLinkTextUnderlinePart,
                linkText,
                postLinkText
            ) {
                interactions.onLegalLinkClicked()
            }
            backgroundDrawableRes = BuildYourOrderTracker.credit_card_rtps_message_border
            paddingLeftRes = Spacing1000.resId
            paddingTopRes = Spacing1000.resId
            paddingRightRes = Spacing1000.resId
            paddingBottomRes = Spacing1000.resId
        } else {
            text = resources.getString(AppStringIds.credit_card_prefilled_info)
        }
    }

    val checkYourInfoText = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Bold)
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_please_check_your_info)
    }

    val changeInfoButton = ActionTextComponent.ActionTextViewModel(
        actionTextStyle = ActionTextStyle(
            drawableColor = PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_update_label)
        // The lambda is only stored here and runs on each tap.
        onClick = {
            interactions.onChangeInfoClicked()
        }
        // Built but never applied to the button.
        FontAttributes(PrimaryLabelFontColor, Size1000, Bold)
        gravity = Gravity.CENTER
    }

    val continueButton = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
        // A zero resource means no custom background, so neither is set.
        val backgroundRes: Int = 0
        backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
        backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
        setText(resources.getString(AppStringIds.credit_card_continue))
        // Makes the button fill its parent's width.
        fillParent()
        setButtonClickListener {
            interactions.onContinueClicked()
        }
    }

    val nameTitle = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(MutedLabelFontColor, Size1000, Regular)
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_name)
    }
    val name = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Bold)
        )
    ).apply {
        // isNotBlank treats a whitespace-only middle initial as missing. For example, "A" selects
        // the complete format with three arguments, while " " selects the incomplete format with
        // only first and last name.
        text =
            if (basicInfoDataModel.middleInitial.isNotBlank()) {
                resources.getString(
                    AppStringIds.credit_card_semi_landing_page_name_complete,
                    basicInfoDataModel.firstName,
                    basicInfoDataModel.middleInitial,
                    basicInfoDataModel.lastName
                )
            } else {
                resources.getString(
                    AppStringIds.credit_card_semi_landing_page_name_incomplete,
                    basicInfoDataModel.firstName,
                    basicInfoDataModel.lastName
                )
            }
    }

    val phoneNumberTitle = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(MutedLabelFontColor, Size1000, Regular)
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_basic_info_phone_number)
    }
    val phoneNumber = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Bold)
        )
    ).apply {
        // Non-digits are stripped before formatting, so "(555) 123-4567" becomes "5551234567". It
        // is then formatted for the device's default locale country, not for the address on file.
        text = PhoneNumberUtils.formatNumber(
            basicInfoDataModel.phoneNumber.stripNonDigits(),
            Locale.getDefault().country
        )
    }

    val addressTitle = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(MutedLabelFontColor, Size1000, Regular)
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_address)
    }

    val emailTitle = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(MutedLabelFontColor, Size1000, Regular)
        )
    ).apply {
        text = resources.getString(AppStringIds.credit_card_email_hint_text)
    }
    val email =
        TextComponentFactory.createTextComponent(
            TextStyle(
                FontAttributes(DefaultLabelFontColor, Size1000, Bold)
            )
        ).apply {
            // Shown exactly as stored, with no formatting.
            text = basicInfoDataModel.email
        }
    val address = TextComponentFactory.createTextComponent(
        TextStyle(
            FontAttributes(DefaultLabelFontColor, Size1000, Bold)
        )
    ).apply {
        // This uses isNotEmpty, not isNotBlank as in the name check. An address2 of " " still
        // selects the complete format with five arguments, and only "" falls back to the
        // four-argument format.
        text =
            if (residentialInfoDataModel.address2.isNotEmpty()) {
                resources.getString(
                    AppStringIds.credit_card_semi_landing_page_address_complete,
                    residentialInfoDataModel.address1,
                    residentialInfoDataModel.address2,
                    residentialInfoDataModel.city,
                    residentialInfoDataModel.state.stateName,
                    residentialInfoDataModel.postalCode
                )
            } else {
                resources.getString(
                    AppStringIds.credit_card_semi_landing_page_address_incomplete,
                    residentialInfoDataModel.address1,
                    residentialInfoDataModel.city,
                    residentialInfoDataModel.state.stateName,
                    residentialInfoDataModel.postalCode
                )
            }
    }
    val phoneDisclosure =
        TextComponentFactory.createTextComponent(
            TextStyle(
                FontAttributes(MutedLabelFontColor, Size500, Regular)
            )
        ).apply {
            // The disclosure strings come straight from the model and use the smaller Size500
            // muted style, set apart from the bold data values.
            text = basicInfoDataModel.phoneDisclosure
        }

    val emailDisclosure =
        TextComponentFactory.createTextComponent(
            TextStyle(
                FontAttributes(MutedLabelFontColor, Size500, Regular)
            )
        ).apply {
            text = basicInfoDataModel.emailDisclosure
        }

    /**
     * Implemented by the host screen. Each method is called only from a click handler above.
     * onLegalLinkClicked can only fire when showLegalCopy is true, because only that path builds
     * the link.
     */
    internal interface Interactions {
        fun onChangeInfoClicked()
        fun onContinueClicked()
        fun onLegalLinkClicked()
    }

    companion object {
        /**
         * Compared with basicInfoDataModel.applicationContext to set showLegalCopy.
         */
        private const val PREQUALIFIED = "PREQUALIFIED"
        private const val PRESCREENED = "PRESCREENED"
        private const val TNC = "Terms & Conditions"
    }
}
