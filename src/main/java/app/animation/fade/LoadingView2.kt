/*
 * Contract for views that cover content while loading and later hide.
 */
package app.animation.fade

import android.view.View

interface LoadingView2 {
    fun hide(completion: () -> Unit)

    fun show(view: View)

    fun isLoading(): Boolean
}
