/*
 * Builds the display state for one selectable card offer: styled name and subtitle texts, an image
 * id picked from the card type, a select button, and a background that shows only while the card
 * is selected. The texts and the image are read from the data model once, at construction. The
 * button label and the background follow the selected flag. A click only forwards to the
 * CardInteractions callback, so after selected changes, refresh() must be called to bring the
 * label and background up to date.
 */
package app.cardchoice.view

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.Gravity
import d.a.buildinfo.BuildConfigProvider
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.buildids.BrandBuildIds
import app.citi.cardchoice.model.CardInfoModel
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

class CreditCardItem(
        dataModel: CardInfoModel,
        private val resources: Resources,
        interactions: CardInteractions,
        private val buildConfigProvider: BuildConfigProvider
) : BaseViewModel<CardInfoModel>(dataModel) {

    /**
     * Init blocks and property initializers run in declaration order, so this prepare call happens
     * before the createTextComponent calls below.
     */
    init {
        TextComponentFactory.prepare()
    }

    val cardName: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size3000, FontStyle.Bold)))
        .apply {
            text = dataModel.cardName
            textGravity = Gravity.CENTER_HORIZONTAL
        }

    /**
     * This is a getter rather than a stored value, so each read checks selected again; refresh()
     * relies on that to relabel the button.
     */
    val selectButtonLabel: String
        get() = if (dataModel.selected) resources.getString(R.string.credit_card_selected) else resources.getString(R.string.credit_card_select)

    val subtitle: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        .apply {
            text = dataModel.subtitle
            textGravity = Gravity.CENTER_HORIZONTAL
        }

    val cardImage: ImageComponent.ImageViewModel = ImageComponentFactory.createImage().apply {
        // A cardType equal to MASTER_CARD takes the primary build app id, and any other value
        // takes the tertiary one.
        imageIreId = (if (dataModel.cardType == MASTER_CARD) {
            BrandBuildIds.getPrimaryBuildAppId(buildConfigProvider)
        } else {
            BrandBuildIds.getTertiaryBuildAppId(buildConfigProvider)
        })
    }
    val selectButton: ButtonComponent.ButtonViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
        setText(selectButtonLabel)
        setIconRes(0)
        setButtonClickListener {
            interactions.onSelect()
        }
        fillParent()
    }

    private var cardBackground: Drawable? = createCardBackground()

    fun getCardBackground(): Drawable? {
        return cardBackground
    }

    override fun refresh() {
        // The field is replaced before the notification, so listeners read the new drawable; name,
        // subtitle and image are not rebuilt.
        selectButton.setText(selectButtonLabel)
        cardBackground = createCardBackground()
        notifyPropertyChanged(BR.cardBackground)
    }

    fun createCardBackground(): Drawable? {
        // A null result for an unselected card means no background drawable.
        return if (dataModel.selected) {
            resources.getDrawable(R.drawable.credit_card_selected_card_background, null)
        } else {
            null
        }
    }
    interface CardInteractions {
        fun onSelect()
    }

    companion object {

        private const val MASTER_CARD = 2
    }

}
