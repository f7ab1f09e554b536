/*
 * Static helpers, callable from Java through @JvmStatic, that apply values to Android views: card
 * elevation and radius, sizes, margins, padding, colours, tints, images, listeners, text and
 * animated children. A null value or UNDEFINED_RESOURCE (0) often means the view is left as it is.
 * Otherwise ids or TextColor values are resolved against the view's context and written to the
 * view. The click, radius and corner-style helpers branch on ComponentCardView versus UiComponent
 * and leave other view types alone. The only shared state is boundTextWatchers, and
 * setTextPreservingCursor defers its work by posting it to the view's queue.
 */
package app.productcard.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.WeakHashMap
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.click.listener.ComponentCardView
import app.click.listener.FunctionLongClickListener
import app.design.token.ColorValue
import app.design.token.TextColor
import app.lists.rename.logDebug as reportDebug
import app.lists.rename.logError as reportError
import app.touch.delegate.PressableHelper
import app.ui.common.attrs.Padding
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import app.ui.components.extensions.applyStyleToComponent
import app.ui.components.extensions.applyStyleToView
import app.ui.components.extensions.bindClickListener
import app.ui.components.extensions.postTouchAreaAdjust
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.roundCornersIfPill
import app.ui.components.extensions.tintDrawable
import app.ui.components.extensions.tintDrawableWithRes
import com.eldaza.jossandmain.R
import logging.frontend.LogFrameworkStarter

@SuppressLint("LoggerNotUsed")
object BindingAdaptersComponents {
    private val TAG = BindingAdaptersComponents::class.java.simpleName
    private const val ANIMATION_DURATION_SHORT = 150L
    /**
     * Maps each EditText to the watcher that addTextWatcher last attached, so a later call can
     * remove it. Weak keys let an EditText that is no longer referenced drop out of the map.
     */
    private val boundTextWatchers = WeakHashMap<EditText, TextWatcher>()

    @JvmStatic
    fun setCardElevationResource(cardView: CardView, resId: Int) {
        try {
            // The dimension is read as whole pixels and stored as a float elevation.
            cardView.cardElevation = cardView.context.resources.getDimensionPixelSize(resId)
                .toFloat()
            // A zero elevation also zeroes the radius, so a card given a 0dp elevation resource
            // becomes flat with square corners.
            if (cardView.cardElevation == 0f) {
                cardView.radius = 0f
            }
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setCardElevation failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setCardRadiusResource(cardView: CardView, resId: Int) {
        try {
            cardView.radius = cardView.context.resources.getDimensionPixelSize(resId)
                .toFloat()
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "Set Card radius failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setCircleButtonSize(
        view: AppCompatImageButton,
        heightResId: Int,
        widthResId: Int
    ) {
        // Both ids must be set: if either one is 0, the button keeps its current size.
        if (heightResId == UNDEFINED_RESOURCE || widthResId == UNDEFINED_RESOURCE) return
        try {
            val layoutParams = view.layoutParams
            // getDimension is truncated by toInt, so 47.6px becomes 47, whereas the
            // getDimensionPixelSize calls elsewhere in this object round.
            layoutParams.height = view.resources.getDimension(heightResId).toInt()
            layoutParams.width = view.resources.getDimension(widthResId).toInt()
            // The params are assigned back to the view rather than only changed in place, which
            // makes the view request a new layout.
            view.layoutParams = layoutParams
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(
                TAG,
                "setCircleButtonLayoutHeightWidth failed: Resource not found",
                e
            )
        }
    }

    @JvmStatic
    fun setDrawablePadding(textView: TextView, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) return
        try {
            textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(resId)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setDrawablePadding failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setTextColorAttr(view: AppCompatTextView, textColor: TextColor?) {
        if (textColor == null) {
            return
        }
        try {
            // resolveColor turns the TextColor into a concrete colour for this context, and its
            // colorValue is then passed to setTextColor as a colour int.
            view.setTextColor(textColor.resolveColor(view.context).colorValue)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setBackgroundResource failed: Resource not found", e)
        }
    }

    @SuppressLint("ResourceType")
    @JvmStatic
    fun setBackgroundAttr(view: View, textColor: TextColor?) {
        // The colour is resolved twice: first to skip a value equal to UNDEFINED_RESOURCE (0),
        // which as a colour int would paint a fully transparent background, and then again to
        // apply it.
        if (textColor != null && textColor.resolveColor(view.context).colorValue !=
            UNDEFINED_RESOURCE
        ) {
            try {
                view.setBackgroundColor(
                    textColor.resolveColor(view.context).colorValue
                )
            } catch (e: Resources.NotFoundException) {
                LogFrameworkStarter.reportError(TAG, "setBackgroundResource failed: Resource not found", e)
            }
        }
    }

    @JvmStatic
    fun setBackgroundTint(view: View, textColor: TextColor?) {
        if (textColor == null) {
            return
        }
        try {
            // valueOf builds a single-colour list, so the tint is the same in every view state.
            view.backgroundTintList = ColorStateList.valueOf(
                textColor.resolveColor(view.context).colorValue
            )
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setBackgroundTint failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setBackgroundResource(view: View, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) return
        try {
            view.setBackgroundResource(resId)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setBackgroundResource failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun <T : ColorValue> setBackgroundColor(view: View, resId: T?) {
        // Bindings pass null when the component has no background colour: the view keeps its own.
        resId ?: return
        try {
            view.setBackgroundColor(resId.resolveColor(view.context).colorValue)
        } catch (e: Resources.NotFoundException) {
            // A missing resource is logged here at debug level, while the neighbouring setters log
            // it as an error.
            LogFrameworkStarter.reportDebug(TAG, "setBackgroundResource failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setBackgroundTintAttr(
        view: View, textColor: TextColor?,
        resId: Int
    ) {
        // The tint comes from ColorOpacity.withOpacity, given the context, the colour and resId. A
        // null colour leaves the existing tint, and this method catches no
        // Resources.NotFoundException.
        if (textColor != null) {
            view.backgroundTintList = ColorStateList.valueOf(
                ColorOpacity.withOpacity(
                    view.context,
                    textColor, resId
                )
            )
        }
    }

    @JvmStatic
    fun setBackgroundColorAttr(view: View, textColor: TextColor?) {
        // The method returns unless the colour value exists and reports itself as resolvable in
        // this context. A null TextColor or a null colorValue both compare unequal to true, so
        // both return.
        if (textColor?.colorValue?.isResolvableIn(view.context) != true) {
            return
        }
        try {
            view.setBackgroundColor(textColor.resolveColor(view.context).colorValue)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(
                TAG,
                "setBackgroundColorAttr failed: Resource not found",
                e
            )
        }
    }

    @JvmStatic
    fun setLongClickHandler(
        view: View?,
        longClickHandler: ViewPredicateProvider
    ) {
        // Only a ComponentCardView or a UiComponent gets a listener, and a UiComponent gets it on
        // its inner view. Any other view, like a null one, is left untouched.
        if (view == null) {
            return
        } else if (view is ComponentCardView) {
            view.setOnLongClickListener(
                FunctionLongClickListener(
                    longClickHandler.matchesView()
                )
            )
        } else if (view is UiComponent) {
            view.view.setOnLongClickListener(
                FunctionLongClickListener(
                    longClickHandler.matchesView()
                )
            )
        }
    }

    @JvmStatic
    fun setClickHandler(
        view: View?,
        clickHandler: ViewActionProvider
    ) {
        // A disabled handler binds nothing, but it also leaves any listener bound earlier in
        // place.
        if (!clickHandler.isEnabled || view == null) return
        if (view is ComponentCardView) {
            bindClickListener(
                view,
                true,
                clickHandler.onViewAction
            )
        } else if (view is UiComponent) {
            bindClickListener(
                view,
                true,
                clickHandler.onViewAction
            )
        }
    }

    @JvmStatic
    fun bindComponentViewModel(
        component: View,
        viewModel: ComponentViewModel?
    ) {
        // A null model hides the view and tags it, so that a later non-null model knows to make it
        // visible again.
        if (viewModel == null) {
            component.setTag(R.id.components_base_key_component_is_not_initialized, "true")
            component.visibility = View.GONE
            return
        }
        // Only views hidden by the null branch above are made VISIBLE. A view hidden for any other
        // reason carries no tag and stays hidden.
        if (component.getTag(R.id.components_base_key_component_is_not_initialized) != null) {
            component.setTag(R.id.components_base_key_component_is_not_initialized, null)
            component.visibility = View.VISIBLE
        }
        // Only a ComponentCardView or a UiComponent stores the model; other views get only the
        // visibility handling above.
        if (component is ComponentCardView) {
            component.componentViewModel = viewModel
        } else if (component is UiComponent) {
            component.componentViewModel = viewModel
        }
    }

    @JvmStatic
    fun applyComponentInit(component: View, applyShadow: Boolean) {
        // When the flag is set, a ComponentCardView gets bindClickListener with its default
        // arguments and a UiComponent gets a PressableHelper. The helper instance is not stored
        // here.
        if (!applyShadow) {
            return
        } else if (component is ComponentCardView) {
            bindClickListener(component)
        } else if (component is UiComponent) {
            PressableHelper(component)
        }
    }

    @JvmStatic
    fun applyComponentRadius(component: View, applyRadius: Boolean) {
        if (!applyRadius) {
            return
        }
        if (component is ComponentCardView) {
            component.roundCornersIfPill()
            return
        }
        if (component is UiComponent) {
            val view = component.view
            if (view is ComponentCardView) {
                // Half the height gives fully round ends: a card 48px tall gets a radius of 24.
                // The radius is only ever raised, and only when the model marks the component as a
                // pill. Before layout the height is 0, so the target radius is 0 and nothing
                // changes.
                val radius = view.getHeight() / 2f
                val componentViewModel = view.componentViewModel
                if (componentViewModel != null && componentViewModel.commonAttrs.isPill() && view.getRadius() < radius) {
                    view.radius = radius
                }
            }
        }
    }

    @JvmStatic
    fun applyCornerStyle(component: View, applyStyle: Boolean) {
        if (!applyStyle) {
            return
        }
        if (component is ComponentCardView) {
            component.applyStyleToComponent()
            return
        }
        if (component is UiComponent) {
            component.applyStyleToView()
        }
    }

    @JvmStatic
    fun applyShadow(component: View, applyShadow: Boolean) {
        if (!applyShadow) {
            return
        } else  {
            // This runs for any view type, unlike the neighbouring helpers, which act only on
            // ComponentCardView or UiComponent.
            component.postTouchAreaAdjust()
        }
    }

    @JvmStatic
    fun setHeightResource(component: View, height: Int) {
        // height is either a dimension resource id or one of the LayoutParams constants
        // MATCH_PARENT (-1) or WRAP_CONTENT (-2). The constants are used as they are, and 0 means
        // unset.
        if (height == UNDEFINED_RESOURCE) {
            return
        } else if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            component.layoutParams.height = height
        } else {
            // The params are changed in place and not assigned back, so the new size takes effect
            // at the next layout pass.
            component.layoutParams.height = component.resources.getDimensionPixelSize(height)
        }
    }

    @JvmStatic
    fun setWidthResource(component: View, width: Int) {
        // The same rules as setHeightResource apply here, to the width.
        if (width == UNDEFINED_RESOURCE) {
            return
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            component.layoutParams.width = width
        } else {
            component.layoutParams.width = component.resources.getDimensionPixelSize(width)
        }
    }

    @JvmStatic
    fun setHeight(component: View, height: Int) {
        // Here height is raw pixels, not a resource id. A value of 0 is treated as unset and
        // skipped, while MATCH_PARENT and WRAP_CONTENT pass straight through.
        if (height == 0) {
            return
        }
        component.layoutParams.height = height
    }

    @JvmStatic
    fun setWidth(component: View, width: Int) {
        if (width == 0) {
            return
        }
        component.layoutParams.width = width
    }

    @JvmStatic
    fun setMargins2(component: View, margins: Padding) {
        // Views whose params carry no margins are skipped. Each side of margins holds a dimension
        // resource id, and an id of 0 throws Resources.NotFoundException, which nothing here
        // catches.
        val layoutParams =
            component.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = component.resources
        layoutParams.setMargins(
            resources.getDimensionPixelSize(margins.start.resId),
            resources.getDimensionPixelSize(margins.top.resId),
            resources.getDimensionPixelSize(margins.end.resId),
            resources.getDimensionPixelSize(margins.bottom.resId)
        )
    }

    @JvmStatic
    fun setPaddings(component: View, padding: Padding?) {
        // A null Padding keeps the existing padding. Otherwise all four sides are replaced, and
        // each is read from its resource id as whole pixels.
        if (padding == null) {
            return
        }
        val resources = component.context.resources
        component.setPadding(
            resources.getDimensionPixelSize(padding.start.resId),
            resources.getDimensionPixelSize(padding.top.resId),
            resources.getDimensionPixelSize(padding.end.resId),
            resources.getDimensionPixelSize(padding.bottom.resId)
        )
    }

    @JvmStatic
    fun addPaintFlags(textView: TextView, paintFlags: Int) {
        // OR keeps the flags already set, so adding underline to a view that already has
        // anti-alias keeps both. Flags can only be added here, never cleared.
        textView.paintFlags = textView.paintFlags or paintFlags
    }

    @JvmStatic
    fun addTextWatcher(editText: EditText, watcher: TextWatcher?) {
        // A null watcher leaves the currently attached watcher in place.
        if (watcher != null) {
            // Each non-null call replaces the watcher added by the previous call.
            boundTextWatchers.put(editText, watcher)?.let { editText.removeTextChangedListener(it) }
            editText.addTextChangedListener(watcher)
        }
    }

    @JvmStatic
    fun setEditorActionListener(view: EditText, listener: TextView.OnEditorActionListener?) {
        // A null listener leaves any earlier listener in place, whereas setFocusChangeListener
        // clears its listener on null.
        if (listener != null) {
            view.setOnEditorActionListener(listener)
        }
    }

    @JvmStatic
    fun setFocusChangeListener(editText: EditText, listener: View.OnFocusChangeListener?) {
        editText.onFocusChangeListener = listener
    }

    /**
     * Sets a changed text later on the view's queue and keeps the selection
     * inside the bounds of the new text.
     */
    @JvmStatic
    fun setTextPreservingCursor(editText: EditText, s: String?) {
        val editable = editText.text
        // When the text already matches, the method returns, so setting the value already shown
        // leaves both text and cursor untouched.
        if (s == null || s == editable?.toString()) return
        // The old length is captured now, before posting, while the selection itself is read
        // later, when the posted task runs.
        val originalLength = editable?.length ?: 0
        // Maps an old cursor position into the new text. A cursor at the old end moves to the new
        // end, anything past the new length is clamped to it, and negative values become 0. For
        // example, with old text "abc" and new text "abcde", position 3 becomes 5 and 1 stays 1.
        // With new text "a", positions 2 and 3 both become 1.
        val finalize: (Int) -> Int = { x ->
            when {
                x == originalLength -> s.length
                x >= s.length -> s.length
                x <= 0 -> 0
                else -> x
            }
        }
        // The Editable read before posting is passed along so that the error path can put it back.
        editText.post { applyTextAndSelection(editText, s, finalize, editable) }
    }

    private fun applyTextAndSelection(editText: EditText, s: String, finalize: (Int) -> Int, editable: Editable?) {
        // setText moves the cursor, so the selection has to be read before it.
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        try {
            editText.setText(s)
            editText.setSelection(finalize(selectionStart), finalize(selectionEnd))
        } catch (e: IndexOutOfBoundsException) {
            editText.setText(editable)
            editText.setSelection(selectionStart, selectionEnd)
            LogFrameworkStarter.reportError(TAG, e.message ?: "UNKNOWN ERROR", e)
        }
    }

    @JvmStatic
    fun setImageResourceWithTint(imageView: ImageView, tintResId: Int, drawableResId: Int) {
        if (drawableResId == UNDEFINED_RESOURCE) return
        try {
            val drawable = AppCompatResources.getDrawable(imageView.context, drawableResId)!!
            // Both transparent and 0 mean no tint, so the drawable is shown with its own colours.
            val noTint = (tintResId == android.R.color.transparent || tintResId == UNDEFINED_RESOURCE)
            if (!noTint) {
                drawable.tintDrawableWithRes(imageView.context, tintResId)
            }
            imageView.setImageDrawable(drawable)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setImageResource failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setImageResourceWithAttr(imageView: ImageView, textColor: TextColor?, resId: Int) {
        if (textColor == null) {
            return
        }
        if (resId == UNDEFINED_RESOURCE) return
        try {
            val drawable = AppCompatResources.getDrawable(imageView.context, resId)!!
            // A transparent TextColor, or one that resolves to 0, means no tint. Otherwise the
            // drawable returned by tintDrawable is shown, not the one loaded above.
            val noTint = (textColor == TextColor.TransparentColor
                    || textColor.resolveColor(imageView.context).colorValue == UNDEFINED_RESOURCE)
            if (noTint) {
                imageView.setImageDrawable(drawable)
                return
            }
            val tinted = drawable.tintDrawable(imageView.context, textColor)
            imageView.setImageDrawable(tinted)
        } catch (e: Resources.NotFoundException) {
            LogFrameworkStarter.reportError(TAG, "setImageResource failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setImageResource(imageView: ImageView, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) {
            return
        }
        imageView.setImageResource(resId)
    }

    @JvmStatic
    fun applyCornerStyleIfTrue(view: View?, applyStyle: Boolean?) {
        // A null applyStyle counts as false. Otherwise this dispatches like applyCornerStyle, but
        // it accepts a null view and a null flag.
        if (applyStyle != true || view == null) return
        if (view is ComponentCardView) {
            view.applyStyleToComponent()
        } else if (view is UiComponent) {
            view.applyStyleToView()
        }
    }

    @JvmStatic
    fun setEndDrawable(editText: EditText, endDrawable: Int) {
        // A value of -1 clears all compound drawables. Any other value goes into the right-hand
        // slot of setCompoundDrawablesWithIntrinsicBounds, where 0 means no drawable in that slot.
        if (endDrawable != -1) {
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, endDrawable, 0)
        } else {
            editText.setCompoundDrawables(null, null, null, null)
        }
    }

    @JvmStatic
    fun addComponent(rootView: FrameLayout, component: AnimatedComponent?) {
        if (component == null) return

        // A component without an animatable view adds nothing to the frame.
        val view = component.getAnimatableView()
        if (view != null) {
            // The view is sized from its own reported width and height and centred in the frame.
            val layoutParams = FrameLayout.LayoutParams(view.viewWidth, view.viewHeight)
            layoutParams.gravity = Gravity.CENTER
            val nativeView = view.view
            (nativeView.parent as? ViewGroup)?.removeView(nativeView)
            // Index 0 places the view behind the existing children, so it is drawn first.
            rootView.addView(nativeView, 0, layoutParams)
            // shouldAnimate is asked of a second getAnimatableView() call. When it is true,
            // isAnimated chooses between setAnimationProgress(1f) and completeAnimation(). When it
            // is false, the view stays in the layout but INVISIBLE, so it still takes up its
            // space.
            if (component.getAnimatableView()?.shouldAnimate() == true) {
                if (component.isAnimated()) {
                    view.setAnimationProgress(1f)
                } else {
                    view.completeAnimation()
                }
            } else {
                nativeView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Resource id meaning that no resource is set.
     */
    const val UNDEFINED_RESOURCE: Int = 0
}
