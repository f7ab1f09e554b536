package app.ui.components.extensions

import android.view.View

/**
 * Sets [listener] as the view's click listener.
 */
fun View.setClickListener(listener: (View) -> Unit) {
    setOnClickListener(listener)
}
