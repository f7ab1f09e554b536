/*
 * Presenter contract for the error screen, adding back-press handling that returns a Boolean.
 */
package app.financing.error

import app.mvp.ViperPresenter

interface ErrorView2 : ViperPresenter<ErrorViewListener, ErrorRouter> {
    fun onBackPressed(): kotlin.Boolean
}
