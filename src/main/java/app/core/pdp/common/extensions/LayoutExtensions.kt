package app.core.pdp.common.extensions

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs action with this view once it is laid out: at once if it already is, else after its next
 * layout.
 */
fun <T : View> T.whenLaidOut(action: (T) -> Unit) {
    doOnLayout { action(this) }
}
