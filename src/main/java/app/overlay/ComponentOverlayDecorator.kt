package app.overlay

import android.view.View

/**
 * Marks each deprecated component (by simple class name,
 * [DeprecatedRegistry.deprecatedComponents]) with an [OverlayDrawable] sized to the view; a
 * repeated walk replaces the mark.
 */
class ComponentOverlayDecorator : ViewTreeWalker.ViewVisitor {
    override fun visit(view: View) {
        if (view.javaClass.simpleName in DeprecatedRegistry.deprecatedComponents) {
            view.overlay.clear()
            view.overlay.add(OverlayDrawable.create(view))
        }
    }
}
