package app.overlay

import android.view.View

/**
 * Marks each deprecated view (by simple class name, [DeprecatedRegistry.deprecatedViews]) with an
 * [OverlayDrawable] sized to the view; a repeated walk replaces the mark.
 */
class FallbackOverlayDecorator : ViewTreeWalker.ViewVisitor {
    override fun visit(view: View) {
        if (view.javaClass.simpleName in DeprecatedRegistry.deprecatedViews) {
            view.overlay.clear()
            view.overlay.add(OverlayDrawable.create(view))
        }
    }
}
