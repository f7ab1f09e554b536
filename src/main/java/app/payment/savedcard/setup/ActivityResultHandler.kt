/*
 * Contract for passing an activity's requestCode and optional result Intent on for handling.
 */
package app.payment.savedcard.setup

import android.content.Intent

interface ActivityResultHandler {
    fun handleActivityResult(requestCode: Int, data: Intent?)
}
