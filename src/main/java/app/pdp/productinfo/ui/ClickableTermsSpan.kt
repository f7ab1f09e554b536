/*
 * Clickable text span that resumes the product info presenter's holder when tapped.
 */
package app.pdp.productinfo.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTermsSpan(private val productInfoPresenter: ProductInfoPresenter2) : ClickableSpan() {
    override fun onClick(widget: View) {
        productInfoPresenter.presenterHolder.onResume()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Runs after super, so the link colour super applies stays but its underline is switched
        // off.
        ds.isUnderlineText = false
    }
}
