/*
 * Lets callers build a Toast from a message alone, without holding a Context.
 */
package app.deeplink2

import android.widget.Toast

interface ToastFactory {
    fun makeToast(message: String): Toast
}
