package app.registryui.summary

import android.view.View

/**
 * The gifts summary's purchased row's click listener: a tap runs the given callback with the tapped view.
 */
class PurchasedClickCallback(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
