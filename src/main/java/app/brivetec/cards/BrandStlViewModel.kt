/*
 * Builds the display state for a brand card that pairs a section item with a header, a description
 * and a call-to-action link. The constructor creates a BrandSectionItem from the stl data and, in
 * that same step, sets the scroll callback that retryAction later hands out. The text and action
 * view models are filled once from the data model and are not refreshed afterwards.
 */
package app.brivetec.cards

import android.content.Context
import app.brand.data.BrandSTLWithCTADataModel
import app.brand.view.BrandContentView
import app.brand.view.BrandStateProvider
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import android.view.View
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent

class BrandStlViewModel(
    val brandSTLWithCTADataModel: BrandSTLWithCTADataModel,
    private val context: Context,
    val interactions: BrandContentView?,
    private val priceFormatter: PriceFormatter,
) : BaseViewModel<BrandSTLWithCTADataModel>(brandSTLWithCTADataModel), BrandStateProvider {

    /**
     * Reported as refreshing whenever the data model carries at least one tag; an empty tag list
     * gives false.
     */
    override val isRefreshing: Boolean
        get() = brandSTLWithCTADataModel.tags.isNotEmpty()
    /**
     * Stays unset until the stlViewModelHelper initializer below runs, so reading it, directly or
     * through retryAction, is only valid after construction finishes.
     */
    lateinit var onScrollListener: () -> Unit

    override val retryAction: () -> Unit
        get() = onScrollListener

    val stlViewModelHelper = BrandSectionItem(
        brandSTLWithCTADataModel.stlDataModel, context,
        interactions, priceFormatter
    ).also {
        // Captures the section item so that each scroll dismisses its image view model's popup and
        // updates its button; when that image view model is null the callback does nothing.
        onScrollListener = {
            it.stlViewModel.jalreMexImageViewModel?.run {
                popupWindow?.dismiss()
                updateButtonContent()
            }
        }
    }

    val brandNameViewModel = TextComponentFactory.createTextAfterReset().apply {
        text = brandSTLWithCTADataModel.headerText
        maxLines = 17
    }
    val brandDescriptionViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.MutedLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Regular
            )
        )
    ).apply {
        text = brandSTLWithCTADataModel.description
        maxLines = 17
    }
    val brandCTAViewModel = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = TextColor.FontColor.ActionFontColor,
            fontAttributes = FontAttributes(
                fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
        )
    ).apply {
        setText(brandSTLWithCTADataModel.ctaText)
        // With no interactions supplied the click is ignored, because the safe call skips
        // showError.
        setClickAction { _: View -> interactions?.showError(brandSTLWithCTADataModel.ctaLink) }
    }

}
