/*
 * Restarts the app by delegating to the injected AppRestarter and keeps no state of its own.
 */
package app.binding7

import app.locale.AppRestarter

class LanguageChangeRouterImpl(private val restartHelper: AppRestarter) : LanguageChangeRouter {

    override fun restartApp() {
        restartHelper.restart()
    }
}
