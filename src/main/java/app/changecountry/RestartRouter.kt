/*
 * Router that restarts the app through the given AppRestarter.
 */
package app.changecountry

import app.locale.AppRestarter

class RestartRouter(private val restartHelper: AppRestarter): ChangeCountryRouter {
    override fun restartApp() {
        restartHelper.restart()
    }
}
