/*
 * Builds every view model for the landing header from one LandingHeader: title, subtitle, promo
 * text, stacked-card image, apply button, manage-account texts and background image. Each val is
 * assigned once in init, in the order written. The promo text gets disclosure superscripts in the
 * primary color. The two clickable parts, the apply button and the manage action text, forward to
 * Interactions, and resources supply colors and content descriptions.
 */
package app.citi.landing.ui

import android.content.res.Resources
import android.view.Gravity
import app.android.creditcard.R
import d.a.a.a.c.model.LandingHeader
import d.a.a.a.c.span.SpanFormatter
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as TextSize
import app.design.token.FontStyle as TextWeight
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as FontColorDefaultLabel
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor as FontColorPrimaryLabel
import app.databinding26.base.BaseViewModel
import app.ui.drawable.JalvoRia
import app.lib.text.factory.TextFactoryHelpers
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.facebook.drawee.drawable.ScalingUtils

class LandingContentItem(dataModel: LandingHeader, spanHelper: SpanFormatter, interactions: Interactions, private val resources: Resources) : BaseViewModel<LandingHeader>(dataModel) {

  val title: TextViewModel
  val subtitle: TextViewModel
  val promoText: TextViewModel
  val cardImage: ImageViewModel

  val applyNow: PrimaryButtonViewModel

  val manageText: TextViewModel
  val manageActionText: ActionTextViewModel
  val backgroundImage : ImageViewModel

  interface Interactions {

    fun onApplyNowClicked()

    fun onManageAccountClicked()
  }

  init {
    // The title comes from a helper that resets the factory first, so it is the first component
    // created after a reset; the other texts are created afterwards without one.
    title = TextFactoryHelpers.createTextComponentAAfterReset(TextComponentFactory).apply {
      text = dataModel.title
      textColor = FontColorPrimaryLabel
      textGravity = 1

    }

    subtitle = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColorDefaultLabel, TextSize.Size1000, TextWeight.Regular))).apply {
      text = dataModel.subtitle
      textGravity = 1
    }

    promoText = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColorDefaultLabel, TextSize.Size1000, TextWeight.Bold))).apply {
      val promoText = dataModel.promoText
      // Superscripts are applied from the model's disclosuresMap and drawn in the legacy primary
      // color; the null argument means the color is resolved without a theme.
      val renderedPromoText = spanHelper.applyDisclosureSuperscripts(promoText, dataModel.disclosuresMap, resources.getColor(R.color.legacy_color_primary, null))
      text = renderedPromoText
      textColor = FontColorPrimaryLabel
      textGravity = 1
    }

    cardImage = ImageComponentFactory.createImage().apply {
      // The image id is converted to a String because the image model takes a string id.
      imageIreId = dataModel.stackedCardsImageIreId.toString()
      contentDescription = resources.getString(R.string.credit_card_card_content_description)
    }

    applyNow = PrimaryButtonViewModel().apply {
      // 0 means no custom drawable, so the button keeps its default backgrounds
      val backgroundRes = 0

      // With backgroundRes at 0, both whens give null and neither setter is called; any non-zero
      // value would set that same drawable for both the disabled and enabled states.
      val disabledBackground = when {
        backgroundRes != 0 -> backgroundRes
        else -> null
      }
      disabledBackground?.let { setBackgroundDrawableResDisabled(it) }

      val enabledBackground = when {
        backgroundRes != 0 -> backgroundRes
        else -> null
      }
      enabledBackground?.let { setBackgroundDrawableResEnabled(it) }


      setText(dataModel.applyText)
      // A tap is forwarded to onApplyNowClicked without reading any button state.
      setButtonClickListener({ interactions.onApplyNowClicked() })
    }

    manageText = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(FontColorDefaultLabel, TextSize.Size1000, TextWeight.Regular))).apply {
      text = dataModel.manageText
      // Aligned to the end, unlike the other texts.
      textGravity = Gravity.END
    }
    manageActionText = ActionTextComponent.ActionTextViewModel(
        ActionTextStyle(
            drawableColor = FontColorPrimaryLabel,
            fontAttributes = FontAttributes(ActionTextStyle.ActionTextFontColor.PrimaryLabel, ActionTextStyle.ActionTextFontSize.FontSize1000, ActionTextStyle.ActionTextFontStyle.BaseRegular)
        )
    ).apply {
      text = dataModel.manageActionText
      textGravity = 17
      // This replaces the font attributes given by the ActionTextStyle at construction with the
      // default-label set in the primary color.
      fontAttributes = (FontAttributes(FontColorPrimaryLabel, TextSize.Size1000, TextWeight.Regular))
      // The explicit notification with the fontAttributes binding id makes bound views pick up the
      // replaced attributes.
      notifyPropertyChanged(JalvoRia.fontAttributes)
      // A tap is forwarded to onManageAccountClicked.
      setActionClickListener { interactions.onManageAccountClicked() }
    }

    backgroundImage = ImageComponentFactory.createImage().apply {
        imageIreId = dataModel.backgroundImageIreId.toString()
        // overrideScaleType is set together with CENTER_CROP, which scales the image to cover the
        // whole view and crops what overflows.
        overrideScaleType = true
        imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        contentDescription = resources.getString(R.string.credit_card_landing_background_content_description)
    }
  }

}
