/*
 * Navigation for the EIN step: go to the next step, or dial a number.
 */
package b2b.application.ein

import app.mvp.ViperRouter

interface B2bEinRouter : ViperRouter {
    fun openNextStep()
    fun callPhone(phoneNumber: String)
}
