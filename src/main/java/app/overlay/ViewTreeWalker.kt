package app.overlay

import android.view.View
import android.view.ViewGroup

/**
 * Walks a view hierarchy, passing every child to the processors and descending
 * into each child ViewGroup for which the predicate holds.
 */
class ViewTreeWalker(private vararg val processors: ViewVisitor) {

    /**
     * Usage:
     *  walk(parent) { it !is Toolbar }
     */
    fun walk(root: ViewGroup, continueIf: (ViewGroup) -> Boolean) {
        // root itself is never passed to the processors; only its descendants are.
        val numChildren = root.childCount
        if (numChildren > 0) {
            var i = 0; val end = numChildren; while (i < end) { val index = i; i++
                val child = root.getChildAt(index)
                // Every child is visited even when its subtree is skipped; continueIf only
                // controls descent.
                processors.forEach { it.visit(child) }
                if (child is ViewGroup && (continueIf(child))) {
                    walk(child, continueIf)
                }
            }
        }
    }

    interface ViewVisitor {
        fun visit(view: View)
    }
}
