/*
 * The employment form router; it adds one call that opens the next screen.
 */
package app.cyletra.employment

import app.mvp.ViperRouter

interface EmploymentInfoRouter : ViperRouter {
    fun navigateToNextScreen()
}
