/*
 * A view action whose invoke ignores the view and does nothing.
 */
package app.ui.image

import android.view.View

object EmptyViewAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
