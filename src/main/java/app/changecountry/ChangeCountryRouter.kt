/*
 * Router contract; the interactor calls restartApp after a country switch.
 */
package app.changecountry

import app.mvp.ViperRouter

interface ChangeCountryRouter : ViperRouter {
    fun restartApp()
}
