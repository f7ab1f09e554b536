package app.loading

import androidx.annotation.DrawableRes
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SecondaryButtonViewModel

/**
 * Factory for creating standardized button components.
 */
object ButtonComponentFactory {

    /**
     * Creates a primary button with predefined styling.
     *
     * @return A standardized primary button view model
     */
    @JvmStatic
    fun createDefaultButton(): PrimaryButtonViewModel {
        // Both ids are 0, so the takeIf checks skip both setters and no background is set.
        @DrawableRes val disabledButtonRes: Int? = 0
        @DrawableRes val enabledButtonRes: Int? = 0
        return PrimaryButtonViewModel().apply {
            disabledButtonRes
                .takeIf { it != 0 }
                ?.let(this::setBackgroundDrawableResDisabled)

            enabledButtonRes
                .takeIf { it != 0 }
                ?.let(this::setBackgroundDrawableResEnabled)
        }
    }

    /**
     * Creates a primary button with predefined styling that can be further configured.
     *
     * @return A standardized primary button view model
     */
    @JvmStatic
    fun createButton(
        @DrawableRes enabledButtonRes: Int,
        @DrawableRes disabledButtonRes: Int,
        configure: (ButtonViewModel) -> Unit
    ): PrimaryButtonViewModel {
        return PrimaryButtonViewModel().apply {
            // A 0 resource id means none, so only non-zero ids set a background.
            disabledButtonRes
                .takeIf { it != 0 }
                ?.let(this::setBackgroundDrawableResDisabled)

            enabledButtonRes
                .takeIf { it != 0 }
                ?.let(this::setBackgroundDrawableResEnabled)

            // configure runs after the backgrounds are set, so it can override them.
            configure(this)
        }
    }


    /**
     * Creates a secondary button with default styling.
     *
     * @return A new secondary button view model
     */
    @JvmStatic
    fun createSpacer(): SecondaryButtonViewModel {
        // No backgrounds are set and no configure step runs. The model is returned as constructed.
        return SecondaryButtonViewModel()
    }
}
