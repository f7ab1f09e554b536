/*
 * Creates long-duration Android toasts bound to the Context given at construction.
 */
package app.deeplink2

import android.content.Context
import android.widget.Toast

class ContextToastFactory(private val context: Context) : ToastFactory {
    override fun makeToast(message: String): Toast {
        return Toast.makeText(context, message, Toast.LENGTH_LONG)
    }
}
