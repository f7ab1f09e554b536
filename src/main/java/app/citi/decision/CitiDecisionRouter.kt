/*
 * Declares the only navigation the decision screen needs: going back.
 */
package app.citi.decision

import app.mvp.ViperRouter

interface CitiDecisionRouter : ViperRouter {
    fun navigateBack()
}
