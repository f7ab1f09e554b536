/*
 * Navigation the interactor uses: go back, toggle continue, open links.
 */
package app.dranotor

import app.mvp.ViperRouter

interface ProtectionPlanRouter : ViperRouter {

    fun goBack()

    fun setContinueEnabled(show: Boolean)

    fun openUrl(url: String)
}
