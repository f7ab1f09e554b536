/*
 * Copies labelled plain text to the Android system clipboard, replacing its primary clip.
 * NeedSomeHelpPresenter uses it for the specialist phone number.
 */
package app.registry.hub.help

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

open class ClipboardHelper {

    fun copyToClipboard(context: Context, label: String, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
