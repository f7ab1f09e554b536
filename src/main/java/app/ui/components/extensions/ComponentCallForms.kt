@file:JvmName("ComponentCallForms")

package app.ui.components.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.click.listener.NoOpViewCallback
import app.click.listener.ComponentCardView
import app.databinding26.brick.Brick
import app.design.token.Spacing as Spacing2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.ids3.BrickFactory

/*
 * The component helpers of ComponentExtensionsKt in the forms Kotlin callers use: as extensions,
 * and under the names the components call them by.
 */

/** Drops the value; always Unit. */
fun Any?.toUnit(): Unit = ComponentExtensionsKt.toUnit(this)

@JvmName("toUnitOf")
fun toUnit(value: Any?): Unit = ComponentExtensionsKt.toUnit(value)

/** The component's own view; the component must be a View. */
fun UiComponent.asView(): View = ComponentExtensionsKt.asView(this)

@JvmName("asViewOf")
fun asView(component: UiComponent): View = ComponentExtensionsKt.asView(component)

/**
 * Components take input in every state, so they report enabled whatever their view model says.
 */
fun Any.isAlwaysEnabled(): Boolean = true

@JvmName("isAlwaysEnabledFor")
fun isAlwaysEnabled(component: Any): Boolean = true

/** Gives a component's view the default background and elevation. */
fun UiComponent.applyStyleToView() {
    ComponentExtensionsKt.applyDefaultBackground(this)
    ComponentExtensionsKt.applyDefaultElevation(this)
}

/** Gives a card component its pill corners, when asked for, and the default elevation. */
fun ComponentCardView.applyStyleToComponent() {
    ComponentExtensionsKt.roundCornersIfPill(this)
    ComponentExtensionsKt.applyDefaultElevation(this)
}

/** Dip to pixels at the display's density, truncated. */
fun dpToPx(dp: Int): Int = ComponentExtensionsKt.dpToPx(dp)

/** A validator that reports errorText for empty input and null otherwise. */
fun createRequiredValidator(errorText: String): (String) -> String? = ComponentExtensionsKt.createRequiredValidator(errorText)

/** Padding with the four given spacings, in left, top, right, bottom order. */
fun createInsets(
    brickPaddingFactory: BrickPaddingFactory,
    left: Spacing2,
    top: Spacing2,
    right: Spacing2,
    bottom: Spacing2
): BrickValue = brickPaddingFactory.createPadding(left.value, top.value, right.value, bottom.value)

/**
 * Binds the component view model, wrapped for a brick, to bindingId of the brick being built.
 */
fun Brick.BrickBuilder.addItemForViewModel(bindingId: Int, viewModel: ComponentViewModel): Brick.BrickBuilder =
    add(bindingId, BrickFactory.ViewModelBrick(viewModel))

/**
 * Press overlay and click listener on the card view, which is returned; by default with the fade
 * and a click that does nothing.
 */
fun bindClickListener(
    view: ComponentCardView,
    useFadeAnimation: Boolean = true,
    onClick: (View) -> Unit = NoOpViewCallback
): ComponentCardView = ComponentExtensionsKt.bindClickListener(view, useFadeAnimation, onClick)

/** Press overlay and click listener on the component's own view, which is returned. */
fun bindClickListener(component: UiComponent, useFadeAnimation: Boolean, onClick: (View) -> Unit): View =
    ComponentExtensionsKt.bindClickListener(component, useFadeAnimation, onClick)

/** The same, called on the component. */
@JvmName("bindClickListenerOn")
fun UiComponent.bindClickListener(useFadeAnimation: Boolean, onClick: (View) -> Unit): View =
    ComponentExtensionsKt.bindClickListener(this, useFadeAnimation, onClick)

/** Widens the view's touch area to at least 48dp each way, through its parent. */
fun <T : View> T.postTouchAreaAdjust() = ComponentExtensionsKt.postTouchAreaAdjust(this)

/** The drawable tinted with the colour resource resId. */
fun Drawable.tintDrawableWithRes(context: Context, resId: Int): Drawable =
    ComponentExtensionsKt.tintDrawableRes(this, context, resId)
