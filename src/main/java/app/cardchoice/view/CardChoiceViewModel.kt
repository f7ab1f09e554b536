/*
 * Builds the data-bound screen for choosing between a Mastercard and a WFCC card: titles, two card
 * items, perk lists, a submit button, a terms link and disclosures. All of these are created once
 * from CardChoiceDataModel when the object is constructed. User actions flow out through
 * CardChoiceInteractions, either directly or through the two listener classes that adapt a card
 * item's onSelect. When the data model reports a change, refresh re-reads the selection and pushes
 * new button state, card state, terms HTML and terms visibility to the bound views.
 */
package app.cardchoice.view

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import androidx.databinding.Bindable
import d.a.buildinfo.BuildConfigProvider
import app.citi.application.submit.HtmlTextFormatter
import app.citi.cardchoice.model.CardChoiceDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.core.main.BR
import com.eldaza.jossandmain.R
import citi.terms.CitiTermsPreferences
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class CardChoiceViewModel(
    dataModel: CardChoiceDataModel,
    resources: Resources,
    interactions: CardChoiceInteractions,
    buildConfigProvider: BuildConfigProvider,
    htmlTextFormatter: HtmlTextFormatter?,
    private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences,
) : BaseViewModel<CardChoiceDataModel>(dataModel) {
    /**
     * These callbacks are supplied by the host, and the view model only forwards clicks to them.
     */
    interface CardChoiceInteractions {
        fun onMastercardInfoClicked()
        fun onWfccInfoClicked()
        fun onTermsLinkClicked()
        fun onSubmitClicked()
    }

    /**
     * Adapts a card item's onSelect into the Mastercard info callback, and WfccInfoListener does
     * the same for the WFCC card.
     */
    class MastercardInfoListener(private val interactions: CardChoiceInteractions) :
        CreditCardItem.CardInteractions {
        override fun onSelect() {
            interactions.onMastercardInfoClicked()
        }
    }

    class WfccInfoListener(private val interactions: CardChoiceInteractions) :
        CreditCardItem.CardInteractions {
        override fun onSelect() {
            interactions.onWfccInfoClicked()
        }
    }

    private val title: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(TextComponentFactory.defaultStyle()).apply {
            text = resources.getString(R.string.credit_card_card_choice_title)
            maxLines = 1
        }

    open fun getTitle(): TextComponent.TextViewModel {
        return title
    }

    private val mastercardInfo: CreditCardItem = CreditCardItem(
        dataModel.getMastercardCardInfo(),
        resources,
        MastercardInfoListener(interactions),
        buildConfigProvider,
    )

    open fun getMastercardInfo(): CreditCardItem {
        return mastercardInfo
    }

    private val wfccInfo: CreditCardItem = CreditCardItem(
        dataModel.getWfccCardInfo(),
        resources,
        WfccInfoListener(interactions),
        buildConfigProvider,
    )

    open fun getWfccInfo(): CreditCardItem {
        return wfccInfo
    }

    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { v, _ ->
        // Keeps the parent from intercepting this view's touch events
        v.parent.requestDisallowInterceptTouchEvent(true)
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        false
    }

    open fun getOnTouchListener(): View.OnTouchListener {
        return onTouchListener
    }

    private val exclusivePerksTitle: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(MutedLabelFontColor, TextStyle.Size2000, FontStyle.Regular),
            ),
        ).apply {
            // Without a formatter this title becomes an empty string, unlike the disclosures
            // below, which fall back to the raw text.
            text = htmlTextFormatter?.formatHtml(dataModel.getExclusivePerksSection().getTitle()) ?: ""
            maxLines = 1
        }

    open fun getExclusivePerksTitle(): TextComponent.TextViewModel {
        return exclusivePerksTitle
    }

    /**
     * Each perk of the section becomes one PerkItem in the section's order, and an empty perk list
     * gives an empty list here.
     */
    private val exclusivePerks = dataModel.getExclusivePerksSection().getPerks().map {
        PerkItem(it, resources, htmlTextFormatter)
    }

    open fun getExclusivePerks(): List<PerkItem> {
        return exclusivePerks
    }

    /**
     * The with block evaluates to the created component, since createTextComponent is its last
     * expression.
     */
    private val mastercardPerksTitle: TextComponent.TextViewModel =
        with(TextComponentFactory) {
            defaultStyle()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(MutedLabelFontColor, TextStyle.Size2000, FontStyle.Regular),
                ),
            )
        }.apply {
            text = htmlTextFormatter?.formatHtml(dataModel.getMastercardPerksSection().getTitle()) ?: ""
            maxLines = 1
        }

    open fun getMastercardPerksTitle(): TextComponent.TextViewModel {
        return mastercardPerksTitle
    }

    private val mastercardPerks = dataModel.getMastercardPerksSection().getPerks().map {
        PerkItem(it, resources, htmlTextFormatter)
    }

    open fun getMastercardPerks(): List<PerkItem> {
        return mastercardPerks
    }

    private val submitButton: ButtonComponent.ButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            setText(resources.getString(R.string.credit_card_continue_to_verification))
            // The button starts enabled only if a card is already selected.
            setEnabled(dataModel.hasSelectedCard())
            setButtonClickListener {
                // The button is disabled before the callback so a second tap cannot submit again,
                // and this class re-enables it only when a model change runs refresh while a card
                // is still selected.
                setEnabled(false)
                interactions.onSubmitClicked()
            }

            fillParent()
        }

    open fun getSubmitButton(): ButtonComponent.ButtonViewModel {
        return submitButton
    }

    /**
     * The view binds to this through the getter, and the private setter means only refresh changes
     * it; each change must be followed by notifyPropertyChanged for the view to update.
     */
    @get:Bindable
    var termsAndConditionsHtml: String =
        dataModel.getTermsAndConditionsHtml(citiTermsAndConditionsPreferencesStore)
        private set

    @get:Bindable
    var termsAndConditionsVisibility: Int =
        if (dataModel.hasSelectedCard()) View.VISIBLE else View.GONE
        private set

    private val termsAndConditionsLink: ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.credit_card_terms_and_conditions_review_full_label)
            setClickListener {
                interactions.onTermsLinkClicked()
            }
        }

    open fun getTermsAndConditionsLink(): ActionTextComponent.ActionTextViewModel {
        return termsAndConditionsLink
    }

    private val disclosuresTitle: TextComponent.TextViewModel =
        with(TextComponentFactory) {
            defaultStyle()
            createTextComponent(
                SpacedTextStyle(
                    FontAttributes(DefaultLabelFontColor, TextStyle.Size2000, FontStyle.Regular),
                ),
            )
        }.apply {
            // Falls back to the unformatted title when no formatter is given.
            text = htmlTextFormatter?.formatHtml(dataModel.getDisclosuresTitle()) ?: dataModel.getDisclosuresTitle()
        }

    open fun getDisclosuresTitle(): TextComponent.TextViewModel {
        return disclosuresTitle
    }

    private val disclosuresText: TextComponent.TextViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(DefaultLabelFontColor, TextStyle.Size2000, FontStyle.Regular),
            ),
        ).apply {
            text = htmlTextFormatter?.formatHtml(dataModel.getDisclosuresText()) ?: dataModel.getDisclosuresText()
        }

    open fun getDisclosuresText(): TextComponent.TextViewModel {
        return disclosuresText
    }

    /**
     * Property initializers run in declaration order before this block, so every component that
     * refresh touches already exists when the listener is registered.
     */
    init {
        // A card chosen in the data model re-syncs what follows the choice.
        dataModel.addModelChangeListener { refresh() }
    }

    /**
     * For example, with no card selected the button is disabled and the terms are GONE. Once the
     * model records a selection and fires its listener, this method enables the button, refreshes
     * both card items, reloads the terms HTML and shows it.
     */
    override fun refresh() {
        submitButton.setEnabled(dataModel.hasSelectedCard())

        mastercardInfo.refresh()
        wfccInfo.refresh()

        termsAndConditionsHtml =
            dataModel.getTermsAndConditionsHtml(citiTermsAndConditionsPreferencesStore)
        // Each notify follows its assignment so the bound views read the new value rather than the
        // old one.
        notifyPropertyChanged(BR.termsAndConditionsHtml)
        termsAndConditionsVisibility = if (dataModel.hasSelectedCard()) View.VISIBLE else View.GONE
        notifyPropertyChanged(BR.termsAndConditionsVisibility)
    }
}
