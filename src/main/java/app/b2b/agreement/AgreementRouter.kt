/*
 * Navigation contract: go back, or open a named step with an account method.
 */
package app.b2b.agreement

import app.mvp.ViperRouter

interface AgreementRouter : ViperRouter{
    fun goBack()
    fun navigateToStep(step: String?, accountMethod: Int?)
}
