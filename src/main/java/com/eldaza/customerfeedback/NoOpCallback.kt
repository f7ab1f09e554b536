/*
 * Singleton () -> Unit that does nothing, used where a callback is required but no action is
 * wanted, such as the fragment's initial thank-you callback.
 */
package com.eldaza.customerfeedback

object NoOpCallback : () -> Unit {
    override fun invoke() {
        /* do nothing */
    }
}
