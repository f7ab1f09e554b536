package app.productcard.adapters

import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.design.token.TextColor
import app.lists.rename.logError
import app.touch.delegate.ElevationApplier
import app.ui.common.attrs.Padding
import app.ui.components.extensions.resolveColor
import logging.frontend.LogFrameworkStarter

/**
 * Binding adapters the components apply to their own views. Sizes and paddings are dimension
 * resource ids; [UNDEFINED_RESOURCE] means "not set" and leaves the view as it is.
 */
object ComponentBindingAdapters {
    private val TAG = ComponentBindingAdapters::class.java.simpleName

    /**
     * Resource id meaning that no resource is set.
     */
    const val UNDEFINED_RESOURCE: Int = 0

    /**
     * Hands the bound view model to a component view (its "componentViewModel" in layouts).
     */
    @JvmStatic
    fun bindComponentViewModel(component: UiComponent, viewModel: ComponentViewModel?) {
        component.componentViewModel = viewModel
    }

    /**
     * Adds the component's animatable view to root, sized by its viewWidth and viewHeight. A
     * component without an animatable view, a view model that is no [AnimatedComponent] (the
     * bindings hand their view model over as it is) and no view model at all add nothing.
     */
    @JvmStatic
    fun addComponent(root: ViewGroup, component: Any?) {
        val animatableView = (component as? AnimatedComponent)?.getAnimatableView() ?: return
        root.addView(
            animatableView.view,
            FrameLayout.LayoutParams(animatableView.viewWidth, animatableView.viewHeight)
        )
    }

    @JvmStatic
    fun setDrawablePadding(textView: TextView, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) return
        try {
            textView.compoundDrawablePadding = textView.context.resources.getDimensionPixelSize(resId)
        } catch (e: Resources.NotFoundException) {
            logError(LogFrameworkStarter, TAG, "setDrawablePadding failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setBackgroundResource(view: View, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) return
        try {
            view.setBackgroundResource(resId)
        } catch (e: Resources.NotFoundException) {
            logError(LogFrameworkStarter, TAG, "setBackgroundResource failed: Resource not found", e)
        }
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT are set as they are; any other value is read as a dimension
     * resource. The view's existing layout params are changed in place.
     */
    @JvmStatic
    fun setHeightResource(component: View, height: Int) {
        if (height == UNDEFINED_RESOURCE) {
            return
        } else if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            component.layoutParams.height = height
        } else {
            component.layoutParams.height = component.resources.getDimensionPixelSize(height)
        }
    }

    @JvmStatic
    fun setWidthResource(component: View, width: Int) {
        if (width == UNDEFINED_RESOURCE) {
            return
        } else if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            component.layoutParams.width = width
        } else {
            component.layoutParams.width = component.resources.getDimensionPixelSize(width)
        }
    }

    /**
     * Sets a layout size (a pixel value, MATCH_PARENT or WRAP_CONTENT) as the view's height; 0
     * means not set and leaves the view as it is.
     */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        if (height == 0) return
        view.layoutParams?.let {
            it.height = height
            view.layoutParams = it
        }
    }

    /**
     * As [setHeight], for the width.
     */
    @JvmStatic
    fun setWidth(view: View, width: Int) {
        if (width == 0) return
        view.layoutParams?.let {
            it.width = width
            view.layoutParams = it
        }
    }

    /**
     * Gives the view the components' default elevation when it shows a shadow.
     */
    @JvmStatic
    fun applyShadow(view: View, showShadow: Boolean) {
        if (showShadow) {
            ElevationApplier().applyElevation(view)
        }
    }

    /**
     * Sizes a round button by its width and height dimension resources.
     */
    @JvmStatic
    fun setCircleButtonSize(view: View, width: Int, height: Int) {
        view.layoutParams?.let {
            it.width = view.resources.getDimensionPixelSize(width)
            it.height = view.resources.getDimensionPixelSize(height)
            view.layoutParams = it
        }
    }

    /**
     * Shows the icon resource tinted fully opaque in the token's colour; no icon (0) or no token
     * leaves the image as it is.
     */
    @JvmStatic
    fun setImageResourceWithAttr(view: ImageView, tint: TextColor?, iconRes: Int) {
        if (iconRes == UNDEFINED_RESOURCE || tint == null) return
        view.setImageResource(iconRes)
        view.imageTintList = ColorStateList.valueOf(
            ColorOpacity.withOpacity(view.context, tint, ColorOpacity.percentOpacity100)
        )
    }

    /**
     * Tints the background in the token's colour at the given opacity (0 to 255); no token leaves
     * the tint as it is.
     */
    @JvmStatic
    fun setBackgroundTintAttr(view: View, tint: TextColor?, opacity: Int) {
        tint ?: return
        view.backgroundTintList = ColorStateList.valueOf(ColorOpacity.withOpacity(view.context, tint, opacity))
    }

    /**
     * Paints the background in the token's colour; no token leaves the background as it is.
     */
    @JvmStatic
    fun setBackgroundAttr(view: View, color: TextColor?) {
        color ?: return
        view.setBackgroundColor(color.resolveColor(view.context).colorValue)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        if (resId == UNDEFINED_RESOURCE) return
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setEditorActionListener(view: TextView, listener: TextView.OnEditorActionListener?) {
        view.setOnEditorActionListener(listener)
    }

    @JvmStatic
    fun setFocusChangeListener(view: View, listener: View.OnFocusChangeListener?) {
        view.onFocusChangeListener = listener
    }

    /**
     * Adds the watcher once: a watcher the view already has is removed first.
     */
    @JvmStatic
    fun addTextWatcher(view: TextView, watcher: TextWatcher?) {
        watcher ?: return
        view.removeTextChangedListener(watcher)
        view.addTextChangedListener(watcher)
    }

    /**
     * Sets the text only when it differs from the shown one, and keeps the cursor where it was
     * (at most at the new end), so typing is not disturbed by the text bound back.
     */
    @JvmStatic
    fun setTextPreservingCursor(view: EditText, text: String?) {
        val newText = text ?: ""
        if (view.text.toString() == newText) return
        val cursor = view.selectionStart
        view.setText(newText)
        view.setSelection(cursor.coerceIn(0, newText.length))
    }

    /**
     * Shows the drawable resource at the end of the field; 0 removes it.
     */
    @JvmStatic
    fun setEndDrawable(view: TextView, resId: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    /**
     * Every side must name a dimension resource; a missing one throws to the caller.
     */
    @JvmStatic
    fun setPaddings(component: View, padding: Padding?) {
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
}
