/*
 * FlowCallback whose onComplete ignores completion and has no effect.
 */
package payment.selection

import app.cyletra.callback.FlowCallback

internal class NoOpOnboardingListener : FlowCallback {
    override fun onComplete() {
        // Do nothing.
    }
}
