/*
 * Declares the router contract, with a single navigation to the warning page.
 */
package app.prop65

import app.mvp.ViperRouter

interface Prop65Router : ViperRouter {
    fun showWarningPage()
}
