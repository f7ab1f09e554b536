/*
 * Declares the router step that leaves the security-info screen.
 */
package app.cyletra.security

import app.mvp.ViperRouter

interface SecurityInfoRouter : ViperRouter {
    fun navigateNext()
}
