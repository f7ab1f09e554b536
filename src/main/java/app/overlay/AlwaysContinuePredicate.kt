/*
 * Predicate that accepts every ViewGroup, so ViewTreeWalker descends the whole tree.
 */
package app.overlay

import android.view.ViewGroup

object AlwaysContinuePredicate : (ViewGroup) -> Boolean {
    override fun invoke(it: ViewGroup): Boolean { return true }
}
