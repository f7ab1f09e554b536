package com.eldaza.component.foundational.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import app.productcard.adapters.AnimatableView
import app.productcard.adapters.AnimatedComponent
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.ui.drawable.LayoutIds
import app.ui.components.extensions.combineHash

/**
 * Button component backed by an animatable view.
 */
open class LoadingButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {
    override val layoutId: Int
        get() = LayoutIds.components_foundational_loading_button

    open class LoadingButtonViewModel(button: ButtonComponent.ButtonViewModel) :
        ComponentViewModel(), AnimatedComponent {

        val buttonViewModel = button

        /**
         * This is read once at construction, so a later change to the button's
         * animatedViewContract is not seen here.
         */
        private val animatedView: AnimatableView? = button.getAnimatedViewContract()

        /**
         * If the [LoadingButtonViewModel]'s animated view is currently visible then it is not
         * currently animated.
         */
        override fun isAnimated() = !(animatedView?.view?.isVisible ?: false)

        override fun getAnimatableView(): AnimatableView? {
            return animatedView
        }

        /**
         * Gets whether [LoadingButtonViewModel]'s animated view is currently visible or not
         */
        open fun isAnimatedViewVisible() = animatedView?.view?.isVisible ?: false

        /**
         * Only the two width attributes are copied, and only once, so the wrapper is sized like
         * the button at construction time.
         */
        init {
            commonAttrs.containerWidth = button.commonAttrs.containerWidth
            commonAttrs.layoutWidth = button.commonAttrs.layoutWidth
        }

        /**
         * Posts to the animated view: hides it, completes its animation and,
         * if [text] is given, sets it on the button.
         */
        open fun finishLoadingAsync(text: String? = null) {
            val animatedView = animatedView // local copy used by the posted action
            if (animatedView != null) {
                // The action runs later from the view's message queue. With no animated view
                // nothing is posted, and the text is not applied either.
                animatedView.view.post {
                    // INVISIBLE keeps the view's layout space, so hiding it does not resize the
                    // surrounding layout.
                    animatedView.view.visibility = View.INVISIBLE
                    animatedView.completeAnimation()

                    // update the button with the supplied text
                    if (text != null) {
                        buttonViewModel.setText(text)
                    }
                }
            }
        }

        /**
         * Shows [text] on the button while it is loading.
         */
        open fun setLoadingText(text: String) {
            buttonViewModel.setText(text)
        }

        /**
         * Brings the animated view to the front so it is on top of the button component.
         */
        open fun bringAnimatedViewToFront() {
            // Besides raising the view, this also cancels any running animation.
            animatedView?.let {
                it.view.bringToFront()
                it.cancelAnimation()
            }
        }

        /**
         * This compares the animated view plus a fixed list of button fields. Other button
         * properties, such as commonAttrs, do not affect equality.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is LoadingButtonViewModel) {
                return false
            }

            return animatedView == other.animatedView &&
                    buttonViewModel.getBackgroundDrawableRes() == other.buttonViewModel.getBackgroundDrawableRes() &&
                    buttonViewModel.getGravity() == other.buttonViewModel.getGravity() &&
                    buttonViewModel.getDrawablePadding() == other.buttonViewModel.getDrawablePadding() &&
                    buttonViewModel.getIconRes() == other.buttonViewModel.getIconRes() &&
                    buttonViewModel.isEnabled() == other.buttonViewModel.isEnabled() &&
                    buttonViewModel.getPadding() == other.buttonViewModel.getPadding() &&
                    buttonViewModel.getText() == other.buttonViewModel.getText() &&
                    buttonViewModel.getFontAttributes() == other.buttonViewModel.getFontAttributes() &&
                    buttonViewModel.getDrawableColor() == other.buttonViewModel.getDrawableColor()
        }

        override fun hashCode(): Int {
            // This must hash the same fields that equals compares, so equal view models get equal
            // hashes.
            var hash = 31
            hash = hash.combineHash(animatedView)
            hash = hash.combineHash(buttonViewModel.getBackgroundDrawableRes())
            hash = hash.combineHash(buttonViewModel.getGravity())
            hash = hash.combineHash(buttonViewModel.getDrawablePadding())
            hash = hash.combineHash(buttonViewModel.getIconRes())
            hash = hash.combineHash(buttonViewModel.isEnabled())
            hash = hash.combineHash(buttonViewModel.getPadding())
            hash = hash.combineHash(buttonViewModel.getText())
            hash = hash.combineHash(buttonViewModel.getFontAttributes())
            hash = hash.combineHash(buttonViewModel.getDrawableColor())

            return hash
        }
    }
}
