package app.ui.common.attrs

import android.view.View

/**
 * Specifies a predicate that can be applied to a given view.
 */
interface ViewPredicateProvider {
    /**
     * Returns the predicate itself; callers invoke the result for each view.
     */
    fun matchesView(): (View) -> Boolean
}
