/*
 * Builds the view model for an ad banner from a title, an action label with its click callback,
 * and an optional image. createAdBanner assembles the title and action text view models, then sets
 * whether the image and the action are shown from their inputs. createTitledAdBanner only turns a
 * drawable resource into an image view model and delegates to createAdBanner.
 */
package app.adbanner

import android.view.View
import androidx.annotation.DrawableRes
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.component.common.adbanner.AdBannerComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.image.ImageComponent

object AdBannerFactory {

    fun createAdBanner(
        imageViewModel: ImageComponent.ImageViewModel?,
        titleText: String,
        actionText: String,
        onActionTextClick: () -> Unit
    ): AdBannerComponent.AdBannerViewModel {
        val textComponentFactory = TextComponentFactory.deprecated
        val titleTextViewModel = textComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        ).apply {
            text = titleText
            maxLines = 1
        }

        val actionTextViewModel = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            // The click callback is attached even when actionText is empty; in that case the
            // action is hidden only through actionTextVisibility below.
            setClickAction(onActionTextClick)
            text = actionText
        }

        return AdBannerComponent.AdBannerViewModel().apply {
            this.imageComponentViewModel = imageViewModel
            this.titleTextComponentViewModel = titleTextViewModel
            this.actionTextComponentViewModel = actionTextViewModel
            // Visibility depends only on emptiness: "" gives View.GONE, while a blank string such
            // as " " still counts as non-empty and gives View.VISIBLE.
            this.actionTextVisibility = if (actionText.isEmpty()) View.GONE else View.VISIBLE
            // A null imageViewModel is stored as null, and the image slot is set to View.GONE.
            this.imageComponentVisibility = if (imageViewModel == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Always passes a non-null image, so banners built here always have imageComponentVisibility
     * View.VISIBLE; the action is still hidden when actionText is empty.
     */
    fun createTitledAdBanner(
        @DrawableRes drawableId: Int,
        titleText: String,
        actionText: String,
        onActionTextClick: () -> Unit
    ): AdBannerComponent.AdBannerViewModel = createAdBanner(
        imageViewModel = ImageComponentFactory.createImage().apply {
            drawableResId = drawableId
        },
        titleText = titleText,
        actionText = actionText,
        onActionTextClick = onActionTextClick
    )
}
