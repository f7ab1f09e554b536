/*
 * View model for the tried-and-true footer, building the primary button, the new-product texts,
 * the terms text and the terms link. Labels are chosen from the acceptance flag in
 * TermsAndConditionsModel. Clicks go to TriedAndTrueInteractions: the button passes an event name,
 * and the link first records the tap with the tracker. Builders that call TextComponentFactory
 * directly reset it before creating a model. Footer visibility follows the store feature flag.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import android.view.View
import app.ar.util.HelperUtils
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.resources6.StoreConfig
import app.ugc.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

open class TriedAndTrueFooterBrick(
    dataModel: TermsAndConditionsModel,
    val resources: Resources,
    open val interactions: TriedAndTrueInteractions,
    open val tracker: TriedAndTrueTracker,
    private val storeFeatureProvider: StoreConfig,
) : BaseViewModel<TermsAndConditionsModel>(dataModel) {

    /**
     * The acceptance flag is read once when the label is set, so the label stays fixed until the
     * button is rebuilt. The click handler reads the flag again at each click.
     */
    open fun buildPrimaryButton(): ButtonComponent.ButtonViewModel {
        val buttonModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()

        val disabledBackground = 0

        if (disabledBackground != 0) {
            buttonModel.setBackgroundDrawableResDisabled(disabledBackground)
        }

        val enabledBackground = 0

        if (enabledBackground != 0) {
            buttonModel.setBackgroundDrawableResEnabled(enabledBackground)
        }

        buttonModel.setText(if (dataModel.isTermsAndConditionAccepted)
            resources.getString(R.string.ugc_tried_and_true_pick_your_product_button)
        else
            resources.getString(R.string.ugc_tried_and_true_join_now))



        // The button model is disabled before the event goes out, and nothing here enables it
        // again. Accepted terms send TT_PICK_PRODUCTS_1; otherwise TT_JOIN_NOW_1 is sent.
        val clickListener: () -> Unit = {
            buttonModel.setEnabled(false)
            val eventName = if (dataModel.isTermsAndConditionAccepted)  "TT_PICK_PRODUCTS_1" else "TT_JOIN_NOW_1"
            interactions.onJoinClick(eventName)
        }

        buttonModel.setButtonClickListener(clickListener)

        return buttonModel
    }

    /**
     * New regular-weight spaced text model for the new-product description.
     */
    open fun buildNewProductDescription(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        val textDViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(DefaultFontColor, FontSize.Size1000, FontStyle.Regular))
        )
        textDViewModel.text = resources.getString(R.string.ugc_tried_and_true_new_product_desc)

        return textDViewModel
    }

    /**
     * Title styling comes from the HelperUtils title helper; only the text is set here.
     */
    open fun buildNewProductTitle(): TextComponent.TextViewModel {
        val textDViewModel = HelperUtils.createTitleTextAfterReset(TextComponentFactory)
        textDViewModel.text = resources.getString(R.string.ugc_tried_and_true_new_product_text)

        return textDViewModel
    }

    /**
     * Accepted terms show the pick-product wording; otherwise the terms-and-conditions statement
     * is shown, in the same regular spaced style as the description.
     */
    open fun buildTermsText(): TextComponent.TextViewModel {
        val text = if (dataModel.isTermsAndConditionAccepted)
            resources.getString(
                R.string.ugc_tried_and_true_terms_pick_product,
            )
        else
            resources.getString(
                R.string.ugc_tried_and_true_terms_and_condition_statement,
            )

        TextComponentFactory.reset()
        val textViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(DefaultFontColor, FontSize.Size1000, FontStyle.Regular))
        )
        textViewModel.text = text
        return textViewModel
    }

    /**
     * The link uses the primary label colour for both its font and its drawable, at size 1000 in
     * regular weight.
     */
    open fun buildTermsLink(): ActionTextComponent.ActionTextViewModel {
        val viewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
                drawableColor = PrimaryLabelFontColor,
            ),
        )

        val text = resources.getString(R.string.ugc_tried_and_true_terms_and_conditions)

        viewModel.text = text
        // Tracks the tap, then opens products; the tracker must be a TriedAndTrueScribeTracker or
        // the cast throws ClassCastException.
        viewModel.setClickListener {
            (tracker as TriedAndTrueScribeTracker).trackTermsClick()
            interactions.onViewProductsClick()
        }

        return viewModel
    }

    /**
     * Returns GONE rather than INVISIBLE when the store feature is off, so the footer takes no
     * layout space; the flag is re-read on each access.
     */
    open val visibility: Int
        get() = if (storeFeatureProvider.isStoreFeatureEnabled()) View.VISIBLE else View.GONE
}
