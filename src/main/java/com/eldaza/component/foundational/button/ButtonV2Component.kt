/*
 * A frame component that inflates the button v2 layout and binds nothing itself. Its nested
 * StyledButtonViewModel keeps a lazily built ViewModelState and forwards each LoadingCallbacks
 * call to the embedded ButtonViewModel stored there. When no embedded model has been set, those
 * calls do nothing. applyPadding picks a ButtonPadding from the chosen ButtonStyle and from
 * whether the embedded button has text and an icon. Equality and hashing of the view model follow
 * only its state.
 */
package com.eldaza.component.foundational.button

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.ui.common.attrs.EdgePadding
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.foundational.loading.LoadingComponent
import app.loading.LoadingCallbacks
import app.loading.NoOpConfigure
import app.design.token.IconSet
import app.design.token.Spacing

class ButtonV2Component @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameComponent(context, attrs, defStyleAttr) {
    override val layoutId: Int
        get() = LayoutIds.components_foundational_button_v2
    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding(NoOpConfigure)
    override fun bindViewModel(
        viewModel: ComponentViewModel,
        bindingId: Int,
    ) {
        // Nothing to bind
    }

    open class StyledButtonViewModel(private val buttonStyle: ButtonStyle) :
        ComponentViewModel(),
        LoadingCallbacks {
        /**
         * Built on first access with defaults: no embedded or loading model, IDLE animation,
         * WRAP_CONTENT width and full opacity.
         */
        val viewModelState by lazy { ViewModelState() }

        /**
         * The end-of-animation callback is installed as the embedded button's click listener, so
         * it runs on a click.
         */
        override fun setOnAnimationEnd(clickListener: () -> Unit) {
            getEmbeddedViewModel()?.setButtonClickListener(clickListener)
        }

        override fun showPlaceholder(icon: IconSet, weight: IconSet.Weight) {
            // Resolves the icon at the requested weight and passes only its resource id on to the
            // button.
            getEmbeddedViewModel()?.setIconRes(icon.drawableFor(weight).resId)
        }

        override fun setTitle(title: String) {
            getEmbeddedViewModel()?.setText(title)
        }

        /**
         * Stretches the embedded button, this state and the loading model to MATCH_PARENT.
         */
        override fun resetState() {
            getEmbeddedViewModel()?.let {
                it.fillParent()
                it.applyCommonAttrs {
                    layoutWidth = LayoutParams.MATCH_PARENT
                    containerWidth = LayoutParams.MATCH_PARENT
                }
            }
            viewModelState.containerWidth = LayoutParams.MATCH_PARENT
            // Runs after the state field is written, so observers of containerWidth read the new
            // value.
            notifyPropertyChanged(JalvoRia.containerWidth)
            viewModelState.loadingViewModel?.applyCommonAttrs {
                layoutWidth = LayoutParams.MATCH_PARENT
                containerWidth = LayoutParams.MATCH_PARENT
            }
        }

        open fun getEmbeddedViewModel(): ButtonComponent.ButtonViewModel? = viewModelState.embeddedViewModel

        open fun applyPadding() {
            // padding depends on whether the button shows text, an icon, or both
            getEmbeddedViewModel()?.let { embeddedViewModel ->
                embeddedViewModel.setPadding(
                    when {
                        // An icon id of 0 means no icon. A CONDENSED button with text "Buy" and an
                        // icon gets CONDENSED_ICON_ON_LEFT. With icon 0 it gets CONDENSED_NO_ICON
                        // whatever the text. Empty text with an icon falls to ICON_ONLY.
                        embeddedViewModel.getText().isNotEmpty() && embeddedViewModel.getIconRes() != 0 ->
                            if (buttonStyle == ButtonStyle.CONDENSED) {
                                ButtonPadding.CONDENSED_ICON_ON_LEFT.padding
                            } else {
                                ButtonPadding.STANDARD_ICON_ON_LEFT.padding
                            }
                        embeddedViewModel.getIconRes() == 0 ->
                            if (buttonStyle == ButtonStyle.CONDENSED) {
                                ButtonPadding.CONDENSED_NO_ICON.padding
                            } else {
                                ButtonPadding.STANDARD_NO_ICON.padding
                            }
                        else -> ButtonPadding.ICON_ONLY.padding
                    })
            }
        }

        /**
         * A non-StyledButtonViewModel is compared against false, so the result is false. Otherwise
         * the two states are compared field by field.
         */
        override fun equals(other: Any?): Boolean =
            viewModelState == ((other as? StyledButtonViewModel)?.viewModelState ?: false)

        override fun hashCode(): Int = viewModelState.hashCode()

        /**
         * A data class whose equality and hash cover all five fields. Because most of them are
         * var, the hash tracks whatever values the fields currently hold.
         */
        data class ViewModelState(
            var embeddedViewModel: ButtonComponent.ButtonViewModel? = null,
            val loadingViewModel: LoadingComponent.ViewModel? = null,
            var animationState: AnimationState = AnimationState.IDLE,
            var containerWidth: Int = LayoutParams.WRAP_CONTENT,
            var backgroundOpacity: Float = BackgroundOpacity.HUNDRED_PERCENT.value,
        )
    }

    enum class AnimationState {
        IDLE,
        LOADING,
        LOADED,
    }

    /**
     * Only HUNDRED_PERCENT is used here, as the state's default backgroundOpacity.
     */
    enum class BackgroundOpacity(
        val value: Float,
    ) {
        HUNDRED_PERCENT(1.0f),
        NINETY_PERCENT(0.9f),
    }

    enum class ButtonStyle {
        STANDARD,
        CONDENSED,
    }

    /**
     * Each entry puts Spacing0 in the second and fourth EdgePadding positions. Only the first and
     * third values differ between styles.
     */
    enum class ButtonPadding(val padding: EdgePadding) {
        STANDARD_ICON_ON_LEFT(
            EdgePadding(
                Spacing.Spacing3000,
                Spacing.Spacing0,
                Spacing.Spacing4000,
                Spacing.Spacing0,
            ),
        ),
        STANDARD_NO_ICON(
            EdgePadding(
                Spacing.Spacing4000,
                Spacing.Spacing0,
                Spacing.Spacing4000,
                Spacing.Spacing0,
            ),
        ),
        CONDENSED_ICON_ON_LEFT(
            EdgePadding(
                Spacing.Spacing1000,
                Spacing.Spacing0,
                Spacing.Spacing1500,
                Spacing.Spacing0,
            ),
        ),
        CONDENSED_NO_ICON(
            EdgePadding(
                Spacing.Spacing1500,
                Spacing.Spacing0,
                Spacing.Spacing1500,
                Spacing.Spacing0,
            ),
        ),
        ICON_ONLY(
            EdgePadding(
                Spacing.Spacing2000,
                Spacing.Spacing0,
                Spacing.Spacing2000,
                Spacing.Spacing0,
            ),
        ),
    }
}
