/*
 * Turns one service appointment into display models for its row in the account order details. It
 * builds fixed headings, a name-and-provider byline, a status line, and action links for
 * reschedule, cancel, learn more, how it works, contact, terms and remove. Each link builder
 * except remove is keyed on one nullable field of dataModel. It returns null when that field is
 * null; otherwise it captures the non-null value in its click lambda and passes it to the matching
 * Interactions method. Strings come from resources, and every call builds a new view model.
 */
package app.myaccount.details.ui

import android.content.res.Resources
import android.view.Gravity
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.order.display.ServiceAppointmentInfo
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.app.myaccount.orders.pdp.PDPDataModel as PdpDataModel
import app.myaccount.R

/**
 * The appointment goes to the BaseViewModel base as dataModel; resources supplies all labels and
 * formats, and interactions receives the link clicks.
 */
class ServiceItemComponent(
    dataModel: ServiceAppointmentInfo,
    private val resources: Resources,
    private val interactions: Interactions
) : BaseViewModel<ServiceAppointmentInfo>(dataModel) {

    /**
     * Each method receives the value of the field that gated its link, so implementations get a
     * non-null argument from these builders, even though onLearnMore's parameter type allows null.
     */
    interface Interactions {
        fun onCancelAppointment(cancelAppointmentUrl: String)
        fun onHowItWorks(howItWorksUrl: String)
        fun onLearnMore(pdpDataModel: PdpDataModel?)
        fun onContactHandy(contactUrl: String)
        fun rescheduleAssembly(rescheduleUrl: String)
        fun onTermsClick(termsUrl: String)
    }

    /**
     * A fixed heading in the default colour and regular weight, with no data from the appointment.
     */
    fun buildGeServicesText(): TextComponent.TextViewModel {
        TextComponentFactory.deprecated
        val textViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular,
                )
            )
        )
        textViewModel.text = resources.getString(R.string.myaccount_ge_services)
        return textViewModel
    }

    /**
     * The bold line that combines the appointment name with an optional provider phrase.
     */
    fun buildByLineText(): TextComponent.TextViewModel {
        TextComponentFactory.deprecated
        val textViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold,
                )
            )
        )
        // The name and the provider part are always joined by a space. A null or empty provider
        // turns the second part into "", which leaves a trailing space, and the string template
        // renders a null name as the text null.
        textViewModel.text = "${dataModel.name} ${
            dataModel.provider?.let { provider ->
                if (provider.isNotEmpty()) {
                    resources.getString(R.string.myaccount_by_format, provider)
                } else {
                    ""
                }
            } ?: ""
        }"
        return textViewModel
    }

    /**
     * A fixed bold heading with no appointment data.
     */
    fun buildAdditionalQuestionsText(): TextComponent.TextViewModel {
        TextComponentFactory.deprecated
        val textViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold,
                )
            )
        )
        textViewModel.text = resources.getString(R.string.myaccount_additional_questions)
        return textViewModel
    }

    /**
     * Returns null when rescheduleAppointmentUrl is null, so the host can leave the link out.
     */
    fun buildRescheduleAction(): ActionTextComponent.ViewModel? = dataModel.rescheduleAppointmentUrl?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_reschedule_your_appointment)
            gravity = Gravity.START
            // The click's own argument is named _, so it inside the lambda is still the reschedule
            // URL captured by the outer let.
            onClick { _ ->
                interactions.rescheduleAssembly(it)
            }
        }
    }

    /**
     * Same pattern, keyed on cancelAppointmentUrl; the captured URL goes to onCancelAppointment.
     */
    fun buildCancelAppointmentAction(): ActionTextComponent.ViewModel? = dataModel.cancelAppointmentUrl?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_cancel_your_appointment)
            gravity = Gravity.START
            onClick { _ ->
                interactions.onCancelAppointment(it)
            }
        }
    }

    /**
     * Keyed on pdpDataModel rather than a URL; the non-null model itself is passed to onLearnMore.
     */
    fun buildLearnMoreAction(): ActionTextComponent.ViewModel? = dataModel.pdpDataModel?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_learn_more)
            gravity = Gravity.START
            onClick { _ ->
                interactions.onLearnMore(it)
            }
        }
    }

    /**
     * Keyed on howItWorksUrl; null hides the link.
     */
    fun buildHowItWorksAction(): ActionTextComponent.ViewModel? = dataModel.howItWorksUrl?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_how_it_works)
            gravity = Gravity.START
            onClick { _ ->
                interactions.onHowItWorks(it)
            }
        }
    }

    /**
     * Keyed on contactUsUrl; the captured URL is passed to onContactHandy.
     */
    fun buildContactHandyAction(): ActionTextComponent.ViewModel? = dataModel.contactUsUrl?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_contact_handy)
            gravity = Gravity.START
            onClick { _ ->
                interactions.onContactHandy(it)
            }
        }
    }

    /**
     * No field gates this link, so it always returns a view model, and unlike the other links it
     * sets no gravity.
     */
    fun buildRemoveAction() = ActionTextComponent.ViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
            )
        )
    ).apply {
        text = resources.getString(R.string.myaccount_remove)
        onClick { }
    }

    /**
     * Keyed on termsAndConditionsUrl; the captured URL goes to onTermsClick.
     */
    fun buildTermsAction(): ActionTextComponent.ViewModel? = dataModel.termsAndConditionsUrl?.let {
        ActionTextComponent.ViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                )
            )
        ).apply {
            text = resources.getString(R.string.myaccount_terms_and_conditions)
            gravity = Gravity.START
            onClick { _ ->
                interactions.onTermsClick(it)
            }
        }
    }

    /**
     * The when branches are checked in order and the first true one wins, so a cancelled
     * appointment shows the cancelled label even if the later checks would also pass. If none
     * match, the method returns null.
     */
    fun buildStatusText(): TextComponent.TextViewModel? {
        val textPair = when {
            dataModel.isCancelled() -> {
                resources.getString(R.string.myaccount_cancelled) to dataModel.dateCancelled
            }
            // isInProgress selects the completed label, paired with dateCompleted.
            dataModel.isInProgress() -> {
                resources.getString(R.string.myaccount_completed) to dataModel.dateCompleted
            }
            dataModel.isStarted() -> {
                // With a non-null endHour the scheduled date, startHour and endHour fill the range
                // format; with a null endHour only the date and startHour are joined by the comma
                // format.
                val secondStr: String = dataModel.endHour?.let { endHour ->
                    resources.getString(R.string.myaccount_date_arriving_between_time_and_time, dataModel.scheduledDate, dataModel.startHour, endHour)
                } ?: resources.getString(R.string.myaccount_two_string_comma, dataModel.scheduledDate, dataModel.startHour)
                resources.getString(R.string.myaccount_scheduled) to secondStr
            }
            else -> null
        }

        // The pair's first value is the label and its second the detail; the generic colon format
        // joins them into one line in the default colour.
        return textPair?.let {
            TextComponentFactory.deprecated
            val textViewModel = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular,
                    )
                )
            )
            textViewModel.text = resources.getString(
                R.string.myaccount_generic_colon_format,
                it.first,
                it.second
            )
            textViewModel
        }
    }
}
