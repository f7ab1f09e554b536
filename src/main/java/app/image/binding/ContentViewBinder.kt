/*
 * Binding helpers that replace a parent's children with a component's view and manage shimmer or
 * gloss state around an image view. setContentView always clears the parent first, so a null view
 * model leaves it empty. releaseViews shows a shimmer on the subject when backSide has a shimmer
 * contract. Without one, it stops gloss animations and fires render callbacks on the subject's
 * siblings.
 */
package app.image.binding

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import app.image.url.RenderCallback
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentWrapper
import app.animation.fade.GlossFrameLayout
import app.animation.fade.SpacingProvider
import app.ui.components.extensions.ComponentExtensionsKt
import app.ui.extensions.stopGlossAnimation

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

public object ContentViewBinder {

    /**
     * Replaces the children of [subjectParent] with the view built from [contentView]
     */
    @JvmStatic
    public fun setContentView(subjectParent: ViewGroup?, contentView: ComponentViewModel?) {
        if (subjectParent == null) {
            return
        }
        // Clearing before the null check means a null content view still empties the parent.
        subjectParent.removeAllViews()
        if (contentView == null) return

        val context = subjectParent.context
        val component = ComponentExtensionsKt.createLegacyComponentView(contentView, context)
        // Only these two wrapper kinds add a view.
        when (component) {
            is ComponentWrapper.DataItem -> {
                val card = component.data
                subjectParent.addView(card)
            }

            is ComponentWrapper.ComponentDataItem -> {
                val legacyComponentView = component.data.view
                subjectParent.addView(legacyComponentView)
            }
        }
    }

    /**
     * Shows the shimmer of [backSide] on [subjectView] if it has one; otherwise stops the gloss
     * animation and rendering callbacks of the views next to [subjectView]
     */
    @JvmStatic
    public fun releaseViews(subjectView: View, backSide: SpacingProvider?) {
        val parent = subjectView.parent as? ViewGroup ?: return
        // With a null backSide nothing happens, not even the sibling cleanup.
        backSide?.let {
            (backSide as ComponentViewModel).shimmerContract?.let {
                backSide.shimmerContract?.show(subjectView)
                if (subjectView is WFSimpleDraweeView && backSide is RenderCallback) {
                    subjectView.setPriorityLoading(backSide)
                }
            } ?: run {
                // The loop covers every child of the parent, including subjectView itself.
                parent.children.forEach { child ->
                    (child as? GlossFrameLayout)?.apply { stopGlossAnimation() }
                    (child as? RenderCallback)?.apply { onRendered() }
                }
            }
        }
    }
}
