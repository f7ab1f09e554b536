package app.core.ui.extensions

import android.view.View

/**
 * Runs [onClick] with this view whenever it is clicked.
 */
fun <T : View> T.setClickHandler(onClick: (T) -> Unit) {
    setOnClickListener { onClick(this) }
}
