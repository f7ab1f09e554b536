/*
 * Renders an event card and binds it to EventViewModel, which keeps the badge, image, event-name
 * and ends-in text models in step with the card's state. The EventCardBase variation passed in
 * supplies the image size, the badge text model and two margin pairs, and makeShadows chooses
 * which pair is used. The view model's lifecycle hooks run the shimmers: attach installs them,
 * onRendered stops and clears the image shimmer, and reset does the same for the text shimmers. As
 * a TimerBackend, it hands endsDateInMillis to the timer and takes the formatted text back through
 * setLabel.
 */
package com.eldaza.component.common.event

import app.ui.components.extensions.combineHash
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.eventcard.EventCardBase
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.timer2.TimerBackend
import app.image.url.RenderCallback
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.Padding
import app.ui.common.attrs.ViewActionProvider
import app.animation.fade.ShimmerController
import app.animation.fade.ShimmerLayout
import app.animation.fade.ShimmerOverlay
import app.click.listener.ComponentCardView
import app.productcard.AttributeIds
import app.core.ui.res.R
import app.ui.components.extensions.stopShimmer
import app.ui.components.extensions.isAlwaysEnabled
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils

open class EventComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

  override val layoutId: Int
    get() = R.layout.components_common_event_card

  /**
   * Each margin exists in a shadow and a no-shadow form, so getTitleTextMargin and
   * getEndDateTextMargin can pick one by reading makeShadows on every call.
   */
  open class EventViewModel(private val eventVariation: EventCardBase) :
      ComponentViewModel(),
      ViewActionProvider,
      TimerBackend,
      ShimmerController,
      RenderCallback {

    val badgeTextViewModel: TextComponent.TextViewModel = eventVariation.flagViewModel
    val eventNameViewModel: TextComponent.TextViewModel
    val endsInTextViewModel: TextComponent.TextViewModel
    /**
     * These hold what callers set. The public getters filter them through the blank-name rule, and
     * equals compares these raw values.
     */
    private var eventNameVisibilityRaw = View.VISIBLE
    private var endsTextVisibilityRaw = View.VISIBLE

    private val titleTextMarginShadow: Padding = eventVariation.titleTextMargin
    private val titleTextMarginNoShadow: Padding = eventVariation.titleTextNoShadow
    private val endDateTextMarginShadow: Padding = eventVariation.endDateTextMargin
    private val endDateTextMarginNoShadow: Padding = eventVariation.endDateNoMargin

    /**
     * The text setters store the backing field and push the value into the matching child model.
     */
    var badgeText: String = ""
      set(value) {
        field = value
        badgeTextViewModel.text = value
      }

    var imageUrl: String = ""
      set(value) {
        field = value
        imageViewModel?.imageUrl = value
      }
    var imageIreId: String = ""
      set(value) {
        field = value
        imageViewModel?.imageIreId = value
      }

    /**
     * Along with the flag, this turns on the card's shadow and notifies makeShadows; the margin
     * getters follow the same flag.
     */
    var makeShadows: Boolean = false
      set(value) {
        field = value
        commonAttrs.showShadow = value
        notifyPropertyChanged(AttributeIds.makeShadows)
      }

    var imageViewModel: ImageComponent.ImageViewModel? = null
      private set

    // The badge stays hidden while it has no text or the image shimmer reports otherwise.
    val badgeTextVisibility: Int
      get() {
        // null != false is true, so once onRendered clears the image's contract, only the text
        // decides; while a contract exists, isLoading() false hides the badge. Example: text "New"
        // with a null contract gives VISIBLE, and text " " gives INVISIBLE in every case.
        val showBadge =
            !badgeTextViewModel.text.isBlank() &&
                imageViewModel?.shimmerContract?.isLoading() != false
        return if (showBadge) View.VISIBLE else View.INVISIBLE
      }

    var eventName: String = ""
      set(value) {
        field = value
        eventNameViewModel.text = value
      }

    // A visible label is still hidden while the event name is blank.
    var eventNameVisibility: Int
      get() {
        if (eventNameVisibilityRaw == View.VISIBLE && eventName.isBlank()) {
          return View.INVISIBLE
        }
        return eventNameVisibilityRaw
      }
      set(value) {
        eventNameVisibilityRaw = value
      }

    /**
     * This label also drops to INVISIBLE on a blank eventName; its own ends-in text is not
     * checked.
     */
    var endsTextVisibility: Int
      get() {
        if (endsTextVisibilityRaw == View.VISIBLE && eventName.isBlank()) {
          return View.INVISIBLE
        }
        return endsTextVisibilityRaw
      }
      set(value) {
        endsTextVisibilityRaw = value
      }

    fun getTitleTextMargin(): Padding {
      return if (makeShadows) titleTextMarginShadow else titleTextMarginNoShadow
    }

    var onClick: (View) -> Unit = {}

    override val onViewAction: (View) -> Unit
      get() = onClick

    /**
     * The result is true whatever isAlwaysEnabled does; the call runs on each read.
     */
    override val isEnabled: Boolean
      get() {
        isAlwaysEnabled(this)
        return true
      }

    var endsDateInMillis: Long = 0

    override fun getElapsed(): Long = endsDateInMillis

    /**
     * The timer backend writes its formatted text here, straight into the ends-in text model.
     */
    override fun setLabel(text: String) {
      endsInTextViewModel.text = text
    }

    fun getEndDateTextMargin(): Padding {
      return if (makeShadows) endDateTextMarginShadow else endDateTextMarginNoShadow
    }

    init {
      // The card wraps its content until refreshWidth replaces the width with the variation's
      // image width.
      commonAttrs.apply {
        backgroundColor = TextColor.SurfaceColor
        layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
      }
      val imageViewModel =
          ImageComponentFactory.createImage().apply {
            imageIreId = ""
            overrideScaleType = true
            showPlaceholder = false
            aspectRatio = 1.3535f
            commonAttrs.layoutWidth = eventVariation.imageWidth
            commonAttrs.layoutHeight = eventVariation.imageHeight
            imageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            notifyPropertyChanged(AttributeIds.imageViewModel)
          }
      // Initializers and init blocks run in declaration order, so this must stay below the "=
      // null" initializer of imageViewModel or it would be overwritten.
      this.imageViewModel = imageViewModel

      TextComponentFactory.prepare()
      // Both text models are vals without initializers and must be assigned here; each one is
      // created right after its own prepare() call.
      eventNameViewModel =
          TextComponentFactory.createTextComponent(
                  SpacedTextStyle(
                      FontAttributes(
                          fontColor = TextColor.FontColor.DefaultLabelFontColor,
                          fontSize = TextStyle.Size1000,
                          fontStyle = FontStyle.Regular,
                      )
                  )
              )
              .apply { maxLines = 100 }

      TextComponentFactory.prepare()
      endsInTextViewModel =
          TextComponentFactory.createTextComponent(
                  SpacedTextStyle(
                      FontAttributes(
                          fontColor = TextColor.FontColor.SaleLabelFontColor,
                          fontSize = TextStyle.Size1000,
                          fontStyle = FontStyle.Regular,
                      )
                  )
              )
              .apply { maxLines = 100 }
    }

    private val placeholder = TextColor.DisabledMutedColor

    fun refreshWidth() {
      commonAttrs.layoutWidth = eventVariation.imageWidth
    }

    /**
     * Gives the image a ShimmerLayout with this model as its container and gives both texts a
     * ShimmerOverlay.
     */
    override fun attach(context: Context) {
      imageViewModel?.shimmerContainer = this
      imageViewModel?.shimmerContract = ShimmerLayout(context)
      eventNameViewModel.shimmerContract = ShimmerOverlay(context)
      endsInTextViewModel.shimmerContract = ShimmerOverlay(context)
    }

    /**
     * Shimmers are stopped before the contracts are nulled; in the other order the safe calls
     * would find null and stopShimmer would not run. The image shimmer is left to onRendered.
     */
    override fun reset() {
      eventNameViewModel.shimmerContract?.stopShimmer()
      endsInTextViewModel.shimmerContract?.stopShimmer()

      eventNameViewModel.shimmerContract = null
      endsInTextViewModel.shimmerContract = null
    }

    override fun setActive(active: Boolean) {}

    override fun release() {}

    /**
     * Clearing eventName also empties its text model and, through the getters, turns both labels
     * INVISIBLE; setLabel("") empties the ends-in text.
     */
    override fun detach() {
      eventName = ""
      setLabel("")
    }

    /**
     * With the contract gone, badgeTextVisibility depends on the text alone, and the notification
     * makes bound views read it again.
     */
    override fun onRendered() {
      imageViewModel?.shimmerContract?.stopShimmer()
      imageViewModel?.shimmerContract = null
      notifyPropertyChanged(AttributeIds.badgeTextVisibility)
    }

    /**
     * Compares the shadow flag, the image model and URL, the badge and name text models, all four
     * margins and the raw visibilities. eventName, badgeText, endsDateInMillis,
     * endsInTextViewModel and onClick are left out.
     */
    override fun equals(other: Any?): Boolean =
        other is EventViewModel &&
            makeShadows == other.makeShadows &&
            imageViewModel == other.imageViewModel &&
            imageUrl == other.imageUrl &&
            badgeTextViewModel == other.badgeTextViewModel &&
            eventNameViewModel == other.eventNameViewModel &&
            titleTextMarginShadow == other.titleTextMarginShadow &&
            titleTextMarginNoShadow == other.titleTextMarginNoShadow &&
            endDateTextMarginShadow == other.endDateTextMarginShadow &&
            endDateTextMarginNoShadow == other.endDateTextMarginNoShadow &&
            endsTextVisibilityRaw == other.endsTextVisibilityRaw &&
            eventNameVisibilityRaw == other.eventNameVisibilityRaw

    /**
     * Folds the same eleven fields that equals compares, so equal models give equal hashes.
     */
    override fun hashCode(): Int =
        31.combineHash(makeShadows)
            .combineHash(imageViewModel)
            .combineHash(imageUrl)
            .combineHash(badgeTextViewModel)
            .combineHash(eventNameViewModel)
            .combineHash(titleTextMarginShadow)
            .combineHash(titleTextMarginNoShadow)
            .combineHash(endDateTextMarginShadow)
            .combineHash(endDateTextMarginNoShadow)
            .combineHash(endsTextVisibilityRaw)
            .combineHash(eventNameVisibilityRaw)
  }
}
