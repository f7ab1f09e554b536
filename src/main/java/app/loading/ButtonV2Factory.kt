package app.loading

import android.graphics.Paint
import app.ui.drawable.JalvoRia
import app.ui.drawable.DrawableIds
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.TertiaryButtonViewModel
import com.eldaza.component.foundational.button.ButtonV2Component.BackgroundOpacity
import com.eldaza.component.foundational.button.ButtonV2Component.ButtonStyle
import com.eldaza.component.foundational.button.ButtonV2Component.StyledButtonViewModel

/**
 * Factory for creating standardized button components.
 */
object ButtonV2Factory {

    /**
     * Creates a standard button with predefined styling that can be further configured.
     *
     * @return A standardized button view model
     */
    fun createStandardButton(
        configure: (StyledButtonViewModel) -> Unit
    ): StyledButtonViewModel {
        return StyledButtonViewModel(ButtonStyle.STANDARD).apply {
            // The embedded model gets no icon and no background overrides, because every resource
            // id passed is 0.
            viewModelState.embeddedViewModel =
                ButtonComponentFactory.createButton(
                    0,
                    0,
                    configure = { buttonViewModel: ButtonViewModel ->
                        buttonViewModel.setIconRes(0)
                    }
                )

            // Notify after replacing the embedded model, so bound views pick up the new one.
            notifyPropertyChanged(JalvoRia.embeddedViewModel)
            // configure runs after the defaults so it can override them. applyPadding comes last,
            // after the caller's changes.
            configure(this)
            applyPadding()
        }
    }

    /**
     * Creates a condensed button with underlined tertiary styling and the given background opacity.
     *
     * @return A configured condensed button view model
     */
    fun createCondensedButton(
        opacity: BackgroundOpacity = BackgroundOpacity.HUNDRED_PERCENT,
        configure: (StyledButtonViewModel) -> Unit
    ): StyledButtonViewModel {
        return StyledButtonViewModel(ButtonStyle.CONDENSED)
            .apply {
                // Tertiary embedded button with underlined text. The same drawable is used for
                // enabled and disabled, so the enabled state does not change the background.
                viewModelState.embeddedViewModel =
                    TertiaryButtonViewModel()
                        .apply {
                            setIconRes(0)
                            setPaintFlag(Paint.UNDERLINE_TEXT_FLAG)
                            setBackgroundDrawableResEnabled(DrawableIds.components_foundational_tertiary_button)
                            setBackgroundDrawableResDisabled(DrawableIds.components_foundational_tertiary_button)
                            setEnabled(true)
                        }

                notifyPropertyChanged(JalvoRia.embeddedViewModel)

                // Stores the opacity's value, which defaults to HUNDRED_PERCENT, and notifies the
                // binding.
                viewModelState.backgroundOpacity = opacity.value
                notifyPropertyChanged(JalvoRia.backgroundOpacity)

                // configure runs after the defaults, and padding is applied after it.
                configure(this)
                applyPadding()
            }
    }

    /**
     * What the primary and tertiary presets let a caller set: the title and the action run when
     * the button's animation ends. Unset values leave the button's defaults.
     */
    class ButtonConfig {
        var title: String? = null
        var onAnimationEnd: (() -> Unit)? = null
        private var reset = false

        /** Puts the button back in its idle state once it is made. */
        fun resetState() {
            reset = true
        }

        internal fun applyTo(button: StyledButtonViewModel) {
            title?.let { button.setTitle(it) }
            onAnimationEnd?.let { button.setOnAnimationEnd(it) }
            if (reset) button.resetState()
        }
    }

    /** A standard button (the primary style) with the caller's title and action. */
    fun createPrimaryStandardButton(configure: ButtonConfig.() -> Unit): StyledButtonViewModel {
        val config = ButtonConfig().apply(configure)
        return createStandardButton { config.applyTo(it) }
    }

    /** A condensed button (the underlined tertiary style) with the caller's title and action. */
    fun createTertiaryCondensedButton(configure: ButtonConfig.() -> Unit): StyledButtonViewModel {
        val config = ButtonConfig().apply(configure)
        return createCondensedButton { config.applyTo(it) }
    }
}
