/*
 * Declares four calls: an animation-end callback, a weighted placeholder icon, title text and a
 * state reset.
 */
package app.loading

import app.design.token.IconSet

interface LoadingCallbacks {
    fun setOnAnimationEnd(callback: () -> Unit)
    fun showPlaceholder(iconSet: IconSet, placeholderWeight: IconSet.Weight)
    fun setTitle(titleText: String)
    fun resetState()
}
