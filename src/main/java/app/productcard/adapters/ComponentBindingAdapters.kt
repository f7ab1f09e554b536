package app.productcard.adapters

import android.content.res.ColorStateList
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.lists.rename.logError
import app.design.token.TextColor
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
     * component without an animatable view adds nothing.
     */
    @JvmStatic
    fun addComponent(root: ViewGroup, component: AnimatedComponent) {
        val animatableView = component.getAnimatableView() ?: return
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

    /**
     * Colours a tile: its background drawable is tinted with the colour, or, without one, the
     * colour becomes the background. A null colour leaves the view as it is.
     */
    @JvmStatic
    fun setTileBackgroundAttr(view: View, color: TextColor?) {
        if (color == null) return
        val colorInt = color.resolveColor(view.context).colorInt
        if (view.background != null) {
            view.backgroundTintList = ColorStateList.valueOf(colorInt)
        } else {
            view.setBackgroundColor(colorInt)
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
