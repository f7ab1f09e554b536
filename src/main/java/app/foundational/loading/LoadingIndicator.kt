/*
 * Gives LoadingComponent one way to retint and resize whichever indicator it built.
 */
package app.foundational.loading

import app.productcard.adapters.UiComponent

internal interface LoadingIndicator : UiComponent {
    fun setTint(tint: LoadingComponent.Tint)
    fun setSize(size: LoadingComponent.Size)
}
