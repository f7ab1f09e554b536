/*
 * Navigation contract for the language screen, offering only a full app restart.
 */
package app.binding7

import app.mvp.ViperRouter

interface LanguageChangeRouter : ViperRouter {

    fun restartApp()
}
