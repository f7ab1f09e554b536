/*
 * A frame layout that inflates the checkout protection plan layout into itself when constructed.
 */
package app.warranties.checkout.view

import android.content.Context
import android.widget.FrameLayout
import app.core.warranties.R

class WarrantiesCheckoutPlanView(context: Context): FrameLayout(context) {

    init {
        // Passing this as the root attaches the inflated layout as this frame's child.
        inflate(context, R.layout.warranties_fragment_checkout_protection_plan, this)
    }
}
