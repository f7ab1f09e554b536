package com.eldaza.component.foundational.circleimagebutton

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.Bindable
import app.circlebutton.CircleButton
import app.design.token.TextColor
import app.productcard.adapters.AnimatableView
import app.productcard.adapters.AnimatedComponent
import app.productcard.adapters.ColorOpacity
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.UiComponent
import app.ui.drawable.JalvoRia
import app.ui.common.attrs.UIComponentCommonAttrs
import com.eldaza.component.foundational.navigation.NavigationComponent
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel

/**
 * Round image button. Its size, icon, tints and click action come from the [CircleButton] style
 * of its [CircleImageButtonViewModel].
 */
class CircleImageButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr), UiComponent {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<CircleImageButtonComponent, ComponentViewModel> {
        bindAll(it)
    }

    override val view: View
        get() = this

    override fun refresh() {
        componentViewModel?.let { bindAll(it) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        bindAll(viewModel)
    }

    private fun bindAll(viewModel: ComponentViewModel) {
        val model = viewModel as? CircleImageButtonViewModel ?: return
        layoutParams?.let { params ->
            params.height = resources.getDimensionPixelSize(model.buttonHeight)
            params.width = resources.getDimensionPixelSize(model.buttonWidth)
            layoutParams = params
        }
        if (model.iconRes != 0) {
            setImageResource(model.iconRes)
            imageTintList = ColorStateList.valueOf(
                ColorOpacity.withOpacity(context, model.iconColorTint, ColorOpacity.percentOpacity100)
            )
        }
        backgroundTintList = ColorStateList.valueOf(
            ColorOpacity.withOpacity(context, model.backgroundTint, model.backgroundTintBaseOpacityRes ?: 0)
        )
        contentDescription = model.circleButton.contentDescription
        setOnClickListener { model.onClick(it) }
    }

    /**
     * View model of the round button, over its style. A click flips the clicked state, which
     * switches between the two icons of the style, and runs the style's click action.
     */
    open class CircleImageButtonViewModel(val circleButton: CircleButton) : UIComponentViewModel(),
        NavigationComponent.Accessory, AnimatedComponent {

        @get:Bindable
        var isClicked: Boolean = circleButton.clickedState
            set(value) {
                field = value
                notifyPropertyChanged(JalvoRia.iconRes)
            }

        val iconRes: Int
            get() = if (isClicked && circleButton.iconResWhenClicked != 0) {
                circleButton.iconResWhenClicked
            } else {
                circleButton.iconResWhenNotClicked
            }

        val iconColorTint: TextColor
            get() = circleButton.iconColorTint

        val backgroundTint: TextColor
            get() = circleButton.backgroundTint

        /** Opacity of the background tint, 0 to 255. */
        val backgroundTintBaseOpacityRes: Int?
            get() = circleButton.backgroundTintBaseOpacity

        val buttonHeight: Int
            get() = circleButton.buttonHeight

        val buttonWidth: Int
            get() = circleButton.buttonWidth

        /** The style's animation, added by the binding into the button's animation container. */
        override fun getAnimatableView(): AnimatableView? = circleButton.animatedViewContract

        /** A clicked button shows its animation's end state. */
        override fun isAnimated(): Boolean = isClicked

        open fun onClick(view: View) {
            isClicked = !isClicked
            circleButton.onClickListener()
        }

        override fun equals(other: Any?): Boolean =
            other is CircleImageButtonViewModel && other.circleButton == circleButton && other.isClicked == isClicked

        override fun hashCode(): Int = combineHash(circleButton.hashCode(), isClicked)
    }

    /**
     * The round button view model under its shorter name.
     */
    open class ViewModel(circleButton: CircleButton) : CircleImageButtonViewModel(circleButton)

    /**
     * A round button used as a check box: it keeps its selected state and, on each click, runs
     * the selected or the unselected action for the state the click leads to.
     */
    open class CircleImageButtonViewModelComposable(circleButton: CircleButton) : CircleImageButtonViewModel(circleButton) {
        private var onSelectedAction: () -> Unit = {}
        private var onUnselectedAction: () -> Unit = {}

        fun setSelected(selected: Boolean) {
            isClicked = selected
        }

        fun setOnSelectedAction(action: () -> Unit) {
            onSelectedAction = action
        }

        fun setOnUnselectedAction(action: () -> Unit) {
            onUnselectedAction = action
        }

        /**
         * The common attributes the component applies, such as its padding.
         */
        fun attributes(): UIComponentCommonAttrs = commonAttrs

        override fun onClick(view: View) {
            super.onClick(view)
            if (isClicked) onSelectedAction() else onUnselectedAction()
        }
    }
}
