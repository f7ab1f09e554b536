/*
 * Clickable text span that starts the presenter holder when tapped.
 */
package app.pdp.productinfo.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PdpLeadLinkSpan constructor(private val productInfoPresenter: ProductInfoPresenter2) : ClickableSpan() {
    override fun onClick(widget: View) {
        productInfoPresenter.presenterHolder.onStart()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super, which sets the link colour and underline, so only the underline is
        // removed.
        ds.isUnderlineText = false
    }
}
