/*
 * Builds the view models for an empty orders screen: a centred title, a centred two-line muted
 * help text and a secondary call button. Strings and the icon are read from the injected
 * Resources, and each create call returns a new view model. The button's click goes to the
 * NoOrdersInteractions host, whose callback then writes back into that same button.
 */
package app.contactus.quickservice.ui

import android.content.res.Resources
import android.view.Gravity
import app.component.foundational.text.TextComponentFactory
import app.common.text.util.createTextComponentB
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.core.myaccount.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class NoOrdersViewFactory(
    dataModel: BaseDataModel,
    private val resources: Resources,
    val interactions: NoOrdersInteractions
) : BaseViewModel<BaseDataModel>(dataModel) {

    fun createNoOrdersTitle(): TextComponent.TextViewModel = TextComponentFactory.createTextComponentB().apply {
        text = resources.getString(R.string.myaccount_no_orders_found)
        textGravity = Gravity.CENTER
    }

    /**
     * Styled explicitly with the muted label colour, Size1000 and regular weight, instead of the
     * preset factory call used for the title.
     */
    fun createHelpText(): TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        // The two strings are joined by a newline, so the help text always spans at least two
        // lines, each centred.
        text = StringBuilder().apply {
            append(resources.getString(R.string.myaccount_cant_find_what_youre_looking_for))
            append('\n')
            append(resources.getString(R.string.myaccount_call_us_now))
        }.toString()
        textGravity = Gravity.CENTER
    }

    fun createCallUsButton(): ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(resources.getString(R.string.myaccount_call_us))
        setIconRes(R.drawable.myaccount_call_icon)
        // On click the host supplies a label, which replaces the text and disables the button
        setButtonClickListener {
            // Each click asks the host again; if the host never calls show, the button keeps its
            // text and stays enabled.
            interactions.requestLabel { label ->
                setText(label)
                setEnabled(false)
            }
        }
    }

    /**
     * The host implements this; requestLabel receives a callback that it may call at any later
     * time to update the button.
     */
    interface NoOrdersInteractions {
        fun requestLabel(show: (String) -> Unit)
    }
}
