/*
 * Builds the parts a screen needs to let the user choose one of three verification methods: a card
 * header, a title and subtitle, and a button with a line of text for each method. Fixed labels
 * come from string resources, while the three method messages and the header data come from the
 * VerificationChoiceData passed in. Each button's click goes to the matching
 * VerificationChoiceInteractions callback, so the host decides what a choice does. Every member is
 * built once, during construction.
 */
package app.verification.choice

import android.content.res.Resources
import app.R
import d.a.buildinfo.BuildConfigProvider
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.payment.verification.CardVerificationViewModel
import app.verification.request.VerificationChoiceData
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * View Model for a list of verification choices
 */
open class VerificationChoiceComponent(
    dataModel: VerificationChoiceData,
    resources: Resources,
    private val interactions: VerificationChoiceInteractions,
    buildConfigProvider: BuildConfigProvider
) : BaseViewModel<VerificationChoiceData>(dataModel) {
    /**
     * The header is built by CardVerificationViewModel from the data model's card summary, with
     * the same resources and build config provider this component receives.
     */
    open val verificationHeader: CardVerificationViewModel =
        CardVerificationViewModel(dataModel.verificationHeader, resources, buildConfigProvider)
    /**
     * The title uses the default SpacedTextStyle, while the subtitle and the three message texts
     * each build their own regular, primary-label, Size1000 FontAttributes, so a style change in
     * one does not carry over to the others.
     */
    open val title: TextComponent.TextViewModel =
        TextComponentFactory.create(SpacedTextStyle()).apply {
            text = resources.getString(R.string.credit_card_authentication_methods)
        }
    open val subtitle: TextComponent.TextViewModel =
        TextComponentFactory.create(SpacedTextStyle(FontAttributes(fontColor = TextColor.FontColor.PrimaryLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular))).apply {
            text = resources.getString(R.string.credit_card_verification_choice_subtitle)
        }
    /**
     * The listener captures interactions and calls onTextOTPClicked at click time. notifyChange
     * runs after the three setters, so any change it signals sees the finished button.
     */
    open val textOTPButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(resources.getString(R.string.credit_card_text_otp_button))
        setButtonClickListener { interactions.onTextOTPClicked() }
        setIconRes(0)
        notifyChange()
    }
    /**
     * The message is copied from dataModel once, during construction; this component never reads
     * it again.
     */
    open val textOTPText: TextComponent.TextViewModel =
        TextComponentFactory.create(SpacedTextStyle(FontAttributes(fontColor = TextColor.FontColor.PrimaryLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular))).apply {
            text = dataModel.textOTPMessage
        }
    /**
     * Built the same way as the text OTP button, but wired to onKiqClicked.
     */
    open val kiqButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(resources.getString(R.string.credit_card_kiq_button))
        setButtonClickListener { interactions.onKiqClicked() }
        setIconRes(0)
        notifyChange()
    }
    open val kiqText: TextComponent.TextViewModel =
        TextComponentFactory.create(SpacedTextStyle(FontAttributes(fontColor = TextColor.FontColor.PrimaryLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular))).apply {
            text = dataModel.kiqMessage
        }
    /**
     * Built the same way as the other two buttons, but wired to onVoiceOTPClicked.
     */
    open val voiceOTPButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(resources.getString(R.string.credit_card_voice_otp_button))
        setButtonClickListener { interactions.onVoiceOTPClicked() }
        setIconRes(0)
        notifyChange()
    }
    open val voiceOTPText: TextComponent.TextViewModel =
        TextComponentFactory.create(SpacedTextStyle(FontAttributes(fontColor = TextColor.FontColor.PrimaryLabelFontColor, fontSize = TextStyle.Size1000, fontStyle = FontStyle.Regular))).apply {
            text = dataModel.voiceOTPMessage
        }

    /**
     * Click handlers for the different verification choices
     */
    interface VerificationChoiceInteractions {
        /**
         * Each callback is called by exactly one button and takes no arguments, so the implementer
         * has to work out which choice id goes with the click, for example from the data model's
         * choice id fields.
         */
        fun onKiqClicked()
        fun onTextOTPClicked()
        fun onVoiceOTPClicked()
    }
}
