package app.homepage.cards

import android.view.View
import app.databinding26.base.BaseViewModel
import app.core.design.foundational.divider.createNormalDivider
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextStyle
import app.cards.model.EyebrowBannerDataModel
import app.resources6.StoreConfig
import app.productcard.adapters.ComponentMarker
import app.ui.common.attrs.UniformPadding
import com.eldaza.component.foundational.image.ImageComponent

/**
 * Equality and hash use only the data model, so two instances with different click handlers or
 * store settings compare equal.
 */
open class PromoCardViewModel(
    dataModel: EyebrowBannerDataModel,
    clickHandler: PromoClickHandler,
    storeFeatureProvider: StoreConfig,
    defaultBitmapProvider: ComponentMarker = ComponentMarker()
) : BaseViewModel<EyebrowBannerDataModel>(dataModel) {

    interface PromoClickHandler {
        fun onPromoClick(value: String)
        fun onPromoAction(value: String, fsnTwo: String, actionTwo: String)
        fun onLinkClick(first: String, second: String)
    }

    open val onClickListener: View.OnClickListener = DataModelClickListener(this, dataModel, clickHandler)

    /**
     * A slot image wins over the icon; the icon shows only when it has an id and the store enables
     * icons, and gets uniform padding.
     */
    open val imageViewModel = when {
        hasSlotId() -> ImageComponent.ImageViewModel(defaultBitmapProvider).apply {
            imageIreId = dataModel.singleImageIreId.toString()
        }
        dataModel.iconIreId != null && storeFeatureProvider.isIconEnabled() -> ImageComponent.ImageViewModel(defaultBitmapProvider).apply {
            imageIreId = dataModel.iconIreId.toString()
            commonAttrs.padding = UniformPadding(Spacing.Spacing500)
        }
        else -> null
    }

    /**
     * Text is dropped whenever a slot image is shown or the text is blank, so the slot image
     * stands alone.
     */
    open val textViewModel = if (hasSlotId() || dataModel.text.isBlank()) {
        null
    } else {
        TextComponentFactory.createTextComponent(SpacedTextStyle().apply {
            textViewModelStateProvider.text = dataModel.text
            textViewModelStateProvider.fontAttributes = FontAttributes(dataModel.textColor, TextStyle.Size500, FontStyle.Bold)
        })
    }

    open val backgroundColor = dataModel.backgroundColor

    fun hasSlotId() = dataModel.singleImageIreId != null

    /**
     * The divider appears only without a slot image.
     */
    open val dividerViewModel = if (hasSlotId()) null else {
        createNormalDivider()
    }

    /**
     * Lazy, so the check runs on first access after construction and sees a subclass override of
     * dividerViewModel.
     */
    open val dividerVisibility by lazy {
        if (dividerViewModel != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Derived from imageViewModel on first access; GONE when neither image case applies.
     */
    open val imageVisibility by lazy {
        if (imageViewModel != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * GONE whenever textViewModel is null, matching the slot-image and blank-text cases.
     */
    open val textVisibility by lazy {
        if (textViewModel == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun equals(other: Any?) = other is PromoCardViewModel && dataModel == other.dataModel

    override fun hashCode() = dataModel.hashCode()
}
