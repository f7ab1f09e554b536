/*
 * Declares the error screen's single navigation step, popping its fragment.
 */
package app.financing.error2

import app.mvp.ViperRouter

interface ErrorRouter : ViperRouter {
    fun popFragment()
}
