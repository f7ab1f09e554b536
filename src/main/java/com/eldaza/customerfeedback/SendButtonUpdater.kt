package com.eldaza.customerfeedback

import android.view.HapticFeedbackConstants
import app.core.feedback.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldaza.component.common.charlimit.CharLimitComponent

/**
 * Enables send only for 1..maxLength characters. With maxChars 500: 0 disabled, 500 enabled, 501
 * disabled with haptic, 502 disabled without.
 */
class SendButtonUpdater(
    private val charLimitViewModel: CharLimitComponent.CharLimitViewModel,
    private val fragment: CustomerFeedbackFragment
) : () -> Unit {

    override fun invoke() {
        val isEmpty = charLimitViewModel.text.isEmpty()
        val isWithinLimit = charLimitViewModel.text.length <= charLimitViewModel.variation.maxChars

        if (isEmpty || !isWithinLimit) {
            // Haptic cue when the first character over the limit is typed
            if (charLimitViewModel.text.length == charLimitViewModel.variation.maxChars + 1) {
                fragment.view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
            fragment.view!!.findViewById<FloatingActionButton>(R.id.feedback_send_button).isEnabled = false
        } else {
            fragment.view!!.findViewById<FloatingActionButton>(R.id.feedback_send_button).isEnabled = true
        }
    }
}
