/*
 * Turns one image-with-CTA data model into the separate view models a layout binds for an image, a
 * header, a description and a call-to-action shown both as a button and as action text. Every
 * child view model and visibility value is computed once in init from the constructor flags, so
 * later changes to the data model are not reflected. The three click paths (the plain click
 * listener, the button and the action text) all send ctaLink and the current clickLocation to
 * showDialog. The companion binding adapter pushes the prebuilt image view model onto an
 * ImageComponentLegacy view.
 */
package app.brivetec.cards

import android.graphics.Bitmap
import android.view.View
import android.view.Gravity
import com.eldaza.jossandmain.R
import com.facebook.drawee.drawable.ScalingUtils
import android.view.ViewGroup
import app.design.token.DrawableIds
import app.brand.data.BrandImageWithCtaDataModel
import app.brand.view.BrandContentView
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.JalvoRia
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.image.ImageComponentLegacy
import com.eldaza.component.foundational.text.TextComponent

class ImageWithCtaViewModel(
    imageWithCTA: BrandImageWithCtaDataModel,
    val interactions: BrandContentView,
    hasBrandFav: Boolean = true,
    hasDarkImage: Boolean,
    centerImage: Boolean,
    ctaIcon: Bitmap?,
) : BaseViewModel<BrandImageWithCtaDataModel>(imageWithCTA) {

    private val theCtaText: String?
    val ctaLink: String?
    private val theDescriptionText: String?
    private val theHeaderText: String?
    private val theImageIreId: Int
 
    /**
     * Read at click time rather than captured in init, so a caller can set it after construction
     * and every later click reports the new value.
     */
    var clickLocation = ""
 
    val imageView: ImageComponentLegacy.ImageViewModel
    val headerTextView: TextComponent.TextViewModel
    val headerTextOverTheImageViewModel: TextComponent.TextViewModel
    /**
     * These visibility fields hold Android View constants: 0 is VISIBLE and 8 is GONE.
     */
    val showHeaderOverImage: Int
    val descriptionVisibility: Int
    val descriptionView: TextComponent.TextViewModel
    val clickListener: View.OnClickListener
    val ctaButtonVisibility: Int
    val ctaButtonComponent: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val ctaTextVisibility: Int
    val ctaTextComponent: ActionTextComponent.ActionTextViewModel
    val forwardIconViewModel: ImageComponent.ImageViewModel
    init {
        theCtaText = imageWithCTA.ctaText
        ctaLink = imageWithCTA.ctaLink
        theDescriptionText = imageWithCTA.text
        theHeaderText = imageWithCTA.headerText
        theImageIreId = imageWithCTA.imageIreId
 
        // A centered image keeps the factory defaults; otherwise the image fills its parent's
        // height and is center-cropped, overriding the default scale type.
        imageView = if (centerImage) {
            ImageComponentFactory.createLegacyImage().apply {
                imageIreId = theImageIreId.toString()
            }
        } else {
            ImageComponentFactory.createLegacyImage().apply {
                imageIreId = theImageIreId.toString()
                commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                overrideScaleType = true
                imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            }
        }
        // With hasBrandFav the header gets a line limit and, over a dark image, white text on a
        // translucent black background with at least two lines and padding; without it the header
        // is plain text with no limit set here.
        if (hasBrandFav) { headerTextView = TextComponentFactory.createTextAfterReset().apply {
                text =
                    theHeaderText.let { header ->
                        if (header == null)
                            ""
                        else
                            header
                    }
                maxLines = 17
                if (hasDarkImage) {
                    fontAttributes = (
                        FontAttributes(
                            fontColor = TextColor.FontColor.WhiteLabelFontColor,
                            fontSize = TextStyle.Size1000,
                            fontStyle = FontStyle.Regular
                        )
                    )
                    // Raises a change notification for fontAttributes explicitly after the
                    // attributes object is replaced, so bound views pick up the white font.
                    notifyPropertyChanged(JalvoRia.fontAttributes)
                    backgroundDrawableRes = R.color.legacy_color_transparent_black_percent10
                    viewModelState.minLines = 2
                    applyPaddingRes(Spacing2.Spacing2.dimenRes)
                }
 
            }
        } else {
            headerTextView = TextComponentFactory.createTextAfterReset().apply {
                text =
                    theHeaderText.let { header ->
                        if (header == null)
                            ""
                        else
                            header
                    }
            }
        }
        // Always built regardless of the flags; whether it shows depends on showHeaderOverImage
        // below.
        headerTextOverTheImageViewModel = TextComponentFactory.createTextAfterReset().apply {
                text =
                    theHeaderText.let { header ->
                        if (header == null)
                            ""
                        else
                            header
                    }

                textColor = TextColor.FontColor.WhiteLabelFontColor
                viewModelState.minLines = 2
                textGravity = Gravity.CENTER
                applyPaddingRes(Spacing2.Spacing2.dimenRes)

            }
        // The header is drawn over the image only when there is no description
        showHeaderOverImage = if (theDescriptionText.isNullOrEmpty()) {
 
            0
        } else {
            8
        }
        // Mirror of showHeaderOverImage: for a null or empty description the header-over-image
        // value is 0 and this one is 8, while a text such as "Fresh picks" swaps them to 8 and 0.
        descriptionVisibility = if (theDescriptionText.isNullOrEmpty()) {
            8
        } else {
            0
        }
        descriptionView = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = theDescriptionText.let { description ->
                if (description == null)
                    ""
                else
                    description
            }
            // The description's line limit applies only with hasBrandFav; otherwise the factory
            // default stays.
            if (hasBrandFav) maxLines = 17
        }
 
        clickListener = View.OnClickListener { view -> onCtaClick(view) }
 
 
        // Only a null ctaText hides the button; an empty string still leaves it visible with empty
        // text, and ctaTextVisibility below follows the same rule.
        ctaButtonVisibility =
            if (theCtaText == null) {
 
                8
            } else {
                0
            }
        ctaButtonComponent = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
            .apply {
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(
                    theCtaText.let { ctaText ->
                        if (ctaText == null)
                            ""
                        else
                            ctaText
                    }
                )

                // A null ctaLink makes the click a no-op; otherwise the dialog gets the link and
                // whatever clickLocation holds at that moment.
                setButtonClickListener {
                    ctaLink?.let {
                        interactions.showDialog(
                            it,
                            clickLocation
                        )
                    }
                }
            }

        ctaTextVisibility =
            if (theCtaText == null) {
 
                8
            } else {
                0
            }
        ctaTextComponent = ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = TextColor.FontColor.ActionFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        ).apply {
            setText(
                theCtaText.let { ctaText ->
                    if (ctaText == null)
                        ""
                    else
                        ctaText
                }
            )
            setClickAction { _: View ->
                ctaLink?.let {
                    interactions.showDialog(
                        it,
                        clickLocation
                    )
                }
            }
        }
 
        // A supplied bitmap takes precedence; without one the standard forward icon drawable is
        // shown.
        forwardIconViewModel = ImageComponentFactory.createImage().apply {
            if (ctaIcon == null) {
 
                drawableResId = DrawableIds.standard_ic_android_forward
            } else {
                bitmap = ctaIcon
            }
        }
 
    }

    private fun onCtaClick(view: View) {
        ctaLink?.let {
            interactions.showDialog(
                it,
                clickLocation
            )
        }
    }
    companion object BindingAdapters {
        @JvmStatic
        fun bindImageView(view: ImageComponentLegacy, model: ImageWithCtaViewModel) {
            view.componentViewModel = model.imageView
 
        }
    }
}
