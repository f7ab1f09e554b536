/*
 * Shows toasts one at a time: each show cancels the toast this helper last displayed.
 */
package ui.feedback

import android.content.Context
import android.widget.Toast

class ToastHelper {
    private var toast: Toast? = null

    fun show(context: Context, text: CharSequence, duration: Int) {
        toast?.cancel()
        toast = Toast.makeText(context, text, duration).also { it.show() }
    }
}
