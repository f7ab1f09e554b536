/*
 * Builds the bricks for the welcome back screen: a fixed fingerprint image, a title from string
 * resources and an optional one-line subtitle. The image and title view models are made once, at
 * construction. The subtitle view model is held in LiveData and replaced on each setSubtitle call.
 * Each build method wraps its view model in a new BrickFactory with padding from
 * brickPaddingFactory, so the subtitle must be set before its brick is built.
 */
package app.login.welcome.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.component.foundational.text.TextComponentPresets
import app.design.token.FontAttributes
import app.textcomponent.style.SpacedTextStyle
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle as FontWeight
import app.design.token.Spacing
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor as SecondaryTextColor
import app.login.R
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.drawable.ScalingUtils
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal open class WelcomeBackViewModel(private val resources: Resources, private val brickPaddingFactory: BrickPaddingFactory) : ViewModel(), Observable {
    /**
     * Holds the data-binding listeners added through the Observable methods below.
     */
    private val callbacks = PropertyChangeRegistry()
    private val subtitleViewModelMutable by lazy { MutableLiveData<TextComponent.TextViewModel>() }

    /**
     * One dimension resource sets both width and height, and FIT_CENTER scaling applies only
     * because overrideScaleType is set.
     */
    private val imageViewModel = ImageComponentFactory.createImage().apply {
        drawableResId = R.drawable.login_fingerprint
        showShadow = false
        commonAttrs.backgroundColorHex = "#FFFFFFFF"
        commonAttrs.widthResource = R.dimen.login_biometric_icon_length
        commonAttrs.heightResource = R.dimen.login_biometric_icon_length
        overrideScaleType = true
        imageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }
    /**
     * The text is resolved from resources at construction time. Setting both minimum and maximum
     * lines to one keeps it to a single line.
     */
    private val titleViewModel = TextComponentPresets.createPrimary {
        text = resources.getString(R.string.login_welcome_back)
        maxLines = 1
        viewModelState.minLines = 1
    }

    /**
     * Read-only view of the subtitle LiveData, read by buildSubtitleBrick.
     */
    private val subtitleViewModel: LiveData<TextComponent.TextViewModel> = subtitleViewModelMutable

    /**
     * @return Brick, the image brick of welcome back screen
     */
    open fun buildImageBrick(): Brick = BrickFactory(imageViewModel).apply {
        // Among the three bricks only the second spacing differs: 5000 here, 1000 for the title
        // and 0 for the subtitle.
        setPadding(brickPaddingFactory.createPadding(
            Spacing.Spacing2000.value,
            Spacing.Spacing5000.value,
            Spacing.Spacing2000.value,
            Spacing.Spacing0.value
        ))
    }.createBrick()
    /**
     * @return Brick?, the subtitle brick of welcome back screen
     */
    open fun buildSubtitleBrick(): Brick? = subtitleViewModel.value?.let { BrickFactory(it).apply {
        // Runs only after setSubtitle has stored a view model; until then the function returns
        // null.
        setPadding(brickPaddingFactory.createPadding(
            Spacing.Spacing2000.value,
            Spacing.Spacing0.value,
            Spacing.Spacing2000.value,
            Spacing.Spacing0.value
        ))
    }.createBrick() }
    /**
     * @return Brick, the title brick of welcome back screen
     */
    open fun buildTitleBrick(): Brick = BrickFactory(titleViewModel).apply {
        setPadding(brickPaddingFactory.createPadding(
            Spacing.Spacing2000.value,
            Spacing.Spacing1000.value,
            Spacing.Spacing2000.value,
            Spacing.Spacing0.value
        ))
    }.createBrick()
    /**
     * Set the subtitle for this welcome back screen instance
     * @param [subtitle] String
     */
    open fun setSubtitle(subtitle: String?) {
        val viewModel = subtitleViewModelMutable
        // Runs on every setSubtitle call, before each create.
        TextComponentFactory.initialize()
        val textViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(SecondaryTextColor, FontSize.Size1000, FontWeight.Regular))
        ).apply {
            // A null subtitle becomes empty text, so buildSubtitleBrick still returns a brick
            // afterwards.
            text = subtitle ?: ""
            maxLines = 1
            viewModelState.minLines = 1
        }
        // LiveData.setValue must run on the main thread. The new view model replaces any earlier
        // one, and bricks built earlier keep the old one.
        viewModel.value = textViewModel
    }
    /**
     * Adding and removing listeners both delegate to the registry.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
